/*
 * Contract behind AttentionTalkModel: a user's talks, a follow list from a request map,
 * recommended users and a follow toggle, each answered asynchronously through an OnLoadListener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;
import java.util.Map;

public interface IAttentionTalkModel {
    void loadTalk(long userId, OnLoadListener<List<MineTalk.ListBean>> loadListener);
    void loadFollow(Map<String, Object> body,OnLoadListener<FansInfo> loadListener);
    void loadUser(long userId, OnLoadListener<List<UserInfo>> loadListener);
    void attention(long userId,long targetId,boolean isAttention, OnLoadListener<Boolean> loadListener);
}
