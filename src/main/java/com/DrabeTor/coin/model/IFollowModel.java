/*
 * Contract for loading a follow list and for toggling or checking a follow between two user ids,
 * all answered through OnLoadListener callbacks rather than return values.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.FansInfo;

import java.util.Map;

/**
 * Contract for FollowModel. isAttention also takes the list position.
 */
public interface IFollowModel {
    void loadFollow(Map<String, Object> body,OnLoadListener<FansInfo> loadListener);
    void attention(long userId,long targetId,boolean isAttention, OnLoadListener<Boolean> loadListener);
    void isAttention(long userId, long targetId,int position, OnLoadListener<Boolean> loadListener);
}
