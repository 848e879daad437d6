/*
 * Uploads a talk's pictures and posts the talk. uploadImage uses a plain Retrofit Call and parses
 * the body itself. load goes through ApiManager's Rx stream with BaseObserver. Both report through
 * the same listener methods, onComplete or onError.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qh.scrblibrary.entity.MyTalk;
import com.qh.scrblibrary.http.ApiConstants;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;
import com.qh.scrblibrary.http.entity.Result;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model for publishing a talk: each picture is uploaded first, then the talk is posted with the
 * picture URLs joined by commas.
 */
public class PutoutModel implements IPutoutModel {
    @Override
    public void load(String content, long userId, String imageUrl, OnLoadListener<MyTalk> loadListener) {
        // The keys are the request's field names; imageUrl is sent as "picture" exactly as given.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("userId", userId);
        map.put("picture", imageUrl);
        // the talk lists of the home and recommend tabs ask for this project
        map.put("project", ApiConstants.PROJECT_MAIN);
        ApiManager.putOutTalk(map).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<MyTalk>() {
                    @Override
                    protected void getData(MyTalk myTalk) {
                        loadListener.onComplete(myTalk);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void uploadImage(String filePath, OnLoadListener<String> loadListener) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The answer is a Result whose data is the picture's URL, sent back unparsed.
        ApiManager.uploadPicture(part).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an HTTP error status, body() is null, so string() throws and the catch
                    // reports "上传失败"; an empty or unparsable answer ends the same way.
                    Result<String> result = new Gson().fromJson(response.body().string(),
                            new TypeToken<Result<String>>() {
                            }.getType());
                    // An answer that parses but reports failure passes the server's msg on instead
                    // of the fixed text.
                    if (result.isSuccess()) {
                        loadListener.onComplete(result.getData());
                    } else {
                        loadListener.onError(result.getMsg());
                    }
                } catch (Exception e) {
                    loadListener.onError("上传失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Network failures and cancelled calls end here with the same fixed message as a
                // bad answer.
                loadListener.onError("上传失败");
            }
        });
    }
}
