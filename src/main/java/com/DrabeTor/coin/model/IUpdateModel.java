/*
 * Contract for sending a RequestUserInfo update, uploading an image from a file path for a String
 * result, and loading a user's profile by id.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.entity.RequestUserInfo;

public interface IUpdateModel {
    void updateInfo(RequestUserInfo body, OnLoadListener<Boolean> loadListener);
    void uploadImage(String filePath, OnLoadListener<String> loadListener);
    void loadUserInfo(long userId, OnLoadListener<UserInfo> loadListener);
}
