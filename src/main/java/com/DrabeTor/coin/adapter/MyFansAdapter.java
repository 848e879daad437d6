/*
 * Binds fans to fans_list_item rows. Each row shows the nickname, the counts and a round avatar,
 * plus either a follow or an unfollow button. Which button shows is decided by an
 * ApiManager.isAttention request sent on each bind and answered in BaseObserver.getData. The tag
 * on the follow button links a late answer to the row it was meant for. Taps on both buttons and
 * on the avatar go to the adapter's item-child click listener.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.List;

public class MyFansAdapter extends BaseQuickAdapter<FansInfo.ListBean, BaseViewHolder> {

    public MyFansAdapter(List<FansInfo.ListBean> data) {
        super(R.layout.fans_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansInfo.ListBean item) {

        // All three views must be registered here for their taps to reach the item-child click
        // callback.
        helper.addOnClickListener(R.id.tv_attention).addOnClickListener(R.id.tv_yi_attention).addOnClickListener(R.id.iv_avatar);
        ImageButton tvAttention = helper.getView(R.id.tv_attention);
        ImageButton tvCancelAttention = helper.getView(R.id.tv_yi_attention);

        helper.setText(R.id.tv_name,item.getNickName());
        helper.setText(R.id.tv_num,"动态"+item.getTalkCount()+"     粉丝"+item.getFansCount());

        if(!TextUtils.isEmpty(item.getHead())){
            RequestOptions options = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);

            Glide.with(mContext)
                    .load(item.getHead())
                    .apply(options)
                    .into((ImageView)helper.getView(R.id.iv_avatar));
        }else{
            Glide.with(mContext).clear((ImageView)helper.getView(R.id.iv_avatar));
            ((ImageView)helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }

        // Follow state is fetched from the server for the current user and this fan on every bind.
        // Until the answer arrives the row shows the follow button; an answer for a fan the row no
        // longer shows is dropped.
        tvAttention.setTag(item.getId());
        // Resetting both buttons keeps a recycled row from showing the previous fan's state while
        // the request is pending.
        tvAttention.setVisibility(View.VISIBLE);
        tvCancelAttention.setVisibility(View.GONE);
        if(UserInfoManager.getInstance().getUserInfo()!=null){
            // The request is keyed by the current user's id and this fan's id; each bind starts a
            // new one, so answers for earlier bindings of the same view can still arrive.
            ApiManager.isAttention(UserInfoManager.getInstance().getUserInfo().getId(),item.getId()).compose(RxSchedulers.compose()).subscribe(new BaseObserver<Boolean>() {
                @Override
                protected void getData(Boolean data) {
                    // Example: the view was bound to fan 7 and then recycled for fan 9. The late
                    // answer for fan 7 finds tag 9 and returns without touching the buttons.
                    if(!tvAttention.getTag().equals(item.getId())) return;
                    if(data){
                        tvAttention.setVisibility(View.GONE);
                        tvCancelAttention.setVisibility(View.VISIBLE);
                    }else{
                        tvAttention.setVisibility(View.VISIBLE);
                        tvCancelAttention.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            // With no signed-in user, no request is made and only the follow button shows.
            tvAttention.setVisibility(View.VISIBLE);
            tvCancelAttention.setVisibility(View.GONE);
        }
    }
}
