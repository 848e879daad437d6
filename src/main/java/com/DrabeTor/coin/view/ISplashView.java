/*
 * Receives the fetched base address info, or the load error message.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.BaseUrlInfo;

public interface ISplashView {
    void showResult(BaseUrlInfo info);
    void showError(String error);
}
