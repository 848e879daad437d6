/*
 * Runs the followed-user screen's four requests: the user's talks, the user's profile, the follow
 * list, and a follow or unfollow action. Each public method first checks that a view is attached.
 * It then hands its arguments and an anonymous OnLoadListener to the model built in the
 * constructor. The listener checks the view again when the answer comes back, then calls the
 * matching IAttentionTalkView method. Calls do not depend on each other and can be made in any
 * order.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.AttentionTalkModel;
import com.DrabeTor.coin.model.IAttentionTalkModel;
import com.DrabeTor.coin.view.IAttentionTalkView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;
import java.util.Map;

/**
 * Presenter for a followed user's talks, profile and follow actions. Each model result goes to the
 * attached IAttentionTalkView through OnLoadListener, so the attached view must implement that
 * interface or the casts throw ClassCastException. A result that arrives after the view is
 * destroyed (and detached) is dropped.
 */
public class AttentionTalkPresenter<T extends IAttentionTalkView> extends BasePresenter {

    /**
     * Set only in the constructor and not reassigned in this class, so the null test in each
     * method is a guard rather than a lifecycle signal.
     */
    private IAttentionTalkModel talkModel;

    public AttentionTalkPresenter() {
        talkModel = new AttentionTalkModel();
    }

    // 加载用户日记
    public void loadUserTalk(long id, FansInfo.ListBean user) {
        // If no view is attached, the request is never sent to the model.
        if (baseView.get() == null || talkModel == null) {
            return;
        }
        // The model receives only the id. The user argument is captured by the listener and
        // returned unchanged with the talk list, so showTalk can pair the talks with the caller's
        // list item.
        talkModel.loadTalk(id, new OnLoadListener<List<MineTalk.ListBean>>() {
            @Override
            public void onComplete(List<MineTalk.ListBean> data) {
                // The view is looked up again here because the answer comes later than the call,
                // and the view may have gone in between.
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).showTalk(data, user);
                }
            }

            @Override
            public void onError(String result) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 加载用户信息
    public void loadUser(long id) {
        if (baseView.get() == null || talkModel == null) {
            return;
        }
        // The model answers with a List of UserInfo, and resultUser receives that whole list as it
        // is.
        talkModel.loadUser(id, new OnLoadListener<List<UserInfo>>() {
            @Override
            public void onComplete(List<UserInfo> user) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).resultUser(user);
                }
            }

            @Override
            public void onError(String result) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 加载关注数据
    public void loadFollow(Map<String, Object> parameter) {
        if (baseView.get() == null || talkModel == null) {
            return;
        }
        // The parameter map is passed through untouched; its keys are decided by the caller and
        // the model.
        talkModel.loadFollow(parameter, new OnLoadListener<FansInfo>() {
            @Override
            public void onComplete(FansInfo data) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).showFollow(data);
                }
            }

            @Override
            public void onError(String result) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 用户操作关注
    public void attention(long userId, long id, boolean follow, int position) {
        if (baseView.get() == null || talkModel == null) {
            return;
        }
        // position is not sent to the model; only the listener keeps it. For example, attention(7,
        // 42, true, 3) ends in attentionState(result, 3), so the view can update row 3.
        talkModel.attention(userId, id, follow, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).attentionState(result, position);
                }
            }

            @Override
            public void onError(String result) {
                if (baseView.get() != null) {
                    ((IAttentionTalkView) baseView.get()).showError(result);
                }
            }
        });
    }

}
