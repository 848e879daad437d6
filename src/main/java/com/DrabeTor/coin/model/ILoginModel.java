package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.Map;

/**
 * Contract for LoginModel. getCode reports a Boolean and getVerImage reports a String.
 */
public interface ILoginModel {
    void load(Map<String, Object> body, OnLoadListener<UserInfo> loadListener);
    void loadUser(long userId, OnLoadListener<UserInfo> loadListener);
    void getCode(Map<String, Object> body, OnLoadListener<Boolean> loadListener);
    void getVerImage(OnLoadListener<String> loadListener);
}
