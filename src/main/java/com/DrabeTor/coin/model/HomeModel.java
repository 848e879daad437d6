/*
 * Provides three loads: recommended talks through an Rx observable and BaseObserver, market data
 * through a Retrofit Call, and page data scraped with Jsoup on a worker thread. Each reports
 * through its own OnLoadListener. Failures always arrive as a fixed message, never the server's
 * text, and no state is shared between the calls.
 */
package com.DrabeTor.coin.model;

import android.os.Handler;
import android.os.Looper;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiClient;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;
import com.qh.scrblibrary.http.entity.ResultMarket;

import java.io.IOException;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeModel implements IHomeModel{
    @Override
    public void loadTalk(Map<String, Object> body, OnLoadListener<MineTalk> loadListener) {
        ApiManager.getRecommandTalk(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<MineTalk>() {
                    @Override
                    protected void getData(MineTalk mineTalk) {
                        loadListener.onComplete(mineTalk);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        // The server's msg is not forwarded; the listener always gets this fixed
                        // text instead.
                        loadListener.onError("加载失败！");
                    }
                });
    }

    @Override
    public void loadMarket(Map<String, Object> body, OnLoadListener<MarketInfo> loadListener) {
        ApiManager.getMarketDatas(body).enqueue(new Callback<ResultMarket<MarketInfo>>() {
            @Override
            public void onResponse(Call<ResultMarket<MarketInfo>> call, Response<ResultMarket<MarketInfo>> response) {
                if(response!=null&&response.body()!=null){
                    // onComplete may receive null if the wrapper's data field is null.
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

    @Override
    public void loadInfo(String url, OnLoadListener<String> loadListener) {
        // The fetch blocks, so it runs on a worker thread; the listener is called on the main
        // thread, where the screens change their lists.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(ApiClient.route(url)).get();
                    // Keeps only the script element whose id is __NEXT_DATA__.
                    Elements elements = document.select("script[id=__NEXT_DATA__]");
                    // Strips the opening and closing tags as literal text, leaving the JSON
                    // between them: <script id="__NEXT_DATA__"
                    // type="application/json">{"a":1}</script> becomes {"a":1}. The opening tag
                    // must match this attribute order and quoting exactly or it stays in the
                    // result; with no matching element the result is empty and is still reported
                    // as complete.
                    String result = elements.toString().replace(
                            "<script id=\"__NEXT_DATA__\" type=\"application/json\">","")
                            .replace("</script>","");
                    main.post(() -> loadListener.onComplete(result));

                } catch (IOException e) {
                    e.printStackTrace();
                    // Jsoup reports HTTP error statuses as IOException, so those end here with the
                    // fixed message too.
                    main.post(() -> loadListener.onError("加载失败"));
                }
            }
        }).start();
    }
}
