/*
 * Loads a user's profile through an Rx observable and BaseObserver, and that user's talk list
 * through a Retrofit Call, reporting each through its own listener. The two calls are independent
 * and may finish in either order.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineModel implements IMineModel{
    @Override
    public void loadUser(long userId, OnLoadListener<UserInfo> loadListener) {
        ApiManager.getUserInfoById(userId).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void getData(UserInfo userInfo) {
                        loadListener.onComplete(userInfo);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        // msg is forwarded after super.error, so the listener sees the observer's
                        // text rather than the fixed message loadTalk uses.
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void loadTalk(long userId, OnLoadListener<List<MineTalk.ListBean>> loadListener) {
        // Only userId is sent, with no paging values; an empty list in the body still counts as
        // success.
        ApiManager.getAllTalkByUserId(userId).
                enqueue(new Callback<List<MineTalk.ListBean>>() {
                    @Override
                    public void onResponse(Call<List<MineTalk.ListBean>> call, Response<List<MineTalk.ListBean>> response) {
                        // An HTTP error status also arrives here rather than in onFailure, and the
                        // body is then null: that is a failed load too.
                        if(response!=null&&response.body()!=null){
                            loadListener.onComplete(response.body());
                        }else {
                            loadListener.onError("加载失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MineTalk.ListBean>> call, Throwable throwable) {
                        // Network or parsing failures land here and send the same fixed message as
                        // a null body; the Throwable is dropped.
                        loadListener.onError("加载失败");
                    }
                });
    }
}
