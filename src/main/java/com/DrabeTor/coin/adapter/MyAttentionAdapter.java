/*
 * Binds followed users to my_attention_item rows. Each row shows the nickname, the talk and fan
 * counts, and a round avatar. The unfollow button and the avatar are registered as child views
 * whose taps reach the adapter's item-child click listener.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.FansInfo;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<FansInfo.ListBean, BaseViewHolder> {


    public MyAttentionAdapter(List<FansInfo.ListBean> data) {
        super(R.layout.my_attention_item, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, FansInfo.ListBean item) {

        // Registering on each bind lets the screen tell, through BaseQuickAdapter's item-child
        // click callback, which child of which row was tapped.
        helper.addOnClickListener(R.id.tv_yi_attention).addOnClickListener(R.id.iv_avatar);

        helper.setText(R.id.tv_name, item.getNickName());
        // e.g. a talkCount of 3 and a fansCount of 10 show as "动态3     粉丝10".
        helper.setText(R.id.tv_num, "动态" + item.getTalkCount() + "     粉丝" + item.getFansCount());

        if (!TextUtils.isEmpty(item.getHead())) {
            RequestOptions options = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);

            Glide.with(mContext)
                    .load(item.getHead())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            // Clearing cancels a request left from the recycled row's earlier user before the
            // default icon is set.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_avatar));
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }

    }
}
