/*
 * Implemented by the other-user page: showUser and showTalk receive OtherPresenter's results, and
 * showError gets the failures of either.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

/**
 * 他人主页
 */
public interface IOtherView {
    void showUser(UserInfo userInfo);

    void showTalk(List<MineTalk.ListBean> list);

    void showError(String msg);
}
