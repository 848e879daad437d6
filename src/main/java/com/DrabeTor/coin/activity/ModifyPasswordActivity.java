/*
 * Drives the change-password and forgot-password screen, with the TYPE extra choosing the title.
 * The get-code button checks the phone number and asks the presenter to send a code; a successful
 * resultCode starts a 60-second countdown on that button. Submit checks phone, code and password
 * before resetPost. A true modify result shows a toast and closes the screen. The getters supply
 * the current field values to the presenter.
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
import com.DrabeTor.coin.presenter.ModifyPresenter;
import com.DrabeTor.coin.util.VerifyCodeView;
import com.DrabeTor.coin.view.IModifyView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.util.CountDownTimerView;
import com.qh.scrblibrary.util.StringUtil;

public class ModifyPasswordActivity extends BaseActivity<ModifyPresenter, IModifyView> implements IModifyView {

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
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String type;
    /**
     * Extra key read in initView. "up" and "forget" set a title, and any other value, or none,
     * leaves the layout's own title.
     */
    public static final String TYPE = "type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected ModifyPresenter createPresenter() {
        return new ModifyPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(false)
                .init();

        btnClose.setOnClickListener(v -> onBackPressed());

        // Extras are null when the screen is started without a bundle. type then stays null and no
        // title is set.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            type = b.getString(TYPE);
        }

        if ("up".equals(type)) {
            tvTitle.setText("修改密码");
        } else if ("forget".equals(type)) {
            tvTitle.setText("忘记密码");
        }
    }

    @OnClick({R.id.btn_get_code, R.id.btn_submit})
    protected void setBtnConfirm(View view) {
        if (view.getId() == R.id.btn_get_code) {
            // The phone must be non-empty and must pass StringUtil.isMobile. Only then is a code
            // requested.
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                showToast("请输入手机号");
            } else if (!StringUtil.isMobile(etPhone.getText().toString())) {
                showToast("请输入正确的手机号");
            } else
                presenter.sendCode();
        } else if (view.getId() == R.id.btn_submit) {
            if (checkData())
                presenter.resetPost();
        }
    }

    /**
     * Checks phone, then code, then password, and the first empty one produces the toast. Unlike
     * the get-code path, the phone format is not checked here.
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

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public String getCode() {
        return tvCode.getEditContent();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    /**
     * Reads etPassword, the same field that getPassword reads.
     */
    @Override
    public String getConfirmPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void modify(Boolean result) {
        // A false result does nothing, so the user stays on the form to try again.
        if (result) {
            showToast("修改成功");
            finish();
        }
    }

    @Override
    public void resultCode(Boolean result) {
        // Starting the countdown only after a successful send makes a failed send leave the button
        // as it was.
        if (result) {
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
        showToast(error);
    }
}
