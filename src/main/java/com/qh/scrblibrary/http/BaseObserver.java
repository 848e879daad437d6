/*
 * RxJava observer for Result-wrapped responses: a success code passes the payload to getData, a
 * server failure passes the server message to error, and a transport error passes a fixed retry
 * message.
 */
package com.qh.scrblibrary.http;

import com.qh.scrblibrary.http.entity.Result;
import com.qh.scrblibrary.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 成功时回调 getData，失败时回调 error（服务端信息或网络错误）
 */
public abstract class BaseObserver<T> implements Observer<Result<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Result<T> result) {
        if (result.isSuccess()) {
            getData(result.getData());
        } else {
            error(result.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d(BaseObserver.class, e.toString());
        error("网络错误，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    protected abstract void getData(T t);

    /**
     * By default this only logs, so nothing reaches the user unless a subclass overrides it.
     */
    public void error(String msg) {
        LogUtils.d(BaseObserver.class, "error: " + msg);
    }
}
