/*
 * Contract for recommended talks from a request map, recommended users for an id, a follow toggle
 * between two ids, and a String load from a URL, all reported through listeners.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;
import java.util.Map;

public interface IRecommendModel {
    void loadTalk(Map<String, Object> body, OnLoadListener<MineTalk> loadListener);
    void loadUsers(long userId, OnLoadListener<List<UserInfo>> loadListener);
    void attention(long userId, long targetId, boolean isAttention, OnLoadListener<Boolean> loadListener);
    void loadTop(String url, OnLoadListener<String> loadListener);
}
