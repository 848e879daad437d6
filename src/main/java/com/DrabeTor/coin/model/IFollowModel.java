package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.FansInfo;

import java.util.Map;

/**
 * Contract for FollowModel. Unlike IDetailModel's version, isAttention here takes an extra type.
 */
public interface IFollowModel {
    void loadFollow(Map<String, Object> body,OnLoadListener<FansInfo> loadListener);
    void attention(long userId,long userId2,boolean isAttention, OnLoadListener<Boolean> loadListener);
    void isAttention(long targetId, long userId,int type, OnLoadListener<Boolean> loadListener);
}
