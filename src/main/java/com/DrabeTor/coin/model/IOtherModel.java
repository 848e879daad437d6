/*
 * Contract for loading a user's profile and talk list by user id, with results delivered through
 * OnLoadListener callbacks.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

public interface IOtherModel {
    void loadUserInfo(long userId, OnLoadListener<UserInfo> loadListener);
    void loadTalk(long userId, OnLoadListener<List<MineTalk.ListBean>> loadListener);
}
