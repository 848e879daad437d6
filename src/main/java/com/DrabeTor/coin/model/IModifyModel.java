/*
 * Two requests built from body maps, sendCode and resetPost, each reporting a Boolean result
 * asynchronously.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;

import java.util.Map;

public interface IModifyModel {
    void sendCode(Map<String, Object> body, OnLoadListener<Boolean> loadListener);
    void resetPost(Map<String, Object> body, OnLoadListener<Boolean> loadListener);
}
