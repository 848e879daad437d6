/*
 * Loads the current user's profile and their talks through a MineModel built in the constructor.
 * Each call asks the view for userId() and passes it to the model. Results go to showResult or
 * showTalk, and failures go to showError. The two methods are independent, so either can be called
 * first.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IMineModel;
import com.DrabeTor.coin.model.MineModel;
import com.DrabeTor.coin.view.IMineView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

public class MinePresenter<T extends IMineView> extends BasePresenter {

    private IMineModel iMineModel;

    public MinePresenter() {
        iMineModel = new MineModel();
    }


    // 加载数据
    public void loadUser() {
        // The view check happens before userId() is read, so the call below does not run without a
        // view.
        if (baseView.get() == null || iMineModel == null) {
            return;
        }
        // userId is read when the method is called. loadTalk reads it again, so each load uses
        // whatever the view returns at that moment.
        iMineModel.loadUser(((IMineView) baseView.get()).userId(), new OnLoadListener<UserInfo>() {
            @Override
            public void onComplete(UserInfo data) {
                ((IMineView) baseView.get()).showResult(data);
            }

            @Override
            public void onError(String result) {
                ((IMineView) baseView.get()).showError(result);
            }
        });
    }

    // 加载日记信息
    public void loadTalk() {
        if (baseView.get() == null || iMineModel == null) {
            return;
        }
        // The model answers with the bare list of MineTalk.ListBean, which is handed to showTalk.
        iMineModel.loadTalk(((IMineView) baseView.get()).userId(), new OnLoadListener<List<MineTalk.ListBean>>() {
            @Override
            public void onComplete(List<MineTalk.ListBean> data) {
                ((IMineView) baseView.get()).showTalk(data);
            }

            @Override
            public void onError(String result) {
                ((IMineView) baseView.get()).showError(result);
            }
        });
    }
}
