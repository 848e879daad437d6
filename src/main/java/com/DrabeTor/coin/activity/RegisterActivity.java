/*
 * Runs the sign-up form with a phone number, a verification code and a password. The get-code
 * button checks the phone number before asking the presenter to send a code, and a successful send
 * starts the button's countdown. The register button checks that all three fields are filled
 * before calling presenter.register. Neither presenter call takes arguments; the form values are
 * exposed through getPhone, getPassword and getCode, and results come back through register,
 * resultSendCode and the dialog and error callbacks.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.presenter.RegisterPresenter;
import com.DrabeTor.coin.util.VerifyCodeView;
import com.DrabeTor.coin.view.IRegisterView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.util.CountDownTimerView;
import com.qh.scrblibrary.util.StringUtil;

public class RegisterActivity extends BaseActivity<RegisterPresenter, IRegisterView> implements IRegisterView {

    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    VerifyCodeView tvCode;
    @BindView(R.id.btn_get_code)
    CountDownTimerView btnGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.to_login)
    TextView toLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter<>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(false)
                .init();
        btnClose.setOnClickListener(view -> onBackPressed());
    }

    @OnClick({R.id.btn_get_code, R.id.btn_register, R.id.to_login})
    protected void setViewClick(View view) {
        if (view.getId() == R.id.btn_get_code) {
            // Empty is checked before format, so each case gets its own toast; only a number that
            // passes StringUtil.isMobile reaches the presenter.
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                showToast("请输入手机号");
            } else if (!StringUtil.isMobile(etPhone.getText().toString())) {
                showToast("请输入正确的手机号");
            } else {
                presenter.getCode();
            }
        } else if (view.getId() == R.id.btn_register) {
            if (checkData()) {
                presenter.register();
            }
        } else if (view.getId() == R.id.to_login) {
            // finish() returns to the previous screen instead of starting a new one.
            finish();
        }
    }

    /**
     * Checks run in field order and stop at the first empty field, showing a single toast; no
     * format or length rule is applied to the phone or password here.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入账号");
        } else if (TextUtils.isEmpty(tvCode.getEditContent())) {
            showToast("请输入验证码");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showToast("请输入密码");
        } else {
            return true;
        }
        return false;
    }

    /**
     * These getters are how the form values leave this class, since presenter.getCode and
     * presenter.register take no arguments.
     */
    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getCode() {
        return tvCode.getEditContent();
    }

    @Override
    public void register(UserInfo userInfo) {
        // A null user shows nothing and keeps the screen open; only a non-null user closes it.
        if (userInfo != null) {
            showToast("注册成功");
            finish();
        }
    }

    @Override
    public void resultSendCode(boolean ok) {
        if (ok) {
            // Starts the button's countdown at 60 only after a successful send; a failed send
            // leaves the button unchanged.
            btnGetCode.startCount(60);
            showToast("验证码已发送，请注意查收！");
        }
    }

    @Override
    public void showDialogView() {
        showProgressDialog();
    }

    @Override
    public void dismissDialogView() {
        dismissDialog();
    }

    @Override
    public void showError(String error) {
        // Shows only a toast; a progress dialog that is showing stays open until dismissDialogView
        // is called.
        showToast(error);
    }
}
