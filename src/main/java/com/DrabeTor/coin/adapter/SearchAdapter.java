/*
 * Fills each search_item row from a post (MineTalk.ListBean) with its text, its publish time and,
 * if it has any, the first of its pictures.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.MineTalk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<MineTalk.ListBean, BaseViewHolder> {

    public SearchAdapter(List<MineTalk.ListBean> data) {
        super(R.layout.search_item, data);
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void convert(BaseViewHolder helper, MineTalk.ListBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        // Subtracts 28,800,000 ms (eight hours) before formatting in the device zone.
        helper.setText(R.id.tv_time, sdf.format(item.getPublishTime() - 28800000L));
        ImageView iv = helper.getView(R.id.iv_info);
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(item.getPicture())) {
            // Only the first URL is shown: "b.jpg,c.jpg" loads b.jpg and ignores the rest.
            String[] imgs = item.getPicture().split(",");
            for (int i = 0; i < imgs.length; i++) {
                list.add(imgs[i]);
            }
            // Set to visible on purpose, because a reused row may have hidden the view for a post
            // without pictures.
            iv.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                    .override(300, 300);
            Glide.with(mContext)
                    .load(list.get(0))
                    .apply(options)
                    .into(iv);
        } else {
            iv.setVisibility(View.GONE);
        }
    }
}
