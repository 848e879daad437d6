/*
 * Login with a body map, profile lookup by id and the verification image use Rx observables with
 * BaseObserver, while the code request uses a Retrofit Call. The Rx paths forward the observer's
 * message after super.error. The Call path unpacks a Result wrapper and reports either success or
 * the server's msg. No state is kept between calls.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;
import com.qh.scrblibrary.http.entity.Result;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModel implements ILoginModel {
    @Override
    public void load(Map<String, Object> body, OnLoadListener<UserInfo> loadListener) {
        // The body map is sent as given, and the returned UserInfo is handed on unchanged.
        ApiManager.login(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void getData(UserInfo userInfo) {
                        loadListener.onComplete(userInfo);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void loadUser(long userId, OnLoadListener<UserInfo> loadListener) {
        // Same lookup as MineModel.loadUser, with identical success and error handling.
        ApiManager.getUserInfoById(userId).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<UserInfo>() {
                    @Override
                    protected void getData(UserInfo userInfo) {
                        loadListener.onComplete(userInfo);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void getCode(Map<String, Object> body, OnLoadListener<Boolean> loadListener) {
        ApiManager.sendCode(body).
                enqueue(new Callback<Result>() {
                    @Override
                    public void onResponse(Call<Result> call, Response<Result> response) {
                        if(response.body()!=null){
                            // The HTTP call can succeed while the server still refuses:
                            // isSuccess() decides, and when it is false the body's msg text goes
                            // to onError.
                            if(response.body().isSuccess()){
                                // Inside this branch isSuccess() is true, so onComplete always
                                // receives true; refusals never reach onComplete.
                                loadListener.onComplete(response.body().isSuccess());
                            }else {
                                loadListener.onError(response.body().getMsg());
                            }
                        }else {
                            // An HTTP error status comes with no body.
                            loadListener.onError("出错了");
                        }
                    }

                    @Override
                    public void onFailure(Call<Result> call, Throwable throwable) {
                        // Transport failures, such as no network, give the same fixed text as a
                        // missing body, and the Throwable is not passed on.
                        loadListener.onError("出错了");
                    }
                });
    }

    @Override
    public void getVerImage(OnLoadListener<String> loadListener) {
        ApiManager.sendVerify().compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<String>() {
                    @Override
                    protected void getData(String url) {
                        loadListener.onComplete(url);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
