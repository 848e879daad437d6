/*
 * Binds one talk into a list row: its text, the comment count with a fixed suffix, and the first
 * of its pictures.
 */
package com.DrabeTor.coin.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.qh.scrblibrary.entity.MineTalk;

/**
 * Talk row: text, comment count and its first picture.
 */
public class FindTuHolder extends RecyclerView.ViewHolder {
    public View item;
    private TextView tvContent;
    private TextView tvCommentNum;
    private ImageView ivInfo;

    public FindTuHolder(View itemView) {
        super(itemView);
        item = itemView;
        tvContent = itemView.findViewById(R.id.tv_content);
        tvCommentNum = itemView.findViewById(R.id.tv_comment_num);
        ivInfo = itemView.findViewById(R.id.iv_info);
    }

    public void bind(MineTalk.ListBean bean) {
        tvContent.setText(bean.getContent());
        tvCommentNum.setText(bean.getCommentCount() + "人参与");
        String picture = bean.getPicture();
        // The image is hidden when picture is empty, yet Glide is still called with null below, so
        // a recycled row does not keep the previous picture.
        ivInfo.setVisibility(TextUtils.isEmpty(picture) ? View.GONE : View.VISIBLE);
        // picture holds comma-separated URLs; for a.jpg,b.jpg only a.jpg is shown.
        Glide.with(item.getContext()).load(TextUtils.isEmpty(picture) ? null : picture.split(",")[0]).into(ivInfo);
    }
}
