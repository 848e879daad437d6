/*
 * Sends the requests for registering. register posts the body with ApiManager.register, runs it
 * through RxSchedulers.compose, and reports the new UserInfo or the error message to the listener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.Map;

/**
 * Model for registering: the code request is the one LoginModel sends.
 */
public class RegisterModel implements IRegisterModel {
    @Override
    public void getCode(Map<String, Object> body, OnLoadListener<Boolean> loadListener) {
        // A new LoginModel is made for each call, with the body passed on unchanged.
        new LoginModel().getCode(body, loadListener);
    }

    @Override
    public void register(Map<String, Object> body, OnLoadListener<UserInfo> loadListener) {
        ApiManager.register(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void getData(UserInfo userInfo) {
                        loadListener.onComplete(userInfo);
                    }

                    @Override
                    public void error(String msg) {
                        // super.error runs first, then the listener gets the same message.
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
