/*
 * Wraps four ApiManager requests (a user's talks, a follow list, recommended users and a follow
 * toggle) and turns each outcome into OnLoadListener calls. loadTalk uses a Retrofit Call and
 * sends both of its failure paths the same fixed message. The other three compose an observable
 * with RxSchedulers.compose() and subscribe a BaseObserver that hands data to onComplete and the
 * observer's message to onError. No state is kept, so calls may run in any order and each reports
 * only to its own listener.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionTalkModel implements IAttentionTalkModel{
    @Override
    public void loadTalk(long userId, OnLoadListener<List<MineTalk.ListBean>> loadListener) {
        // enqueue returns at once, and Retrofit later runs exactly one of onResponse or onFailure
        // for this call.
        ApiManager.getAllTalkByUserId(userId).enqueue(new Callback<List<MineTalk.ListBean>>() {
            @Override
            public void onResponse(Call<List<MineTalk.ListBean>> call, Response<List<MineTalk.ListBean>> response) {
                // Retrofit delivers an HTTP error status here rather than in onFailure, and the
                // body is then null: that is a failed load too.
                if(response!=null&&response.body()!=null){
                    loadListener.onComplete(response.body());
                }else {
                    loadListener.onError("加载失败");
                }
            }

            @Override
            public void onFailure(Call<List<MineTalk.ListBean>> call, Throwable throwable) {
                // Network or conversion errors land here; the Throwable is dropped and the
                // listener gets the same text as the null-body case, so it cannot tell the two
                // apart.
                loadListener.onError("加载失败");
            }
        });
    }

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
                        // super.error runs before the listener, so BaseObserver's own handling of
                        // msg happens first; the same text then reaches onError.
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void loadUser(long userId, OnLoadListener<List<UserInfo>> loadListener) {
        // Whatever list getData receives, including an empty one, is handed on unchanged.
        ApiManager.getRecommandUserList(userId).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<List<UserInfo>>() {
                    @Override
                    protected void getData(List<UserInfo> userInfos) {
                        loadListener.onComplete(userInfos);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void attention(long userId, long targetId, boolean isAttention, OnLoadListener<Boolean> loadListener) {
        // The Boolean passed on is the server's reply, not the isAttention value that was sent.
        ApiManager.attention(userId,targetId,isAttention).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        loadListener.onComplete(result);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
