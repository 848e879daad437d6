/*
 * Backs the home screen with three independent requests sent through a HomeModel built in the
 * constructor: a talk feed, market data and a URL-addressed info string. Each method skips the
 * request when no view is attached. Its listener then sends the answer to one IHomeView method, or
 * to showError. No state is shared between the calls.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.HomeModel;
import com.DrabeTor.coin.model.IHomeModel;
import com.DrabeTor.coin.view.IHomeView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.Map;

public class HomePresenter<T extends IHomeView> extends BasePresenter {

    /**
     * Assigned once in the constructor; the methods only read it.
     */
    private IHomeModel iHomeModel;

    public HomePresenter() {
        iHomeModel = new HomeModel();
    }

    /**
     * resultTalk receives the whole MineTalk object, not its list.
     */
    public void loadTalk(Map<String, Object> parameter) {
        if (baseView.get() == null || iHomeModel == null) {
            return;
        }
        iHomeModel.loadTalk(parameter, new OnLoadListener<MineTalk>() {
            @Override
            public void onComplete(MineTalk data) {
                ((IHomeView) baseView.get()).resultTalk(data);
            }

            @Override
            public void onError(String result) {
                ((IHomeView) baseView.get()).showError(result);
            }
        });
    }

    /**
     * Market data arrives as one MarketInfo, passed to showData.
     */
    public void loadMarket(Map<String, Object> parameter) {
        if (baseView.get() == null || iHomeModel == null) {
            return;
        }
        iHomeModel.loadMarket(parameter, new OnLoadListener<MarketInfo>() {
            @Override
            public void onComplete(MarketInfo data) {
                ((IHomeView) baseView.get()).showData(data);
            }

            @Override
            public void onError(String result) {
                ((IHomeView) baseView.get()).showError(result);
            }
        });
    }

    /**
     * The url is handed to the model, and the String answer goes to showInfo unchanged.
     */
    public void loadInfo(String url) {
        if (baseView.get() == null || iHomeModel == null) {
            return;
        }
        iHomeModel.loadInfo(url, new OnLoadListener<String>() {
            @Override
            public void onComplete(String data) {
                ((IHomeView) baseView.get()).showInfo(data);
            }

            @Override
            public void onError(String result) {
                ((IHomeView) baseView.get()).showError(result);
            }
        });
    }

}
