/*
 * Sends the requests for resetting a password. resetPost posts the body with
 * ApiManager.resetPassword and runs it through RxSchedulers.compose. It then reports the server's
 * Boolean or the error message to the listener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.Map;

/**
 * Model for resetting a password: the code request is the one LoginModel sends.
 */
public class ModifyModel implements IModifyModel {
    @Override
    public void sendCode(Map<String, Object> body, OnLoadListener<Boolean> loadListener) {
        // A new LoginModel is made for each call; the body is passed on unchanged.
        new LoginModel().getCode(body, loadListener);
    }

    @Override
    public void resetPost(Map<String, Object> body, OnLoadListener<Boolean> loadListener) {
        ApiManager.resetPassword(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        loadListener.onComplete(result);
                    }

                    @Override
                    public void error(String msg) {
                        // super.error runs first, then the listener gets the same message so the
                        // caller learns of the failure.
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
