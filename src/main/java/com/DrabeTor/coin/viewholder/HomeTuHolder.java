/*
 * Caches the title, read-count and image views once per row in the constructor, so each rebind
 * through bind only sets text and starts one image load.
 */
package com.DrabeTor.coin.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.entity.HeadInfo;
import com.bumptech.glide.Glide;

/**
 * News row with a picture: title, read count and thumbnail.
 */
public class HomeTuHolder extends RecyclerView.ViewHolder {
    public View item;
    private TextView tvTitle;
    private TextView tvHits;
    private ImageView ivInfo;

    public HomeTuHolder(View itemView) {
        super(itemView);
        item = itemView;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvHits = itemView.findViewById(R.id.tv_hits);
        ivInfo = itemView.findViewById(R.id.iv_info);
    }

    /**
     * Shows the hit count followed by a read label, so 120 hits becomes 120阅读; Glide's into
     * replaces any load still pending on the same image view when a recycled row is rebound.
     */
    public void bind(HeadInfo.PropsBean.PagePropsBean.WeekNewsListBean bean) {
        tvTitle.setText(bean.getTitle());
        tvHits.setText(bean.getHits() + "阅读");
        Glide.with(item.getContext()).load(bean.getThumb()).into(ivInfo);
    }
}
