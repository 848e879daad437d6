/*
 * Shows a static privacy-policy screen: a toolbar with back navigation and a text view filled from
 * a string resource. It creates no presenter and loads nothing over the network.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Binding must come before initView, which dereferences the bound fields; reversing the
        // two would throw a NullPointerException.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        btnBack.setOnClickListener(view -> onBackPressed());
        tvHeaderTitle.setText("隐私政策");
        tvInfo.setText(R.string.user_privacy);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter is created for this screen.
        return null;
    }
}
