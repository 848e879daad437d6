/*
 * Handles the login screen through a LoginModel built in the constructor. It covers login, loading
 * a user by id, requesting an SMS code and fetching a verification image. Request data is pulled
 * from the view at call time: the login map from getMap() and the phone number from phone(). Login
 * wraps its request in showDialogView and dismissDialogView. The other methods report straight to
 * the view. Every method skips the request when no view is attached.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.ILoginModel;
import com.DrabeTor.coin.model.LoginModel;
import com.DrabeTor.coin.view.ILoginView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter<T extends ILoginView> extends BasePresenter {

    private ILoginModel iLoginModel;

    public LoginPresenter() {
        iLoginModel = new LoginModel();
    }

    /**
     * The dialog opens before the request, and both callbacks dismiss it before they report. A
     * login that succeeds or fails therefore always closes the dialog.
     */
    public void login() {
        if (baseView.get() == null) {
            return;
        }
        if (iLoginModel == null) {
            return;
        }
        ((ILoginView) baseView.get()).showDialogView();
        // getMap() is called once, here, so any later edits in the view do not change this
        // request.
        iLoginModel.load(((ILoginView) baseView.get()).getMap(), new OnLoadListener<UserInfo>() {
            @Override
            public void onComplete(UserInfo data) {
                ((ILoginView) baseView.get()).dismissDialogView();
                ((ILoginView) baseView.get()).showResult(data);
            }

            @Override
            public void onError(String result) {
                ((ILoginView) baseView.get()).dismissDialogView();
                ((ILoginView) baseView.get()).showError(result);
            }
        });
    }

    public void loadUser(long id) {
        if (baseView.get() == null || iLoginModel == null) {
            return;
        }
        // The answer goes to resultData, not showResult, which keeps a plain profile load apart
        // from a login result on the view.
        iLoginModel.loadUser(id, new OnLoadListener<UserInfo>() {
            @Override
            public void onComplete(UserInfo data) {
                ((ILoginView) baseView.get()).resultData(data);
            }

            @Override
            public void onError(String result) {
                ((ILoginView) baseView.get()).showError(result);
            }
        });
    }

    // 发送验证码
    public void getCode() {
        if (baseView.get() == null || iLoginModel == null) {
            return;
        }
        // The code request map holds three keys: the view's phone, the login code type constant,
        // and the fixed project value.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", ((ILoginView) baseView.get()).phone());
        map.put("type", ApiConstants.CODE_TYPE_LOGIN);
        map.put("project", "hbLite");
        iLoginModel.getCode(map, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                ((ILoginView) baseView.get()).resultSendCode(data);
            }

            @Override
            public void onError(String result) {
                ((ILoginView) baseView.get()).showError(result);
            }
        });
    }

    // 获取验证图片
    public void sendVerify() {
        if (baseView.get() == null || iLoginModel == null) {
            return;
        }
        // No arguments are sent; resultVerify receives the String returned by the model.
        iLoginModel.getVerImage(new OnLoadListener<String>() {
            @Override
            public void onComplete(String data) {
                ((ILoginView) baseView.get()).resultVerify(data);
            }

            @Override
            public void onError(String result) {
                ((ILoginView) baseView.get()).showError(result);
            }
        });
    }
}
