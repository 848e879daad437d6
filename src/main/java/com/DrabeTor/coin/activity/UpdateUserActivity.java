/*
 * Lets the current user change their avatar, nickname and signature. Each edit builds a full
 * RequestUserInfo from the last loaded userInfo, replaces one field, and sends it through
 * presenter.updateInfo. On success, updateState reloads the user, and showUser then saves the
 * profile and posts a RefreshEvent. A new avatar is picked with PictureSelector and uploaded, and
 * resultImageUrl continues with the returned URL.
 */
package com.DrabeTor.coin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.dialog.EditNameDialog;
import com.DrabeTor.coin.presenter.UpdatePresenter;
import com.DrabeTor.coin.view.IUpdateView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.RefreshEvent;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.entity.RequestUserInfo;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑资料：头像、昵称、个性签名
 */
public class UpdateUserActivity extends BaseActivity<UpdatePresenter, IUpdateView> implements IUpdateView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    /**
     * Null until the first showUser; once it is non-null, later loads count as reloads after an
     * edit.
     */
    private UserInfo userInfo;
    /**
     * Kept so the dialog's own callbacks can dismiss it; each tap replaces it with a new dialog.
     */
    private EditNameDialog editDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return new UpdatePresenter<IUpdateView>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("编辑资料");
        btnBack.setOnClickListener(v -> onBackPressed());
        // Request code 21 must match onActivityResult.
        ivAvatar.setOnClickListener(v -> PictureSelector.create(UpdateUserActivity.this, 21)
                .selectPicture(true, 200, 200, 1, 1));
        // isName true sends the entered text as the nickname, false as the signature.
        tvName.setOnClickListener(v -> showEditDialog("修改昵称", "请输入昵称", true));
        tvSignature.setOnClickListener(v -> showEditDialog("修改个性签名", "请输入个性签名", false));
        presenter.loadUser(getCurrentUserId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 21 that carries data is handled; a cancelled pick
        // does nothing.
        if (requestCode == 21 && resultCode == RESULT_OK && data != null) {
            PictureBean pictureBean = data.getParcelableExtra("picture_result");
            // This dialog stays up through upload and update until dismissDialog runs in
            // updateState or showError.
            showProgressDialog("头像上传中...");
            presenter.uploadImage(pictureBean.getPath());
        }
    }

    private void showEditDialog(String title, String hint, boolean isName) {
        editDialog = new EditNameDialog(this) {
            @Override
            public void onClickCancel(View v) {
                editDialog.dismiss();
            }

            @Override
            public void onClickConfirm(View v, String text) {
                // Blank or whitespace-only input is refused with a toast and the dialog stays
                // open; other text is sent untrimmed, so " Tom " stays " Tom ".
                if (TextUtils.isEmpty(text.trim())) {
                    showToast("请输入内容");
                    return;
                }
                editDialog.dismiss();
                // Starting from the current profile means the request still carries the head and
                // signature that were not edited.
                RequestUserInfo body = createRequest();
                if (isName) {
                    body.setNickName(text);
                } else {
                    body.setSignature(text);
                }
                presenter.updateInfo(body);
            }
        };
        editDialog.setTitles(title);
        editDialog.setHint(hint);
        editDialog.setcancelable(true);
        editDialog.setBackCancelable(true);
        editDialog.show();
    }

    /**
     * 以当前资料为底，只改其中一项
     */
    private RequestUserInfo createRequest() {
        RequestUserInfo body = new RequestUserInfo();
        body.setUserId(getCurrentUserId());
        // Before the first load finishes, only the user id is set and the other fields stay as a
        // new RequestUserInfo leaves them.
        if (userInfo != null) {
            body.setNickName(userInfo.getNickName());
            body.setHead(userInfo.getHead());
            body.setSignature(userInfo.getSignature());
        }
        return body;
    }

    @Override
    public void showUser(UserInfo info) {
        if (info == null) {
            return;
        }
        // On the first load userInfo is still null, so nothing is saved or posted; only reloads
        // after an edit do that.
        if (userInfo != null) {
            // 修改后重新加载：保存用户并刷新我的页面
            UserInfoManager.getInstance().savaUserInfo(info);
            EventBus.getDefault().post(new RefreshEvent(true));
        }
        userInfo = info;
        tvName.setText(info.getNickName());
        tvSignature.setText(info.getSignature());
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);
        Glide.with(this).load(info.getHead()).apply(options).into(ivAvatar);
    }

    @Override
    public void resultImageUrl(String url) {
        // The uploaded URL replaces only the head; the name and signature come from the last
        // loaded profile.
        RequestUserInfo body = createRequest();
        body.setHead(url);
        presenter.updateInfo(body);
    }

    @Override
    public void updateState(boolean isOk) {
        // On failure this only closes the dialog; no toast is shown here.
        dismissDialog();
        if (isOk) {
            showToast("修改成功");
            // The reload takes showUser's reload branch, which saves the user and posts
            // RefreshEvent(true).
            presenter.loadUser(getCurrentUserId());
        }
    }

    @Override
    public void showError(String msg) {
        dismissDialog();
        showToast(msg);
    }
}
