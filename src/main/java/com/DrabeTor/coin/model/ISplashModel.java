/*
 * A single parameterless load that reports a BaseUrlInfo through a listener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.BaseUrlInfo;

public interface ISplashModel {
    void load(OnLoadListener<BaseUrlInfo> loadListener);
}
