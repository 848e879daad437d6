/*
 * Feeds the featured news screen from StoreModel with two independent loads: loadTop for the news
 * row and loadTalk for a page of talks. Each takes a parameter map and passes it through
 * unchanged. Both check that a view is attached before sending, and both callbacks consult
 * isFinish on arrival, so results that come back after onDestroy are dropped. The two requests can
 * be in flight together and finish in any order.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IStoreModel;
import com.DrabeTor.coin.model.StoreModel;
import com.DrabeTor.coin.view.IStoreView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.NewInfo;

import java.util.Map;

/**
 * Featured news presenter: the news row and the paged talks.
 */
public class StorePresenter<T extends IStoreView> extends BasePresenter {

    private IStoreModel iStoreModel;
    /**
     * Set in onDestroy and cleared in onCreate. Results that arrive while it is true are ignored.
     */
    private boolean isFinish = false;

    public StorePresenter() {
        iStoreModel = new StoreModel();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        isFinish = false;
    }

    @Override
    protected void onDestroy(LifecycleOwner owner) {
        // The flag is set after super.onDestroy returns, so the base class's teardown runs first.
        super.onDestroy(owner);
        isFinish = true;
    }

    public void loadTop(Map<String, Object> parameter) {
        if (baseView.get() == null || iStoreModel == null) {
            return;
        }
        iStoreModel.loadTop(parameter, new OnLoadListener<NewInfo>() {
            @Override
            public void onComplete(NewInfo data) {
                // Success and error are both gated, so a dropped reply leads to no view call at
                // all.
                if (!isFinish) {
                    ((IStoreView) baseView.get()).showTop(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IStoreView) baseView.get()).showError(result);
                }
            }
        });
    }

    public void loadTalk(Map<String, Object> parameter) {
        if (baseView.get() == null || iStoreModel == null) {
            return;
        }
        iStoreModel.loadTalk(parameter, new OnLoadListener<MineTalk>() {
            @Override
            public void onComplete(MineTalk data) {
                if (!isFinish) {
                    ((IStoreView) baseView.get()).resultTalk(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IStoreView) baseView.get()).showError(result);
                }
            }
        });
    }
}
