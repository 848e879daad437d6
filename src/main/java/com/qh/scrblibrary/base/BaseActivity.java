/*
 * Base for screens that pair with a presenter: onCreate builds the presenter through
 * createPresenter, attaches the activity as its view and registers it for lifecycle events, and
 * onDestroy detaches it. It also offers toasts, a single reused progress dialog, and navigation
 * helpers that check the saved login. The login prompt and the user id are static so BaseFragment
 * shares them.
 */
package com.qh.scrblibrary.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.UserInfo;

public abstract class BaseActivity<P extends BasePresenter, V> extends AppCompatActivity {

    protected P presenter;
    private ProgressDialog progressDialog;

    /**
     * The activity is cast to V, so a subclass must implement the view type its presenter expects;
     * a null presenter skips both attaching and observing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            getLifecycle().addObserver(presenter);
        }
    }

    protected abstract P createPresenter();

    protected abstract void initView();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    public void showProgressDialog(String msg) {
        // The dialog is created once on first use and then reused, so a second call while it shows
        // only changes the message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /**
     * needLogin 为 true 且未登录时弹出登录提示
     */
    public void gotoActivity(Class<?> cls, boolean needLogin) {
        if (needLogin && !isLogin()) {
            showLoginDialog();
        } else {
            gotoActivity(cls);
        }
    }

    public boolean isLogin() {
        return UserInfoManager.getInstance().getUserInfo() != null;
    }

    public void showLoginDialog() {
        showLoginDialog(this);
    }

    /**
     * Static so BaseFragment can show the same prompt for its host activity; the cancel button
     * only closes the dialog.
     */
    static void showLoginDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("您还没有登录，是否去登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去登录", (dialog, which) -> {
                    // 登录页不在库中，按类名启动；清除退出标记，登录后返回原页面
                    UserInfoManager.getInstance().saveIsOut(false);
                    activity.startActivity(new Intent().setClassName(activity,
                            activity.getPackageName() + ".activity.LoginActivity"));
                })
                .show();
    }

    /**
     * 当前用户 id，未登录为 -1
     */
    public long getCurrentUserId() {
        return userId();
    }

    /**
     * Returns -1 when no user JSON is saved, so callers can test the id instead of calling
     * isLogin.
     */
    static long userId() {
        UserInfo info = UserInfoManager.getInstance().getUserInfo();
        return info == null ? -1 : info.getId();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before the window goes away; the presenter is then
        // detached, which its own ON_DESTROY observer also does, and clearing an already cleared
        // reference changes nothing.
        dismissDialog();
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
