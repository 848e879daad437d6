/*
 * Sends the requests about one talk and its author: its comments, posting a comment, checking and
 * toggling whether one user follows another, and a talk operation. Each method subscribes a
 * BaseObserver to an ApiManager observable composed with RxSchedulers.compose() and passes the
 * payload straight to the listener. Error reporting differs: commentTalk, attention and
 * userTalkOperation forward the message to onError after super.error, while loadComment and
 * isAttention override only getData.
 */
package com.DrabeTor.coin.model;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.http.ApiManager;
import com.qh.scrblibrary.entity.TalkComment;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.Map;

public class DetailModel implements IDetailModel{
    @Override
    public void loadComment(Map<String, Object> body, OnLoadListener<TalkComment> loadListener) {
        // There is no error override, so on failure this listener gets no call from here; callers
        // must not wait on onError.
        ApiManager.getTalkCommentByUserId(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<TalkComment>() {
                    @Override
                    protected void getData(TalkComment talkComment) {
                        loadListener.onComplete(talkComment);
                    }
                });
    }

    @Override
    public void commentTalk(Map<String, Object> body, OnLoadListener<Boolean> loadListener) {
        ApiManager.commentTalk(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        loadListener.onComplete(result);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void isAttention(long userId, long targetId, OnLoadListener<Boolean> loadListener) {
        // As in loadComment, only success reaches the listener; a failed check produces no
        // callback.
        ApiManager.isAttention(userId, targetId).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean isAttention) {
                        loadListener.onComplete(isAttention);
                    }
                });
    }

    @Override
    public void attention(long userId, long targetId, boolean attention, OnLoadListener<Boolean> loadListener) {
        ApiManager.attention(userId,targetId,attention).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        loadListener.onComplete(result);
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }

    @Override
    public void userTalkOperation(Map<String, Object> body, int type, OnLoadListener<Boolean> loadListener) {
        // type is not sent; the body map alone describes the operation to the server.
        ApiManager.userTalkOperation(body).compose(RxSchedulers.compose()).
                subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void getData(Boolean result) {
                        // Only type 2 reports success: with type 1, say, the request still runs,
                        // but the listener hears nothing unless it fails.
                        if(type==2){
                            loadListener.onComplete(result);
                        }
                    }

                    @Override
                    public void error(String msg) {
                        super.error(msg);
                        loadListener.onError(msg);
                    }
                });
    }
}
