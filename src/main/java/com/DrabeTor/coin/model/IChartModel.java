/*
 * One asynchronous load of MarketInfo from a request map, answered through an OnLoadListener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.MarketInfo;

import java.util.Map;

public interface IChartModel {
    void load(Map<String, Object> body, OnLoadListener<MarketInfo> loadListener);
}
