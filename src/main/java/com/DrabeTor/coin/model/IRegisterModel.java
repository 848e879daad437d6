/*
 * Requests a code and registers from body maps; the code request reports a Boolean and
 * registration a UserInfo.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.Map;

public interface IRegisterModel {
    void getCode(Map<String, Object> body, OnLoadListener<Boolean> loadListener);
    void register(Map<String, Object> body, OnLoadListener<UserInfo> loadListener);
}
