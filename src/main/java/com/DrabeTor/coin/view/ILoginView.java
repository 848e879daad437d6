/*
 * Login contract: the view supplies a request map, the phone and the verify input, and receives
 * user results, code-send and verify results, dialog toggles and errors.
 */
package com.DrabeTor.coin.view;

import com.qh.scrblibrary.entity.UserInfo;

import java.util.Map;

public interface ILoginView {
    Map<String, Object> getMap();
    String phone();
    String getVerify();
    void showResult(UserInfo result);
    void resultData(UserInfo info);
    void resultSendCode(boolean isOk);
    void resultVerify(String result);
    void showDialogView();
    void dismissDialogView();
    void showError(String error);
}
