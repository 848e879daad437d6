/*
 * Downloads a page on a new thread with Jsoup and reports the inner HTML of its
 * article.article-content elements, or a fixed message if the fetch throws IOException.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiClient;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class HeadLineDetailModel implements IHeadLineDetailModel{
    @Override
    public void loadData(String url, OnLoadListener<String> loadListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(ApiClient.route(url)).get();
                    Elements elements = document.select("article.article-content");
                    // The listener runs on the worker thread itself; if nothing matches, html() is
                    // empty and still goes to onComplete.
                    loadListener.onComplete(elements.html());
                } catch (IOException e) {
                    e.printStackTrace();
                    loadListener.onError("加载失败");
                }
            }
        }).start();
    }
}
