/*
 * Backs a follow-list screen through a FollowModel built in the constructor. It loads the list,
 * follows or unfollows a user, and checks the follow state of one row. loadFollow checks the
 * isFinish flag, cleared in onCreate and set in onDestroy, before it reaches the view. The
 * attention and isAttention callbacks call the view directly. Each method does nothing when no
 * view is attached.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.FollowModel;
import com.DrabeTor.coin.model.IFollowModel;
import com.DrabeTor.coin.view.IFollowView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.FansInfo;

import java.util.Map;

public class FollowPresenter<T extends IFollowView> extends BasePresenter {

    private IFollowModel followModel;
    /**
     * Read only by the loadFollow callbacks.
     */
    private boolean isFinish = false;

    public FollowPresenter() {
        followModel = new FollowModel();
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

    // 用户关注数据
    public void loadFollow(Map<String, Object> parameter) {
        // The parameter map is forwarded untouched; fansData receives the FansInfo built from it.
        if (baseView.get() == null || followModel == null) {
            return;
        }
        followModel.loadFollow(parameter, new OnLoadListener<FansInfo>() {
            @Override
            public void onComplete(FansInfo result) {
                if (!isFinish) {
                    ((IFollowView) baseView.get()).fansData(result);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IFollowView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 关注或是取消关注
    public void attention(long userId, long id, boolean attention) {
        if (baseView.get() == null || followModel == null) {
            return;
        }
        // The attention flag is the third model argument, and it chooses between following and
        // unfollowing.
        followModel.attention(userId, id, attention, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                ((IFollowView) baseView.get()).attentionState(result);
            }

            @Override
            public void onError(String result) {
                ((IFollowView) baseView.get()).showError(result);
            }
        });
    }

    // 判断是否关注
    public void isAttention(long userId, long id, final int position) {
        if (baseView.get() == null || followModel == null) {
            return;
        }
        // position goes to the model and is also captured here, so isAttention reports the state
        // for the matching row.
        followModel.isAttention(userId, id, position, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                ((IFollowView) baseView.get()).isAttention(result, position);
            }

            @Override
            public void onError(String result) {
                ((IFollowView) baseView.get()).showError(result);
            }
        });
    }
}
