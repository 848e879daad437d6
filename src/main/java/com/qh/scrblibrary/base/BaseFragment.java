/*
 * Fragment counterpart of BaseActivity: the presenter is made and attached in onCreate, the layout
 * from getLayoutID is inflated and bound by ButterKnife before initView runs, and lazyLoadShow
 * runs whenever the view becomes visible. Login checks, the login prompt and the user id reuse
 * BaseActivity's static helpers, with the host activity saved in onAttach as their context.
 */
package com.qh.scrblibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qh.scrblibrary.common.UserInfoManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter, V> extends Fragment {

    protected P presenter;
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for toasts, intents and the login dialog; the cast requires the fragment to be
        // attached to an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
            getLifecycle().addObserver(presenter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        // Binding happens before initView so the bound fields are set when it runs; the unbinder
        // is kept so those fields are released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment added while hidden skips this and loads later, in onHiddenChanged.
        if (!isHidden()) {
            lazyLoadShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The view check skips show events that arrive before onCreateView or after the view is
        // gone; a fragment hidden and then shown again calls lazyLoadShow once more each time.
        if (!hidden && getView() != null) {
            lazyLoadShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutID();

    protected abstract void initView();

    /**
     * 每次显示时调用：视图就绪且可见时，以及由隐藏变为显示时
     */
    protected abstract void lazyLoadShow();

    public void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mActivity, cls).putExtras(bundle));
    }

    public void gotoActivity(Class<?> cls, boolean needLogin) {
        if (needLogin && !isLogin()) {
            showLoginDialog();
        } else {
            gotoActivity(cls);
        }
    }

    public void gotoActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(mActivity, cls), requestCode);
    }

    public boolean isLogin() {
        return UserInfoManager.getInstance().getUserInfo() != null;
    }

    public void showLoginDialog() {
        BaseActivity.showLoginDialog(mActivity);
    }

    public long getUserId() {
        return BaseActivity.userId();
    }
}
