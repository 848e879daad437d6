/*
 * Text-only counterpart of the picture row: it finds the title and read-count views once and binds
 * the same week-news bean without loading any image.
 */
package com.DrabeTor.coin.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.HeadInfo;

/**
 * News row without a picture: title and read count.
 */
public class HomeWutuHolder extends RecyclerView.ViewHolder {
    public View item;
    private TextView tvTitle;
    private TextView tvHits;

    public HomeWutuHolder(View itemView) {
        super(itemView);
        item = itemView;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvHits = itemView.findViewById(R.id.tv_hits);
    }

    /**
     * Uses the same read-count format as the picture row, so 5 hits shows as 5阅读.
     */
    public void bind(HeadInfo.PropsBean.PagePropsBean.WeekNewsListBean bean) {
        tvTitle.setText(bean.getTitle());
        tvHits.setText(bean.getHits() + "阅读");
    }
}
