package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.presenter.HeadLineDetailPresenter;
import com.DrabeTor.coin.util.MImageGetter;
import com.DrabeTor.coin.view.IHeadLineDetailView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;

public class TopDetailActivity extends BaseActivity<HeadLineDetailPresenter, IHeadLineDetailView> implements IHeadLineDetailView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    private String url;
    public static final String INFO_URL = "info_url";
    public static final String INFO_TITLE = "info_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_top_detail);
        ButterKnife.bind(this);
        getLifecycle().addObserver(presenter);

        initView();
        loadData();
    }

    @Override
    protected HeadLineDetailPresenter createPresenter() {
        return new HeadLineDetailPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("详情");
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(INFO_URL);
            tvTitle.setText(bundle.getString(INFO_TITLE));
        }
    }

    private void loadData() {
        if (!TextUtils.isEmpty(url)) {
            showProgressDialog();
            presenter.loadData("https://www.bitcoin86.com" + url);
        }
    }

    @Override
    public void resultData(String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                tvInfo.setText(Html.fromHtml(data, new MImageGetter(getApplicationContext(), tvInfo), null));
            }
        });
    }

    @Override
    public void showError(String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
            }
        });
    }
}
