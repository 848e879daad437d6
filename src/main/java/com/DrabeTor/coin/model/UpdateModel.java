/*
 * Model behind the profile editor. updateInfo sends the edited profile and returns the server's
 * Boolean through a BaseObserver. The image upload and the user lookup are handed to PutoutModel
 * and MineModel, so they run the same code as those models.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;
import com.qh.scrblibrary.http.entity.RequestUserInfo;

/**
 * Model for editing the profile. The avatar upload is the one PutoutModel sends.
 */
public class UpdateModel implements IUpdateModel {
    @Override
    public void updateInfo(RequestUserInfo body, OnLoadListener<Boolean> loadListener) {
        ApiManager.updateUserInfo(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        loadListener.onComplete(result);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void uploadImage(String filePath, OnLoadListener<String> loadListener) {
        // A new PutoutModel is built for each call and the listener goes through unchanged, so the
        // uploaded URL or the error reaches the caller directly.
        new PutoutModel().uploadImage(filePath, loadListener);
    }

    @Override
    public void loadUserInfo(long userId, OnLoadListener<UserInfo> loadListener) {
        // Same pattern: a fresh MineModel serves each lookup, and its result goes straight to the
        // listener.
        new MineModel().loadUser(userId, loadListener);
    }
}
