/*
 * Binds comment entries to comment_item rows. Each row shows the author's nickname, the publish
 * time formatted by TimeUtil, the comment text and a round avatar that falls back to ic_user.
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
import com.qh.scrblibrary.entity.TalkComment;
import com.qh.scrblibrary.util.TimeUtil;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<TalkComment.ListBean, BaseViewHolder> {



    public CommentAdapter(List<TalkComment.ListBean> data) {
        super(R.layout.comment_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkComment.ListBean item) {
        // Both name and avatar are read through item.getUser(), so every comment entry must carry
        // a user object.
        helper.setText(R.id.tv_name,item.getUser().getNickName());
        helper.setText(R.id.tv_time, TimeUtil.getTime(item.getPublishTime()));
        helper.setText(R.id.tv_content,item.getContent());
        if(!TextUtils.isEmpty(item.getUser().getHead())){
            // Both the placeholder shown while loading and the image shown on failure are the
            // default user icon.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);

            Glide.with(mContext)
                    .load(item.getUser().getHead())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        }else{
            // Clearing cancels a request left from the recycled row's earlier comment, so its
            // avatar cannot replace the default icon set next.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_avatar));
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }

    }
}
