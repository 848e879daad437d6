/*
 * Drives a password-reset screen through a ModifyModel built in the constructor. sendCode requests
 * an SMS code for the view's phone, and resetPost submits the phone, both passwords and the code.
 * Both methods build their request map from the view's getters at call time. resetPost also wraps
 * its request in showDialogView and dismissDialogView.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IModifyModel;
import com.DrabeTor.coin.model.ModifyModel;
import com.DrabeTor.coin.view.IModifyView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

public class ModifyPresenter<T extends IModifyView> extends BasePresenter {

    private IModifyModel iModifyModel;

    public ModifyPresenter() {
        iModifyModel = new ModifyModel();
    }

    // 重置密码
    public void resetPost() {
        // If no view is attached, the method returns before the dialog is shown, so no dialog is
        // left open.
        if (baseView.get() == null || iModifyModel == null) {
            return;
        }
        ((IModifyView) baseView.get()).showDialogView();
        // All five values are read from the view now, so the request holds what was on screen when
        // reset was pressed.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", ((IModifyView) baseView.get()).getPhone());
        map.put("newPassword", ((IModifyView) baseView.get()).getPassword());
        map.put("confirmPassword", ((IModifyView) baseView.get()).getConfirmPassword());
        map.put("code", ((IModifyView) baseView.get()).getCode());
        map.put("project", "bitte");
        // Both callbacks dismiss the dialog first, then report either the Boolean to modify or the
        // message to showError.
        iModifyModel.resetPost(map, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                ((IModifyView) baseView.get()).dismissDialogView();
                ((IModifyView) baseView.get()).modify(data);
            }

            @Override
            public void onError(String result) {
                ((IModifyView) baseView.get()).dismissDialogView();
                ((IModifyView) baseView.get()).showError(result);
            }
        });
    }

    // 发送验证码
    public void sendCode() {
        if (baseView.get() == null || iModifyModel == null) {
            return;
        }
        // The map uses the password code type constant rather than the login one, so the code it
        // requests belongs to the reset flow.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", ((IModifyView) baseView.get()).getPhone());
        map.put("type", ApiConstants.CODE_TYPE_PASS);
        map.put("project", "hbLite");
        iModifyModel.sendCode(map, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                ((IModifyView) baseView.get()).resultCode(data);
            }

            @Override
            public void onError(String result) {
                ((IModifyView) baseView.get()).showError(result);
            }
        });
    }

}
