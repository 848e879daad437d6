/*
 * Fills each quick_item row from one live item (Article.ListBean.LivesBean) with its creation
 * time, its text and its up count.
 */
package com.DrabeTor.coin.adapter;

import com.DrabeTor.coin.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.Article;

import java.text.SimpleDateFormat;
import java.util.List;

public class QuickAdapter extends BaseQuickAdapter<Article.ListBean.LivesBean, BaseViewHolder> {
    public QuickAdapter(List<Article.ListBean.LivesBean> data) {
        super(R.layout.quick_item, data);
    }
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    /**
     * The long literal makes the multiply a long, so 1,600,000,000 s becomes 1,600,000,000,000 ms
     * without int overflow; the up count is joined to "" so setText gets text.
     */
    @Override
    protected void convert(BaseViewHolder helper, Article.ListBean.LivesBean item) {
        // created_at is in seconds
        helper.setText(R.id.tv_time, sdf.format(item.getCreated_at() * 1000L));
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_num, item.getUp_counts() + "");
    }
}
