/*
 * Fetches market data for a request map and reports it through the listener; the Retrofit wrapper
 * is unwrapped, and both failure paths give the same fixed message.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.http.entity.ResultMarket;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartModel implements IChartModel{
    @Override
    public void load(Map<String, Object> body, OnLoadListener<MarketInfo> loadListener) {
        ApiManager.getMarketDatas(body).enqueue(new Callback<ResultMarket<MarketInfo>>() {
            @Override
            public void onResponse(Call<ResultMarket<MarketInfo>> call, Response<ResultMarket<MarketInfo>> response) {
                if(response!=null&&response.body()!=null){
                    // Only the wrapper's data field is passed on; if it is null the listener still
                    // gets onComplete(null).
                    loadListener.onComplete(response.body().getData());
                }else {
                    loadListener.onError("加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResultMarket<MarketInfo>> call, Throwable throwable) {
                loadListener.onError("加载失败");
            }
        });
    }
}
