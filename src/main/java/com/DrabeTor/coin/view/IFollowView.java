/*
 * Callbacks for a fans list, a follow result, a per-row follow check, and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.FansInfo;

public interface IFollowView {
    void fansData(FansInfo fansInfo);
    void attentionState(Boolean result);
    void isAttention(Boolean result, int position);
    void showError(String error);
}
