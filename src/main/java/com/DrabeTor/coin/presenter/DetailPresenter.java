/*
 * Serves a talk detail screen through a DetailModel built in the constructor. It loads comments,
 * posts a comment, checks and changes the follow state, and runs a talk operation selected by
 * type. Each method returns early when no view is attached, then sends its arguments to the model.
 * The model's answer goes to one IDetailView method, or to showError on failure. The isFinish
 * flag, cleared in onCreate and set in onDestroy, decides whether four of these answers are still
 * shown.
 */
package com.DrabeTor.coin.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.DetailModel;
import com.DrabeTor.coin.model.IDetailModel;
import com.DrabeTor.coin.view.IDetailView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.TalkComment;

import java.util.Map;

public class DetailPresenter<T extends IDetailView> extends BasePresenter {

    private IDetailModel iDetailModel;
    /**
     * Written only by the two lifecycle overrides and read inside the model callbacks.
     */
    private boolean isFinish = false;

    public DetailPresenter() {
        iDetailModel = new DetailModel();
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


    // 加载评论
    public void loadComment(Map<String, Object> map) {
        // The map goes to the model as it is; paging or talk-id keys are set by the caller.
        if (baseView.get() == null || iDetailModel == null) {
            return;
        }
        // showResult receives the whole TalkComment object the model returns.
        iDetailModel.loadComment(map, new OnLoadListener<TalkComment>() {
            @Override
            public void onComplete(TalkComment data) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).showResult(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 用户评论
    public void commentTalk(Map<String, Object> map) {
        if (baseView.get() == null || iDetailModel == null) {
            return;
        }
        // commentState receives only the model's Boolean, so the view must already know which
        // comment it posted.
        iDetailModel.commentTalk(map, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).commentState(data);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 是否关注
    public void isAttention(long userId, long uId) {
        if (baseView.get() == null || iDetailModel == null) {
            return;
        }
        // userId and uId are forwarded in this order; isAttention on the view gets the Boolean
        // answer alone.
        iDetailModel.isAttention(userId, uId, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).isAttention(result);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).showError(result);
                }
            }
        });

    }

    // 用户操作关注
    public void attention(long userId, long id, boolean follow) {
        if (baseView.get() == null || iDetailModel == null) {
            return;
        }
        // follow is passed straight through, so true and false choose the action. attentionState
        // reports the model's Boolean result.
        iDetailModel.attention(userId, id, follow, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).attentionState(result);
                }
            }

            @Override
            public void onError(String result) {
                if (!isFinish) {
                    ((IDetailView) baseView.get()).showError(result);
                }
            }
        });
    }

    // 用户点赞
    public void userTalkOperation(Map<String, Object> parameter, int type) {
        if (baseView.get() == null || iDetailModel == null) {
            return;
        }
        // type is forwarded to the model with the map. like() gets only the Boolean, not the type,
        // so the caller must keep track of which operation it started.
        iDetailModel.userTalkOperation(parameter, type, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean result) {
                ((IDetailView) baseView.get()).like(result);
            }

            @Override
            public void onError(String result) {
                ((IDetailView) baseView.get()).showError(result);
            }
        });
    }
}
