/*
 * Loads one page of live news through QuickModel and shows it on the attached view. The lifecycle
 * callbacks toggle isFinish, and each result checks it when it arrives. A reply that comes back
 * after onDestroy is dropped instead of reaching a torn-down view. The parameter map goes to the
 * model unchanged.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IQuickModel;
import com.DrabeTor.coin.model.QuickModel;
import com.DrabeTor.coin.view.IQuickView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.Article;

import java.util.Map;

/**
 * Loads the 7*24 live news.
 */
public class QuickPresenter<T extends IQuickView> extends BasePresenter {

    private IQuickModel iQuickModel;
    /**
     * Set in onDestroy and cleared in onCreate. Results that arrive while it is true are ignored.
     */
    private boolean isFinish = false;

    public QuickPresenter() {
        iQuickModel = new QuickModel();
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

    public void load(Map<String, Object> parameter) {
        if (baseView.get() == null || iQuickModel == null) {
            return;
        }
        iQuickModel.load(parameter, new OnLoadListener<Article>() {
            @Override
            public void onComplete(Article data) {
                // Only delivery is skipped here; the request itself is not cancelled and still
                // runs to the end.
                if (!isFinish) {
                    ((IQuickView) baseView.get()).showResult(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IQuickView) baseView.get()).showError(result);
                }
            }
        });
    }
}
