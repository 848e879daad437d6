/*
 * Retrofit interface whose absolute @GET address overrides the client's base URL; market and
 * symbol_pair go in the query string, and Retrofit leaves out either one when it is null.
 */
package com.scrb.klinechart;

import com.qh.scrblibrary.http.entity.ResultMarket;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 行情K线接口，与 tickers 同一数据源
 */
public interface KLineApi {
    @GET("https://data.block.cc/api/v1/kline")
    Call<ResultMarket<List<KLineBean>>> getKLine(@Query("market") String market, @Query("symbol_pair") String symbolPair);
}
