/*
 * Logged-in user profile, stored as JSON by UserInfoManager and read back on each getUserInfo
 * call; BaseActivity.userId turns its id into the current user id. It has only getters, so every
 * value comes from deserialization.
 */
package com.qh.scrblibrary.entity;

public class UserInfo {

    private long id;
    private String uuid;
    private String phone;
    private String password;
    private String nickName;
    private String head;
    private String signature;
    private int fansCount;
    private int followCount;

    public long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead() {
        return head;
    }

    public String getSignature() {
        return signature;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }
}
