/*
 * Chart screen for one trading pair: startActivity packs the market and pair into the intent, and
 * initView titles the screen with the pair and requests candles through KLineApi asynchronously.
 * The reply's payload goes to KLineView, or a failure toast is shown. No presenter is used.
 */
package com.scrb.klinechart.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiClient;
import com.DrabeTor.coin.http.ApiManager;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.http.entity.ResultMarket;
import com.scrb.klinechart.KLineApi;
import com.scrb.klinechart.KLineBean;
import com.scrb.klinechart.ui.view.KLineView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交易对K线页
 */
public class KChartDetailsActivity extends BaseActivity {
    private static final String MARKET = "market";
    private static final String SYMBOL_PAIR = "symbol_pair";

    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.k_line_view)
    KLineView kLineView;

    /**
     * initView reads the market and pair only from these extras, so opening the screen any other
     * way leaves them null.
     */
    public static void startActivity(Context context, String market, String symbolPair) {
        Intent intent = new Intent(context, KChartDetailsActivity.class);
        intent.putExtra(MARKET, market);
        intent.putExtra(SYMBOL_PAIR, symbolPair);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds its views, and binding must come before
        // initView, which uses them.
        setContentView(R.layout.activity_k_chart_details);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null makes BaseActivity skip attaching and observing a presenter.
        return null;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        btnBack.setOnClickListener(v -> onBackPressed());
        String symbolPair = getIntent().getStringExtra(SYMBOL_PAIR);
        tvHeaderTitle.setText(symbolPair);
        // ApiClient is set up by ApiManager on first use
        ApiManager.getNewsApiService();
        ApiClient.getInstance(KLineApi.class)
                .getKLine(getIntent().getStringExtra(MARKET), symbolPair)
                .enqueue(new Callback<ResultMarket<List<KLineBean>>>() {
                    @Override
                    public void onResponse(Call<ResultMarket<List<KLineBean>>> call, Response<ResultMarket<List<KLineBean>>> response) {
                        // Retrofit gives a null body for an unsuccessful HTTP status, so such a
                        // reply neither draws the chart nor shows the failure toast.
                        if (response.body() != null) {
                            runOnUiThread(() -> kLineView.setData(response.body().getData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultMarket<List<KLineBean>>> call, Throwable throwable) {
                        // Runs for network or conversion failures; the chart keeps whatever it
                        // showed before.
                        runOnUiThread(() -> showToast("加载失败"));
                    }
                });
    }
}
