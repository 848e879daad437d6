/*
 * Stored as a LitePal row: each field maps to a column, and the save and query calls come from
 * LitePalSupport.
 */
package com.DrabeTor.coin.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An account saved on the device after login, listed when switching accounts.
 */
public class UserLoginInfo extends LitePalSupport {
    /**
     * Has no setter; LitePal fills it when the row is saved or read.
     */
    private long id;
    private String uuid;
    private String phone;
    private String password;
    private String nickName;
    private String head;

    public long getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
