/*
 * Adapter for the picked-image grid: each string is an image path or address loaded with Glide,
 * and an empty or null string marks the add slot, which shows a plus icon and hides its delete
 * button.
 */
package com.qh.scrblibrary.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.R;

import java.util.List;

/**
 * 发布时选择的图片，空项为添加按钮
 */
public class ImageItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageItemAdapter(List<String> data) {
        super(R.layout.lib_image_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both child ids are registered on every bind so the adapter's child-click callback can
        // tell a tap on the picture from a tap on delete.
        helper.addOnClickListener(R.id.img).addOnClickListener(R.id.img_delete);
        ImageView img = helper.getView(R.id.img);
        boolean isAdd = TextUtils.isEmpty(item);
        helper.getView(R.id.img_delete).setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (isAdd) {
            // Clearing first cancels a Glide load still pending from the row's earlier use, so
            // that load cannot overwrite the add icon.
            Glide.with(mContext).clear(img);
            img.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(mContext).load(item).into(img);
        }
    }
}
