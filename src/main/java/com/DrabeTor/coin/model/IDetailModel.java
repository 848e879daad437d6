/*
 * Contract for comments, posting a comment, a follow check and toggle, and a talk operation whose
 * int type decides, in DetailModel, whether success is reported.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.TalkComment;

import java.util.Map;

public interface IDetailModel {
    void loadComment(Map<String, Object> body, OnLoadListener<TalkComment> loadListener);
    void commentTalk(Map<String, Object> body,OnLoadListener<Boolean> loadListener);
    void isAttention(long userId, long targetId, OnLoadListener<Boolean> loadListener);
    void attention(long userId,long targetId,boolean attention, OnLoadListener<Boolean> loadListener);
    void userTalkOperation(Map<String, Object> body,int type, OnLoadListener<Boolean> loadListener);
}
