/*
 * Contract for three asynchronous loads: talks and market data from request maps, and a String of
 * page data taken from a URL.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.Map;

public interface IHomeModel {
    void loadTalk(Map<String, Object> body, OnLoadListener<MineTalk> loadListener);
    void loadMarket(Map<String, Object> body, OnLoadListener<MarketInfo> loadListener);
    void loadInfo(String url,OnLoadListener<String> loadListener);
}
