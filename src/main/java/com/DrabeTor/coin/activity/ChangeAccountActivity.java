/*
 * Lists saved UserLoginInfo rows and signs in as the one the user taps. Tapping another account
 * stores it in selected and calls presenter.login, which reads getMap and phone. A non-null
 * showResult leads to loadUser. resultData saves the returned user, posts RefreshEvent(true) and
 * closes the screen. selected must be set before login starts, because getMap and phone read it
 * directly.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.AccountAdapter;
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

/**
 * 切换账号：列出本地保存的账号，选中另一个时用其手机号和密码登录
 */
public class ChangeAccountActivity extends BaseActivity<LoginPresenter, ILoginView> implements ILoginView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;

    /**
     * The same list instance is given to AccountAdapter, so click positions index straight into
     * it.
     */
    private List<UserLoginInfo> list;
    private UserLoginInfo selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_account);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("切换账号");
        btnBack.setOnClickListener(v -> onBackPressed());

        // Sorted by id descending, so the row with the highest id comes first.
        list = LitePal.order("id desc").find(UserLoginInfo.class);
        AccountAdapter accountAdapter = new AccountAdapter(list);
        rvAccount.setLayoutManager(new LinearLayoutManager(this));
        rvAccount.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo current = UserInfoManager.getInstance().getUserInfo();
            // Tapping the account already signed in (same uuid) does nothing. With no current
            // user, any tap signs in.
            if (current != null && list.get(position).getUuid().equals(current.getUuid())) {
                return;
            }
            selected = list.get(position);
            presenter.login();
        });
    }

    @Override
    public Map<String, Object> getMap() {
        // Builds the login request from the stored phone and password, with fixed type 1 and
        // project "bitte".
        Map<String, Object> params = new HashMap<>();
        params.put("phone", selected.getPhone());
        params.put("password", selected.getPassword());
        params.put("type", 1);
        params.put("project", "bitte");
        return params;
    }

    @Override
    public String phone() {
        return selected.getPhone();
    }

    @Override
    public void showResult(UserInfo result) {
        // A null result stops here and no user details are loaded.
        if (result != null) {
            presenter.loadUser(result.getId());
        }
    }

    @Override
    public void resultData(UserInfo info) {
        // Saves the new user before posting the event, so listeners that react to RefreshEvent
        // read the switched account.
        UserInfoManager.getInstance().savaUserInfo(info);
        EventBus.getDefault().post(new RefreshEvent(true));
        finish();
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

    /**
     * getVerify returns null and the two code callbacks below do nothing, because this screen has
     * no verification code step.
     */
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
