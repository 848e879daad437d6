/*
 * Serves the recommend tab through one RecommendModel: top news by URL, a talk page, suggested
 * users and follow toggles. Each method first checks that a view is attached and otherwise sends
 * nothing. Each callback reads baseView again on arrival and sends failures to the shared
 * showError. There is no isFinish flag here, so delivery depends on baseView alone.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IRecommendModel;
import com.DrabeTor.coin.model.RecommendModel;
import com.DrabeTor.coin.view.IRecommendView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;
import java.util.Map;

/**
 * Recommend tab presenter: top news, recommended talks and users, follow actions.
 */
public class RecommendPresenter<T extends IRecommendView> extends BasePresenter {

    private IRecommendModel iRecommendModel;

    public RecommendPresenter() {
        iRecommendModel = new RecommendModel();
    }

    // 热门, url of the news page
    public void loadTop(String url) {
        if (baseView.get() == null || iRecommendModel == null) {
            return;
        }
        // The result is passed on as a raw String, not as a parsed object.
        iRecommendModel.loadTop(url, new OnLoadListener<String>() {
            @Override
            public void onComplete(String data) {
                ((IRecommendView) baseView.get()).showTop(data);
            }

            @Override
            public void onError(String result) {
                ((IRecommendView) baseView.get()).showError(result);
            }
        });
    }

    // 动态
    public void loadTalk(Map<String, Object> parameter) {
        if (baseView.get() == null || iRecommendModel == null) {
            return;
        }
        // The parameter map reaches the model unchanged; this presenter adds nothing to it.
        iRecommendModel.loadTalk(parameter, new OnLoadListener<MineTalk>() {
            @Override
            public void onComplete(MineTalk data) {
                ((IRecommendView) baseView.get()).resultTalk(data);
            }

            @Override
            public void onError(String result) {
                ((IRecommendView) baseView.get()).showError(result);
            }
        });
    }

    // 推荐关注
    public void loadUsers(long userId) {
        if (baseView.get() == null || iRecommendModel == null) {
            return;
        }
        // userId goes to the model, and the returned list of users reaches resultUser as one
        // batch.
        iRecommendModel.loadUsers(userId, new OnLoadListener<List<UserInfo>>() {
            @Override
            public void onComplete(List<UserInfo> data) {
                ((IRecommendView) baseView.get()).resultUser(data);
            }

            @Override
            public void onError(String result) {
                ((IRecommendView) baseView.get()).showError(result);
            }
        });
    }

    // 用户操作关注; type tells the view which list to redraw
    public void attention(long userId, long id, boolean follow, int type) {
        if (baseView.get() == null || iRecommendModel == null) {
            return;
        }
        // type never reaches the model. The callback closes over it and hands it back with the
        // result, so follow calls that are in flight for different lists each report with their
        // own type. follow gives the direction of the change, and userId and id are passed as
        // given.
        iRecommendModel.attention(userId, id, follow, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                ((IRecommendView) baseView.get()).attentionState(result, type);
            }

            @Override
            public void onError(String result) {
                ((IRecommendView) baseView.get()).showError(result);
            }
        });
    }
}
