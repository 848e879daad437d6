/*
 * Fills each home_hot_item row from a news entry (HeadInfo.PropsBean.PagePropsBean.NewsListBean)
 * with its hit count, its title and a rounded thumbnail.
 */
package com.DrabeTor.coin.adapter;

import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.HeadInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopAdapter extends BaseQuickAdapter<HeadInfo.PropsBean.PagePropsBean.NewsListBean, BaseViewHolder> {

    public TopAdapter(List<HeadInfo.PropsBean.PagePropsBean.NewsListBean> data) {
        super(R.layout.home_hot_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadInfo.PropsBean.PagePropsBean.NewsListBean item) {
        // The hit count is joined to a fixed text suffix, which also makes it a String for
        // setText.
        helper.setText(R.id.tv_comment_num, item.getHits() + "阅读");
        helper.setText(R.id.tv_content, item.getTitle());

        // override asks Glide for a 300 by 300 pixel image, and RoundedCorners rounds its corners
        // with a 10-pixel radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .override(300, 300);
        // Each bind starts a new request into the same reused view, and Glide cancels the earlier
        // request on that view.
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_info));

    }
}
