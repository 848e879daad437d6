/*
 * Fetches the API base address and passes it to a listener. load first sets up the shared HTTP
 * client, then enqueues one asynchronous request. Only a response whose body and data are both
 * present reaches onComplete; every other outcome reaches onError with the same fixed message.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.MyApplication;
import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiClient;
import com.qh.scrblibrary.entity.BaseUrlInfo;
import com.qh.scrblibrary.http.ApiConstants;
import com.qh.scrblibrary.http.apiservice.NewsApiService;
import com.qh.scrblibrary.http.entity.ResultUrl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the base-address server for the API address.
 */
public class SplashModel implements ISplashModel {
    @Override
    public void load(OnLoadListener<BaseUrlInfo> loadListener) {
        // The client needs a base URL before the first call; the request itself names a full URL.
        ApiClient.initHttp(MyApplication.getInstance(), ApiConstants.API_HOST);
        ApiClient.getInstance(NewsApiService.class).getBaseUrl().enqueue(new Callback<ResultUrl<BaseUrlInfo>>() {
            @Override
            public void onResponse(Call<ResultUrl<BaseUrlInfo>> call, Response<ResultUrl<BaseUrlInfo>> response) {
                // Retrofit leaves body() null for non-2xx responses, so an HTTP error and a reply
                // without data both end here as a failure.
                if (response.body() != null && response.body().getData() != null) {
                    loadListener.onComplete(response.body().getData());
                } else {
                    loadListener.onError("加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResultUrl<BaseUrlInfo>> call, Throwable throwable) {
                // The throwable is dropped, so the listener cannot tell a network fault from a
                // parse fault.
                loadListener.onError("加载失败");
            }
        });
    }
}
