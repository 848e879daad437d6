/*
 * Profile editor target: the loaded user, the uploaded avatar URL, the save result, and errors
 * from any step.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.UserInfo;

/**
 * 修改资料
 */
public interface IUpdateView {
    void showUser(UserInfo userInfo);

    void resultImageUrl(String url);

    void updateState(boolean isOk);

    void showError(String msg);
}
