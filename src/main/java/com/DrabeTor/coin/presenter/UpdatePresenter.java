/*
 * Coordinates the profile editor through UpdateModel: load the current user, upload a new avatar,
 * and save the edited profile. Each method returns early with no request if no view is attached,
 * and each callback reads baseView again on arrival. The avatar URL from uploadImage is only
 * handed back to the view; getting it into the saved profile is left to the RequestUserInfo the
 * caller passes to updateInfo.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IUpdateModel;
import com.DrabeTor.coin.model.UpdateModel;
import com.DrabeTor.coin.view.IUpdateView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.entity.RequestUserInfo;

/**
 * Presenter for the profile editor: load the user, upload an avatar, save the profile.
 */
public class UpdatePresenter<T extends IUpdateView> extends BasePresenter {

    private IUpdateModel iUpdateModel;

    public UpdatePresenter() {
        iUpdateModel = new UpdateModel();
    }

    // 用户信息
    public void loadUser(long userId) {
        if (baseView.get() == null || iUpdateModel == null) {
            return;
        }
        // Errors from all three calls share showError, so the view cannot tell from the callback
        // alone which step failed.
        iUpdateModel.loadUserInfo(userId, new OnLoadListener<UserInfo>() {
            @Override
            public void onComplete(UserInfo data) {
                ((IUpdateView) baseView.get()).showUser(data);
            }

            @Override
            public void onError(String result) {
                ((IUpdateView) baseView.get()).showError(result);
            }
        });
    }

    // 上传头像
    public void uploadImage(String path) {
        if (baseView.get() == null || iUpdateModel == null) {
            return;
        }
        // Only the path is passed; the upload itself runs through PutoutModel by way of
        // UpdateModel.
        iUpdateModel.uploadImage(path, new OnLoadListener<String>() {
            @Override
            public void onComplete(String url) {
                ((IUpdateView) baseView.get()).resultImageUrl(url);
            }

            @Override
            public void onError(String result) {
                ((IUpdateView) baseView.get()).showError(result);
            }
        });
    }

    // 保存资料
    public void updateInfo(RequestUserInfo body) {
        if (baseView.get() == null || iUpdateModel == null) {
            return;
        }
        // body is sent as given; this presenter adds no fields to it.
        iUpdateModel.updateInfo(body, new OnLoadListener<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                ((IUpdateView) baseView.get()).updateState(data);
            }

            @Override
            public void onError(String result) {
                ((IUpdateView) baseView.get()).showError(result);
            }
        });
    }
}
