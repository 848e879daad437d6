/*
 * Runs the login screen: it takes a phone number and password, checks that both are filled in, and
 * asks the presenter to log in. A non-null login result triggers a second presenter call, by user
 * id. resultData then records the account in a local LitePal table, stores the user through
 * UserInfoManager and posts a RefreshEvent. Finally it either opens MainActivity or returns
 * RESULT_OK to the caller, depending on isOutLogin, which is read once in onCreate.
 */
package com.DrabeTor.coin.activity;

import android.app.Activity;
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

import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.UserLoginInfo;
import com.DrabeTor.coin.presenter.LoginPresenter;
import com.DrabeTor.coin.view.ILoginView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.RefreshEvent;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class LoginActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.btn_close)
    TextView btnClose;

    /**
     * Read once in onCreate from UserInfoManager. At the end of resultData it decides between
     * starting MainActivity and handing RESULT_OK back to the calling screen.
     */
    private boolean isOutLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses btnClose.
        ButterKnife.bind(this);
        isOutLogin = UserInfoManager.getInstance().getIsOut();
        initView();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(false)
                .init();
        btnClose.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The phone is checked first, so when both fields are empty only the account prompt appears.
     * TextUtils.isEmpty tests length only, so a field holding just spaces passes.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入账号");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            showToast("请输入密码");
        } else {
            return true;
        }
        return false;
    }

    /**
     * The three ids are wired here by the binding class. The forget link passes TYPE "forget",
     * which makes ModifyPasswordActivity show its forgot-password title.
     */
    @OnClick({R.id.tv_forget, R.id.btn_login, R.id.tv_register})
    protected void setViewClick(View view) {
        if (view.getId() == R.id.tv_forget) {
            Bundle b = new Bundle();
            b.putString(ModifyPasswordActivity.TYPE, "forget");
            gotoActivity(ModifyPasswordActivity.class, b);
        } else if (view.getId() == R.id.btn_login) {
            if (checkData())
                presenter.login();
        } else if (view.getId() == R.id.tv_register) {
            gotoActivity(RegisterActivity.class);
        }
    }

    @Override
    public Map<String, Object> getMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", etPhone.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("type", 1);
        params.put("project", "bitte");
        return params;
    }

    @Override
    public String phone() {
        return etPhone.getText().toString();
    }

    @Override
    public void showResult(UserInfo result) {
        if (result != null) {
            presenter.loadUser(result.getId());
        }
    }

    @Override
    public void resultData(UserInfo info) {

        // 遍例数据 将未曾存有的用户信息保存到本地数据库
        List<UserLoginInfo> userLoginInfoList = LitePal.order("id desc").find(UserLoginInfo.class);
        boolean isAdd = true;
        if (userLoginInfoList != null && userLoginInfoList.size() > 0) {
            for (UserLoginInfo us : userLoginInfoList) {
                if (us.getUuid().equals(info.getUuid()) && us.getPassword().equals(info.getPassword())) {
                    isAdd = false;
                } else if (us.getUuid().equals(info.getUuid()) && !us.getPassword().equals(info.getPassword())) {
                    // 移除原有列表账号 添加新的数据
                    LitePal.delete(UserLoginInfo.class, us.getId());
                }
            }
        }

        if (isAdd) {
            saveInfo(info);
        }

        // The current user is stored only after the local account list is settled.
        // RefreshEvent(true) is then posted so that EventBus subscribers can reload.
        UserInfoManager.getInstance().savaUserInfo(info);
        EventBus.getDefault().post(new RefreshEvent(true));
        if (isOutLogin) {
            gotoActivity(MainActivity.class);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * 保存用户信息到本地
     */
    private void saveInfo(UserInfo userInfo) {
        UserLoginInfo info = new UserLoginInfo();
        info.setHead(userInfo.getHead());
        info.setNickName(userInfo.getNickName());
        info.setPassword(userInfo.getPassword());
        info.setPhone(userInfo.getPhone());
        info.setUuid(userInfo.getUuid());
        info.save();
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

    @Override
    public String getVerify() {
        return null;
    }

    @Override
    public void resultSendCode(boolean isOk) {

    }

    @Override
    public void resultVerify(String result) {

    }
}
