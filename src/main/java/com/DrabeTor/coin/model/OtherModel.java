package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.UserInfo;

/**
 * Another user's page loads what the own page loads; loadTalk comes from MineModel.
 */
public class OtherModel extends MineModel implements IOtherModel {
    @Override
    public void loadUserInfo(long userId, OnLoadListener<UserInfo> loadListener) {
        loadUser(userId, loadListener);
    }
}
