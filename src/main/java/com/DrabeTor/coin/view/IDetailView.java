/*
 * Callbacks for a talk's comments and for the Boolean results of the comment, follow-check, follow
 * and like calls.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.TalkComment;

public interface IDetailView {
    void showResult(TalkComment comment);
    void commentState(Boolean result);
    void isAttention(Boolean result);
    void attentionState(Boolean result);
    void like(Boolean result);
    void showError(String error);
}
