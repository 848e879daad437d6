/*
 * Shows a list of image URLs in image_list cells. Each URL is loaded by Glide with 10-pixel
 * rounded corners and a 300x300 size override.
 */
package com.DrabeTor.coin.adapter;

import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {



    public ImageAdapter(List<String> data) {
        super(R.layout.image_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RequestOptions requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(10))
                .override(300, 300);
        // The item string itself is the URL handed to Glide, and it replaces any earlier request
        // for the recycled cell.
        Glide.with(mContext).load(item).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_image));
    }
}
