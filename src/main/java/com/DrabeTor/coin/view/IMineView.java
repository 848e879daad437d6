/*
 * The view supplies its user id and receives that user's profile, talk list and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

public interface IMineView {
    long userId();
    void showResult(UserInfo userInfo);
    void showTalk(List<MineTalk.ListBean> list);
    void showError(String msg);
}
