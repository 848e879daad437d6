/*
 * Loads one page's content as a String from a URL, reported asynchronously.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;

public interface IHeadLineDetailModel {
    void loadData(String url, OnLoadListener<String> loadListener);
}
