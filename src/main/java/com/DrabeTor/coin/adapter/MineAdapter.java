/*
 * Binds talk posts to other_talk_item rows. Each row shows the author's name and round avatar, the
 * shifted publish time, the text, and the comment and like counts. The picture field holds
 * comma-separated URLs: a single picture goes to the ImageView iv_info, and two or more go to a
 * two-column grid in rv_info, backed by a new ImageAdapter made on that bind.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.entity.MineTalk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineTalk.ListBean, BaseViewHolder> {

    /**
     * Holds only the adapter made by the latest multi-picture bind; each grid keeps its own
     * instance through setAdapter.
     */
    private ImageAdapter imageAdapter;

    /**
     * One formatter is reused for every row, giving year-month-day hour:minute with no seconds.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MineAdapter(List<MineTalk.ListBean> l) {
        super(R.layout.other_talk_item, l);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineTalk.ListBean item) {

        helper.setText(R.id.tv_name, item.getUser().getNickName());

        if (!TextUtils.isEmpty(item.getUser().getHead())) {
            RequestOptions options = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);

            Glide.with(mContext).load(item.getUser().getHead()).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_avatar));
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }
        // 减去 8 小时的时差
        long time = item.getPublishTime() - (1000 * 60 * 60 * 8);
        // The shifted millisecond value is formatted in the device's default time zone; for
        // example, a publishTime 28,800,000 ms past midnight in that zone shows as 00:00.
        helper.setText(R.id.tv_time, sdf.format(time));
        helper.setText(R.id.tv_content, item.getContent());
        // Counts are turned into strings because an int passed to setText would be read as a
        // string resource id.
        helper.setText(R.id.tv_comment_num, "" + item.getCommentCount());
        helper.setText(R.id.tv_like_num, "" + item.getZanCount());
        ImageView imageView = helper.getView(R.id.iv_info);
        RecyclerView rv = helper.getView(R.id.rv_info);

        List<String> stringList = new ArrayList<>();

        if (!TextUtils.isEmpty(item.getPicture())) {
            // split drops trailing empty pieces, so "a,b," yields two URLs, while "a,,b" yields
            // three with an empty middle one.
            String[] split = item.getPicture().split(",");
            for (int i = 0; i < split.length; i++) {
                stringList.add(split[i]);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        // e.g. "a,b" gives two entries and the grid is shown; "a" gives one entry and the single
        // view is shown.
        if (stringList.size() > 1) {
            imageView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);

            // A new layout manager and adapter are set on every bind, replacing what the recycled
            // row held.
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));
            imageAdapter = new ImageAdapter(stringList);

            rv.setAdapter(imageAdapter);
        } else {

            // One picture loads the single URL the split yields.
            imageView.setVisibility(stringList.isEmpty() ? View.GONE : View.VISIBLE);
            rv.setVisibility(View.GONE);
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(10))
                    .override(300, 300);
            // The load runs even with no picture, passing null, so the request replaces any
            // earlier one on this ImageView.
            Glide.with(mContext).load(stringList.isEmpty() ? null : stringList.get(0)).apply(requestOptions).into(imageView);
        }


    }
}
