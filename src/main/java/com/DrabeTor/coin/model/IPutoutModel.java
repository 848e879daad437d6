/*
 * Uploads an image from a file path for a String result, and sends content, user id and image URL
 * for a MyTalk.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MyTalk;

public interface IPutoutModel {
    void load(String content,long userId,String imageUrl, OnLoadListener<MyTalk> loadListener);
    void uploadImage(String filePath, OnLoadListener<String> loadListener);
}
