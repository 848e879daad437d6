/*
 * Binds saved login accounts to old_user_item rows. Each row shows the account's nickname and a
 * round avatar. Its checkbox is ticked when the row's uuid equals the uuid of the user currently
 * held by UserInfoManager.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.UserLoginInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.List;

/**
 * 账号列表
 */
public class AccountAdapter extends BaseQuickAdapter<UserLoginInfo, BaseViewHolder> {


    public AccountAdapter(List<UserLoginInfo> data) {
        super(R.layout.old_user_item,data);

    }



    @Override
    protected void convert(BaseViewHolder helper, UserLoginInfo item) {

        helper.setText(R.id.tv_name, item.getNickName());

        // Glide loads only when a head URL exists. The image is cropped to a circle, and
        // ic_user shows while loading and on failure.
        if(!TextUtils.isEmpty(item.getHead())){
            RequestOptions options = RequestOptions.
                    bitmapTransform(new CircleCrop())
                    .error(R.mipmap.ic_user)
                    .placeholder(R.mipmap.ic_user);
            Glide.with(mContext).load(item.getHead()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        }else{
            // Clearing first cancels any request still pending for the recycled row's earlier
            // item, so that picture cannot land on this row after the default icon is set.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_avatar));
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }

        CheckBox checkBox = helper.getView(R.id.check_user);


        // The current user is read again on every bind, so a change of account shows once the list
        // is rebound.
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();

        // With no signed-in user, the checkbox keeps whatever checked state the recycled view
        // already had.
        if (userInfo != null){
            if (item.getUuid().equals(userInfo.getUuid())){
                checkBox.setChecked(true);
            }else {
                checkBox.setChecked(false);
            }
        }

    }
}
