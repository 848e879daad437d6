/*
 * The view supplies the phone, the code and two password fields, and receives the modify and code
 * results, dialog toggles and errors.
 */
package com.DrabeTor.coin.view;

public interface IModifyView {
    String getPhone();
    String getCode();
    String getPassword();
    String getConfirmPassword();
    void modify(Boolean result);
    void resultCode(Boolean result);
    void showDialogView();
    void dismissDialogView();
    void showError(String error);
}
