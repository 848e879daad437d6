/*
 * Runs a talk search by posting the RequestTalkList for a user through ApiManager.getTalkListById.
 * The call goes through RxSchedulers.compose, and the listener gets the MineTalk page or the error
 * message.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;
import com.qh.scrblibrary.http.entity.RequestTalkList;

/**
 * Searches talks by the content of the request.
 */
public class SearchModel implements ISearchModel {
    @Override
    public void load(long userId, RequestTalkList body, OnLoadListener<MineTalk> loadListener) {
        // userId is sent next to the body, so the same body with another userId makes a different
        // request.
        ApiManager.getTalkListById(userId, body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<MineTalk>() {
                    @Override
                    protected void getData(MineTalk mineTalk) {
                        loadListener.onComplete(mineTalk);
                    }

                    @Override
                    public void error(String msg) {
                        // super.error runs first, then the listener receives the same message.
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
