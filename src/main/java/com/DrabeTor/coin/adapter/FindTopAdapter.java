/*
 * Binds news entries to find_top rows. Each row shows the author, the read count with a 阅读 suffix
 * and the title. The picture is loaded by Glide with 10-pixel rounded corners and a 300x300 size
 * override.
 */
package com.DrabeTor.coin.adapter;

import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.NewInfo;

import java.util.List;

public class FindTopAdapter extends BaseQuickAdapter<NewInfo.ListBean, BaseViewHolder> {


    public FindTopAdapter(List<NewInfo.ListBean> list) {
        super(R.layout.find_top,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewInfo.ListBean item) {
        helper.setText(R.id.tv_name,item.getAuthor());
        // The count is concatenated with the suffix, e.g. a hot value of 120 shows as "120阅读".
        helper.setText(R.id.tv_num,item.getHot()+"阅读");
        helper.setText(R.id.tv_content,item.getTitle());

        RequestOptions options = RequestOptions.
                bitmapTransform(new RoundedCorners(10))
                .override(300,300);

        // Each bind issues a new request into the same ImageView, which replaces the request left
        // from the recycled row.
        Glide.with(mContext)
                .load(item.getPicture())
                .apply(options)
                .into((ImageView) helper.getView(R.id.iv_info));
    }
}
