package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;

/**
 * 用户协议，与隐私政策页相同，文字来自 R.string.user_agreement。
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        btnBack.setOnClickListener(view -> onBackPressed());
        tvHeaderTitle.setText("用户协议");
        tvInfo.setText(R.string.user_agreement);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
