package com.DrabeTor.coin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.DrabeTor.coin.MainActivity;
import com.DrabeTor.coin.MyApplication;
import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiClient;
import com.DrabeTor.coin.presenter.SplashPresenter;
import com.DrabeTor.coin.view.ISplashView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.common.UrlInfoManager;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.BaseUrlInfo;
import com.qh.scrblibrary.entity.RequestDataBean;
import com.qh.scrblibrary.http.apiservice.NewsApiService;
import com.qh.scrblibrary.util.AESUtil;
import com.qh.scrblibrary.util.JsonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity<SplashPresenter, ISplashView> implements ISplashView {
    private StringBuffer pUrl = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        getLifecycle().addObserver(presenter);
        if (presenter != null) {
            presenter.load();
        }
        initView();
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter();
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("name", MyApplication.getChannelValue());
        map.put("platform", "ABI");
        ApiClient.getInstance(NewsApiService.class).checkVersion(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String json = JsonUtil.toJson(body.string());
                        Gson gson = new Gson();
                        String info = gson.fromJson(json,
                                new TypeToken<String>() {
                                }.getType());
                        parseRequestData(info);
                    } catch (IOException e) {
                        e.printStackTrace();
                        onFailure(call, e);
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Without the switch's answer the app goes on to its own main screen.
                gotoActivity(MainActivity.class);
                finish();
            }
        });
    }

    private void showAgreement() {
        if (UserInfoManager.getInstance().isFirstCome()) {
            showAgreementDialogs();
        } else {
            if (TextUtils.isEmpty(UrlInfoManager.getInstance().getSwitchUrl())) {
                initData();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url_list", UrlInfoManager.getInstance().getSwitchPdUrl());
                bundle.putString("url", UrlInfoManager.getInstance().getSwitchUrl());
                gotoActivity(WebActivity.class, bundle);
                finish();
            }
        }
    }

    private void showAgreementDialogs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.agreement_dialog, null);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TextView tvInfo = view.findViewById(R.id.tv_info);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogBackgroundNull).setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("您需要同意《用户协议》和《隐私政策》才能使用本应用。");
        ClickableSpan agreementLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoActivity(AgreementActivity.class);
            }
        };
        stringBuilder.setSpan(agreementLink, 5, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan privacyLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                gotoActivity(PrivacyActivity.class);
            }
        };
        stringBuilder.setSpan(privacyLink, 12, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan agreementColor = new ForegroundColorSpan(Color.parseColor("#F82900"));
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#F82900"));
        stringBuilder.setSpan(agreementColor, 5, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        stringBuilder.setSpan(privacyColor, 12, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvInfo.setText(stringBuilder);
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        confirm.setOnClickListener(v -> {
            UserInfoManager.getInstance().savaFirst("firstCome");
            dialog.dismiss();
            if (TextUtils.isEmpty(UrlInfoManager.getInstance().getSwitchUrl())) {
                initData();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("url_list", UrlInfoManager.getInstance().getSwitchPdUrl());
                bundle.putString("url", UrlInfoManager.getInstance().getSwitchUrl());
                gotoActivity(WebActivity.class, bundle);
                finish();
            }
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            showDialogs();
        });
    }

    private void showDialogs() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.agreement_hint_dialog, null);
        TextView confirm = view.findViewById(R.id.tv_know);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogBackgroundNull).setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            showAgreementDialogs();
        });
    }

    private void parseRequestData(String body) {
        if (body != null && !body.equals("")) {

            Log.e("tag", "parseRequestData__解析前数据__" + body);
            try {
                String decrypted = AESUtil.decrypt(body);
                Log.e("tag", "parseRequestData__解析前后__" + decrypted);

                Gson mGson = new Gson();
                RequestDataBean requestData = mGson.fromJson(decrypted,
                        RequestDataBean.class);
                if (requestData != null) {
                    startActivity(requestData);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e("tag", "_onNext_______解密__失败__" + ex.toString());
            }
        }
    }

    private void startActivity(RequestDataBean data) {
        if (data.getStatus() == 1) {
            UrlInfoManager.getInstance().saveUrl(data.getUrl());
            if (null != data.getDPool() && data.getDPool().size() > 0) {
                for (String value : data.getDPool()) {
                    if (pUrl.length() <= 0) {
                        pUrl.append(value);
                    } else {
                        pUrl.append("," + value);
                    }
                }
            }
            UrlInfoManager.getInstance().savePdUrl(pUrl.toString());

            Bundle bundle = new Bundle();
            bundle.putString("url_list", pUrl.toString());
            bundle.putString("url", data.getUrl());
            gotoActivity(WebActivity.class, bundle);

        } else if (data.getStatus() == 0) {
            gotoActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void showResult(BaseUrlInfo info) {
        initSet(info.getUrl());
    }

    @Override
    public void showError(String error) {
        initSet("http://203.0.113.10:8080/");
    }

    public void initSet(String url) {
        UrlInfoManager.getInstance().saveBaseUrl(url);
        ApiClient.initHttp(MyApplication.getInstance(), url);
        showAgreement();
    }
}
