/*
 * One asynchronous load of an Article from a request map, answered through an OnLoadListener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.qh.scrblibrary.entity.Article;

import java.util.Map;

public interface IQuickModel {
    void load(Map<String, Object> body, OnLoadListener<Article> loadListener);
}
