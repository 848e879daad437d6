/*
 * Shows the settings screen, which has no presenter. Taps on eight entries go through one
 * setViewClick switch and lead to other screens, a login prompt, a toast, or the logout dialog.
 * Logging out goes through showOutDialog: its confirm button calls toLogin, which marks the user
 * as logged out, clears the stored user info and starts LoginActivity in a fresh task.
 */
package com.DrabeTor.coin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.dialog.OutLoginDialog;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;
    private OutLoginDialog outLoginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen needs no presenter, so null is returned and there is none to call.
        return null;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        tvHeaderTitle.setText("设置");
        btnBack.setOnClickListener(v -> onBackPressed());
    }

    @OnClick({R.id.tv_change, R.id.tv_modify, R.id.tv_help, R.id.tv_about, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_clear, R.id.tv_out_login})
    protected void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                gotoActivity(ChangeAccountActivity.class, true);
                break;
            case R.id.tv_modify:
                // Changing the password needs a logged-in user. The type extra "up" is passed for
                // ModifyPasswordActivity to read.
                if (isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "up");
                    gotoActivity(ModifyPasswordActivity.class, bundle);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.tv_help:
                gotoActivity(FeedBackActivity.class);
                break;
            case R.id.tv_about:
                gotoActivity(AboutWeActivity.class);
                break;
            case R.id.tv_agreement:
                gotoActivity(AgreementActivity.class);
                break;
            case R.id.tv_privacy:
                gotoActivity(PrivacyActivity.class);
                break;
            case R.id.tv_clear:
                showToast("清除成功");
                break;
            case R.id.tv_out_login:
                // Logout is offered only when a user is logged in. Otherwise a toast reports that
                // no one is logged in.
                if (isLogin()) {
                    showOutDialog();
                } else {
                    showToast("当前未登录");
                }
                break;
            default:
                break;
        }
    }

    private void showOutDialog() {
        // A new dialog is built on each tap. Its overrides use the outLoginDialog field, which is
        // assigned before show, so dismiss reaches this same instance.
        outLoginDialog = new OutLoginDialog(this) {
            @Override
            public void onClickConfirm(View view) {
                outLoginDialog.dismiss();
                toLogin();
            }

            @Override
            public void onClickCancel(View view) {
                outLoginDialog.dismiss();
            }
        };
        outLoginDialog.setcancelable(true);
        outLoginDialog.setBackCancelable(true);
        outLoginDialog.show();
    }

    private void toLogin() {
        // The logged-out flag and the cleared user info are both written before LoginActivity
        // starts, so the new screen already sees no user.
        UserInfoManager.getInstance().saveIsOut(true);
        UserInfoManager.getInstance().clearUserInfo();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, so Back
        // cannot return to settings or to other logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
