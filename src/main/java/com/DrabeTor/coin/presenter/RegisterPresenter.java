/*
 * Runs registration in two calls. getCode builds a map from the view's phone and asks for a
 * register code. register shows a loading dialog, builds a second map from the phone, code and
 * password read from the view, and reports the new user. Each value is read at call time, so the
 * view must hold it when the method runs.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IRegisterModel;
import com.DrabeTor.coin.model.RegisterModel;
import com.DrabeTor.coin.view.IRegisterView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Register screen presenter: sends the register code, then registers with phone, code and
 * password read from the view.
 */
public class RegisterPresenter<T extends IRegisterView> extends BasePresenter {

    private IRegisterModel iRegisterModel;

    public RegisterPresenter() {
        iRegisterModel = new RegisterModel();
    }

    // 发送验证码
    public void getCode() {
        // With no view attached, nothing is sent and no dialog is shown, so nothing needs
        // dismissing.
        if (baseView.get() == null || iRegisterModel == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", ((IRegisterView) baseView.get()).getPhone());
        // The type constant marks this as a register code; the project entry is a fixed string.
        map.put("type", ApiConstants.CODE_TYPE_REGISTER);
        map.put("project", "hbLite");
        iRegisterModel.getCode(map, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                ((IRegisterView) baseView.get()).resultSendCode(data);
            }

            @Override
            public void onError(String result) {
                ((IRegisterView) baseView.get()).showError(result);
            }
        });
    }

    // 注册
    public void register() {
        if (baseView.get() == null || iRegisterModel == null) {
            return;
        }
        ((IRegisterView) baseView.get()).showDialogView();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", ((IRegisterView) baseView.get()).getPhone());
        map.put("code", ((IRegisterView) baseView.get()).getCode());
        map.put("password", ((IRegisterView) baseView.get()).getPassword());
        map.put("project", "bitte");
        iRegisterModel.register(map, new OnLoadListener<UserInfo>() {
            // The dialog is dismissed first on both paths, so it closes whether the view then
            // shows the user or the error.
            @Override
            public void onComplete(UserInfo data) {
                ((IRegisterView) baseView.get()).dismissDialogView();
                ((IRegisterView) baseView.get()).register(data);
            }

            @Override
            public void onError(String result) {
                ((IRegisterView) baseView.get()).dismissDialogView();
                ((IRegisterView) baseView.get()).showError(result);
            }
        });
    }
}
