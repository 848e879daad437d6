/*
 * Applied through Observable.compose, the transformer moves subscription to the io pool and
 * delivery of results to the main thread in one step.
 */
package com.qh.scrblibrary.http;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> compose() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
