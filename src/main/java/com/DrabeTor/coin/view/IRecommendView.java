/*
 * RecommendPresenter's target: talks, the top item as a string, users, follow results tagged with
 * the caller's type, and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

public interface IRecommendView {
    void resultTalk(MineTalk mineTalk);
    void showTop(String json);
    void resultUser(List<UserInfo> list);
    void attentionState(boolean state, int type);
    void showError(String msg);
}
