/*
 * Loads a follow list for a request map, toggles following between two users and checks whether
 * one follows another. Each uses an ApiManager observable composed with RxSchedulers.compose() and
 * a BaseObserver. Payloads pass unchanged to the listener; loadFollow and attention also forward
 * failures to onError, but isAttention does not.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.Map;

public class FollowModel implements IFollowModel{
    @Override
    public void loadFollow(Map<String, Object> body, OnLoadListener<FansInfo> loadListener) {
        ApiManager.getUserFollowList(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<FansInfo>() {
                    @Override
                    protected void getData(FansInfo fansInfo) {
                        loadListener.onComplete(fansInfo);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        // super.error runs first, so BaseObserver handles the message before the
                        // listener receives the same text.
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void attention(long userId, long targetId, boolean isAttention, OnLoadListener<Boolean> loadListener) {
        ApiManager.attention(userId,targetId,isAttention).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        // The Boolean is the server's reply, passed on as is.
                        loadListener.onComplete(result);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void isAttention(long userId, long targetId, int position, OnLoadListener<Boolean> loadListener) {
        // With no error override, a failed check leaves the listener without any call, so callers
        // see only successes.
        ApiManager.isAttention(userId, targetId).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean isAttention) {
                        loadListener.onComplete(isAttention);
                    }
                });
    }
}
