/*
 * Checks that the feedback box is not blank, then shows a thank-you toast and closes the screen.
 * The text is not sent anywhere by this code.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;

/**
 * 帮助与反馈，没有反馈接口，提交后只提示感谢
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * No presenter is created, so every step here is local UI work.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("帮助与反馈");
        btnBack.setOnClickListener(v -> onBackPressed());
        btnSubmit.setOnClickListener(v -> {
            // Trims first, so input made only of spaces counts as empty and keeps the screen open.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                showToast("请输入内容");
            } else {
                showToast("感谢您的反馈");
                // Closes right after the toast. The typed text is discarded with the activity.
                finish();
            }
        });
    }
}
