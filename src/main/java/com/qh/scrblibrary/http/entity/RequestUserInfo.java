/*
 * The fields can only be set; any field left unset stays null, or 0 for userId, in the built
 * object.
 */
package com.qh.scrblibrary.http.entity;

/**
 * 修改个人资料的请求体
 */
public class RequestUserInfo {

    private long userId;
    private String nickName;
    private String signature;
    private String head;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
