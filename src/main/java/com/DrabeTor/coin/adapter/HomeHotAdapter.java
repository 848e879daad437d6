/*
 * Binds hot talk entries to home_hot_item rows. Each row shows how many people took part, the talk
 * text and the first of the entry's pictures.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.MineTalk;

import java.util.List;

/**
 *  热门
 *
 */
public class HomeHotAdapter extends BaseQuickAdapter<MineTalk.ListBean, BaseViewHolder> {


    public HomeHotAdapter(List<MineTalk.ListBean> l) {
        super(R.layout.home_hot_item, l);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTalk.ListBean item) {

        // e.g. a commentCount of 5 shows as "5人参与".
        helper.setText(R.id.tv_comment_num, item.getCommentCount() + "人参与");
        helper.setText(R.id.tv_content, item.getContent());


        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(10))
                .override(300, 300);


        // picture holds comma-separated URLs and only the first is shown, so "a.png,b.png" loads
        // a.png. An empty or null picture passes null to Glide instead of splitting it.
        Glide.with(mContext).load(TextUtils.isEmpty(item.getPicture()) ? null : item.getPicture().split(",")[0]).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_info));
    }
}
