/*
 * Loads two things for the featured news page from ApiManager: the project's news row and a page
 * of its talks. Each method builds an Rx stream, applies RxSchedulers.compose() for threading, and
 * subscribes a BaseObserver. Its getData goes to onComplete and its error goes to onError. The
 * body map is passed through as given.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.NewInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.Map;

/**
 * Model for featured news: the project's news row and its talks.
 */
public class StoreModel implements IStoreModel {
    @Override
    public void loadTop(Map<String, Object> body, OnLoadListener<NewInfo> loadListener) {
        ApiManager.getNewListByProject(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<NewInfo>() {
                    @Override
                    protected void getData(NewInfo newInfo) {
                        loadListener.onComplete(newInfo);
                    }

                    @Override
                    public void error(String msg) {
                        // super.error runs before the listener is told, so BaseObserver's own
                        // error handling happens first; loadTalk keeps the same order.
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void loadTalk(Map<String, Object> body, OnLoadListener<MineTalk> loadListener) {
        ApiManager.getTalkListByProject(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<MineTalk>() {
                    @Override
                    protected void getData(MineTalk mineTalk) {
                        loadListener.onComplete(mineTalk);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
