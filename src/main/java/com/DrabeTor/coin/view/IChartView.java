/*
 * Callbacks to show market data, toggle a loading indicator and report errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MarketInfo;

public interface IChartView {
    void showData(MarketInfo result);
    void showLoading();
    void hideLoading();
    void showError(String errorMsg);
}
