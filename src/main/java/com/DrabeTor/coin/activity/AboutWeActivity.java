/*
 * Shows a header screen with the app label and version name, both read from PackageManager. It has
 * no presenter.
 */
package com.DrabeTor.coin.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;

/**
 * 关于我们：应用名与版本号
 */
public class AboutWeActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_we);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar adjust R.id.toolbar for the status bar.
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("关于我们");
        btnBack.setOnClickListener(v -> onBackPressed());
        PackageManager pm = getPackageManager();
        // The label comes from the application info, not from a string in this screen.
        tvName.setText(pm.getApplicationLabel(getApplicationInfo()));
        try {
            // If the package lookup fails, the stack trace is printed and tvVersion keeps whatever
            // text the layout gave it.
            tvVersion.setText("版本号：" + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
