/*
 * Receives the featured news row, a talk page, or an error message.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.NewInfo;

public interface IStoreView {
    void showTop(NewInfo info);
    void resultTalk(MineTalk talk);
    void showError(String error);
}
