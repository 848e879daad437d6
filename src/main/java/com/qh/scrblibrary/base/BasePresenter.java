/*
 * Presenters hold their view only weakly, so a stored presenter never keeps a destroyed screen in
 * memory; subclasses read baseView.get() and must handle null.
 */
package com.qh.scrblibrary.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Presenter 基类：弱引用持有 View，随生命周期解绑
 */
public class BasePresenter<V> implements LifecycleObserver {

    /**
     * Starts as an empty reference, so get() returns null rather than failing before attachView
     * runs.
     */
    protected Reference<V> baseView = new WeakReference<>(null);

    public void attachView(V view) {
        baseView = new WeakReference<>(view);
    }

    public void detachView() {
        baseView.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy(LifecycleOwner owner) {
        detachView();
    }
}
