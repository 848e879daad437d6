/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on. initView reads "url"
 * and the comma-split "url_list" from the extras. The first page loaded is "url" when it is not
 * empty, else the first list entry. The initial load and the error handler share next, so no entry
 * is tried twice. Back walks the WebView history before leaving.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.base.BasePresenter;

/**
 * 网页：显示 "url"，加载失败时依次尝试 "url_list"（逗号分隔）中的地址。
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Empty by default, so the length checks work when no list is given.
     */
    private String[] urlList = new String[0];
    /**
     * Index of the next list entry to try; once it reaches urlList.length, later errors are left
     * on screen.
     */
    private int next = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
        String url = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("url");
            if (!TextUtils.isEmpty(bundle.getString("url_list"))) {
                // "a,b" gives two entries.
                urlList = bundle.getString("url_list").split(",");
            }
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 当前地址打不开，换下一个
                if (next < urlList.length) {
                    view.loadUrl(urlList[next++]);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else if (urlList.length > 0) {
            // Uses entry 0 and moves next to 1; when "url" was set instead, the first error goes
            // to entry 0.
            webView.loadUrl(urlList[next++]);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
