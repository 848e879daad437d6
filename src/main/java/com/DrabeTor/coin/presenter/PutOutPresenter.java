/*
 * Drives publishing a talk in two steps. uploadImage sends one local path and gives the hosted URL
 * to resultImageUrl. load reads the text and user id from the view at the moment it is called,
 * sends them with the images string as given, and reports the created talk to putOk. Errors from
 * either step go to showError.
 */
package com.DrabeTor.coin.presenter;

import com.DrabeTor.coin.base.OnLoadListener;
import com.DrabeTor.coin.model.IPutoutModel;
import com.DrabeTor.coin.model.PutoutModel;
import com.DrabeTor.coin.view.IPutoutView;
import com.qh.scrblibrary.base.BasePresenter;
import com.qh.scrblibrary.entity.MyTalk;

/**
 * Publishes a talk: uploadImage once per picture, then load with the joined picture URLs.
 */
public class PutOutPresenter<T extends IPutoutView> extends BasePresenter {

    private IPutoutModel iPutoutModel;

    public PutOutPresenter() {
        iPutoutModel = new PutoutModel();
    }

    public void uploadImage(String path) {
        if (baseView.get() == null || iPutoutModel == null) {
            return;
        }
        // There is one upload per call. An error carries only the message and not the path, so the
        // view cannot tell from it which picture failed.
        iPutoutModel.uploadImage(path, new OnLoadListener<String>() {
            @Override
            public void onComplete(String url) {
                ((IPutoutView) baseView.get()).resultImageUrl(url);
            }

            @Override
            public void onError(String result) {
                ((IPutoutView) baseView.get()).showError(result);
            }
        });
    }

    // 发布日记, content and user are read from the view
    public void load(String images) {
        if (baseView.get() == null || iPutoutModel == null) {
            return;
        }
        IPutoutView view = (IPutoutView) baseView.get();
        iPutoutModel.load(view.getContent(), view.userId(), images, new OnLoadListener<MyTalk>() {
            @Override
            public void onComplete(MyTalk data) {
                ((IPutoutView) baseView.get()).putOk(data);
            }

            @Override
            public void onError(String result) {
                ((IPutoutView) baseView.get()).showError(result);
            }
        });
    }
}
