/*
 * Supplies the phone, password and code to RegisterPresenter, which calls back with the new user,
 * the code-send result, dialog toggles and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.UserInfo;

public interface IRegisterView {
    String getPhone();
    String getPassword();
    String getCode();
    void register(UserInfo userInfo);
    void resultSendCode(boolean ok);
    void showDialogView();
    void dismissDialogView();
    void showError(String error);
}
