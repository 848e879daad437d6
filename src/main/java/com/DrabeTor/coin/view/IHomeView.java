/*
 * Callbacks for a talk page, market data, a text message and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.entity.MineTalk;

public interface IHomeView {
    void resultTalk(MineTalk talk);
    void showData(MarketInfo bean);
    void showInfo(String info);
    void showError(String error);
}
