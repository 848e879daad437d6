/*
 * Requests an Article page with the given body through a Retrofit Call. It reports the parsed
 * body, or "加载失败" when there is no body or the call fails.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.Article;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the 7*24 live news.
 */
public class QuickModel implements IQuickModel {
    @Override
    public void load(Map<String, Object> body, OnLoadListener<Article> loadListener) {
        ApiManager.getArticle(body).enqueue(new Callback<Article>() {
            @Override
            public void onResponse(Call<Article> call, Response<Article> response) {
                // An HTTP error status leaves body() null, so it gets the same "加载失败" as a network
                // failure.
                if (response != null && response.body() != null) {
                    loadListener.onComplete(response.body());
                } else {
                    loadListener.onError("加载失败");
                }
            }

            @Override
            public void onFailure(Call<Article> call, Throwable throwable) {
                loadListener.onError("加载失败");
            }
        });
    }
}
