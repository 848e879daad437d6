/*
 * Asks SplashModel for the API base address and passes the answer or the error to the launcher
 * view. load takes no input. The isFinish flag, toggled by onCreate and onDestroy, makes both
 * callbacks skip the view once the screen is destroyed, since the request may still be pending
 * when the user leaves.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.ISplashModel;
import com.DrabeTor.coin.model.SplashModel;
import com.DrabeTor.coin.view.ISplashView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.BaseUrlInfo;

/**
 * Fetches the API address for the launcher.
 */
public class SplashPresenter<T extends ISplashView> extends BasePresenter {

    private ISplashModel iSplashModel;
    /**
     * Set in onDestroy and cleared in onCreate. Results that arrive while it is true are ignored.
     */
    private boolean isFinish = false;

    public SplashPresenter() {
        iSplashModel = new SplashModel();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        isFinish = false;
    }

    @Override
    protected void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        isFinish = true;
    }

    public void load() {
        if (baseView.get() == null || iSplashModel == null) {
            return;
        }
        iSplashModel.load(new OnLoadListener<BaseUrlInfo>() {
            @Override
            public void onComplete(BaseUrlInfo data) {
                // A destroyed launcher gets neither the result nor the error; the network call
                // still completes in SplashModel.
                if (!isFinish) {
                    ((ISplashView) baseView.get()).showResult(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((ISplashView) baseView.get()).showError(result);
                }
            }
        });
    }
}
