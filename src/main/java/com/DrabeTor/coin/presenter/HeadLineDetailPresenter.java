/*
 * Loads the content of one headline through a HeadLineDetailModel, keyed by a String id. A String
 * result goes to resultData, and a failure goes to showError. Both happen only while isFinish,
 * cleared in onCreate and set in onDestroy, is false.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.HeadLineDetailModel;
import com.DrabeTor.coin.model.IHeadLineDetailModel;
import com.DrabeTor.coin.view.IHeadLineDetailView;
import com.qh.scrblibrary.base.BasePresenter;

public class HeadLineDetailPresenter<T extends IHeadLineDetailView> extends BasePresenter {
    private IHeadLineDetailModel iHeadLineModel;
    private boolean isFinish = false;

    public HeadLineDetailPresenter() {
        iHeadLineModel = new HeadLineDetailModel();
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

    public void loadData(String id) {
        if (baseView.get() == null || iHeadLineModel == null) {
            return;
        }
        // The model answers with a plain String, and resultData receives it without parsing.
        iHeadLineModel.loadData(id, new OnLoadListener<String>() {
            @Override
            public void onComplete(String data) {
                if (!isFinish) {
                    ((IHeadLineDetailView) baseView.get()).resultData(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IHeadLineDetailView) baseView.get()).showError(result);
                }
            }
        });
    }
}
