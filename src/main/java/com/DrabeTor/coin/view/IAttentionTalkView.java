/*
 * Callbacks for talks paired with a fans-list user, a fans list, a follow state by position, a
 * list of users, and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

public interface IAttentionTalkView {
    void showTalk(List<MineTalk.ListBean> beans, FansInfo.ListBean user);
    void showFollow(FansInfo fansInfo);
    void attentionState(boolean isChecked, int position);
    void resultUser(List<UserInfo> beans);
    void showError(String e);
}
