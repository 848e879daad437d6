/*
 * Contract for loading one user's profile and that user's talks by id, each answered through an
 * OnLoadListener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

public interface IMineModel {
    void loadTalk(long userId, OnLoadListener<List<MineTalk.ListBean>> loadListener);
    void loadUser(long userId, OnLoadListener<UserInfo> loadListener);
}
