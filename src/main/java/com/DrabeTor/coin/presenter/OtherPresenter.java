/*
 * Loads another user's profile and talk list through OtherModel and hands each result to the
 * attached view. Both loads check baseView first and send nothing if it is empty. Their callbacks
 * read baseView again when the result arrives. Failures of either call go to the same showError.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IOtherModel;
import com.DrabeTor.coin.model.OtherModel;
import com.DrabeTor.coin.view.IOtherView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

/**
 * Presenter for another user's page: profile and talks.
 */
public class OtherPresenter<T extends IOtherView> extends BasePresenter {

    private IOtherModel iOtherModel;

    public OtherPresenter() {
        iOtherModel = new OtherModel();
    }

    // 用户信息
    public void loadUser(long userId) {
        if (baseView.get() == null || iOtherModel == null) {
            return;
        }
        iOtherModel.loadUserInfo(userId, new OnLoadListener<UserInfo>() {
            // The view is fetched again inside the callback because the request is asynchronous
            // and the view checked above may have gone by now.
            @Override
            public void onComplete(UserInfo data) {
                ((IOtherView) baseView.get()).showUser(data);
            }

            @Override
            public void onError(String result) {
                ((IOtherView) baseView.get()).showError(result);
            }
        });
    }

    // 用户动态
    public void loadTalk(long userId) {
        if (baseView.get() == null || iOtherModel == null) {
            return;
        }
        // The talk list arrives already unwrapped as a list of ListBean rather than as a MineTalk,
        // so the view gets only the rows.
        iOtherModel.loadTalk(userId, new OnLoadListener<List<MineTalk.ListBean>>() {
            @Override
            public void onComplete(List<MineTalk.ListBean> data) {
                ((IOtherView) baseView.get()).showTalk(data);
            }

            @Override
            public void onError(String result) {
                ((IOtherView) baseView.get()).showError(result);
            }
        });
    }
}
