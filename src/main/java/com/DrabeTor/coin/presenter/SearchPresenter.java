/*
 * Runs a talk search through SearchModel and shows the result. load reads the user id and the
 * request object from the view when it is called. isFinish lets each callback drop a reply that
 * arrives after onDestroy, when the screen is gone.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.ISearchModel;
import com.DrabeTor.coin.model.SearchModel;
import com.DrabeTor.coin.view.ISearchView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MineTalk;

/**
 * Searches talks with the user and the request the view holds.
 */
public class SearchPresenter<T extends ISearchView> extends BasePresenter {

    private ISearchModel iSearchModel;
    /**
     * Set in onDestroy and cleared in onCreate. Results that arrive while it is true are ignored.
     */
    private boolean isFinish = false;

    public SearchPresenter() {
        iSearchModel = new SearchModel();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The flag is cleared on create, so results reach the view again if this presenter
        // receives a new onCreate.
        isFinish = false;
    }

    @Override
    protected void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        isFinish = true;
    }

    public void load() {
        if (baseView.get() == null || iSearchModel == null) {
            return;
        }
        ISearchView view = (ISearchView) baseView.get();
        // userId and getRequest are each called once, here, before the model receives them.
        iSearchModel.load(view.userId(), view.getRequest(), new OnLoadListener<MineTalk>() {
            @Override
            public void onComplete(MineTalk data) {
                // Only delivery is skipped; the search itself still completes.
                if (!isFinish) {
                    ((ISearchView) baseView.get()).showResult(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((ISearchView) baseView.get()).showError(result);
                }
            }
        });
    }
}
