/*
 * Fills each other_talk_item row from one post (MineTalk.ListBean): the author's name and round
 * avatar, the publish time, the text, the comment and like counts, and the pictures. The
 * comma-separated picture field decides the layout. Two or more URLs fill a two-column grid
 * through ImageAdapter, one URL shows a single rounded image, and none hides both views. Rows are
 * reused, so every branch sets the visibility of both picture views.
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

public class OtherAdapter extends BaseQuickAdapter<MineTalk.ListBean, BaseViewHolder> {

    /**
     * Replaced on every bind of a row with several pictures, so it only refers to the grid adapter
     * created last.
     */
    private ImageAdapter imageAdapter;

    public OtherAdapter(List<MineTalk.ListBean> data) {
        super(R.layout.other_talk_item, data);
    }
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    @Override
    protected void convert(BaseViewHolder helper, MineTalk.ListBean item) {
        // Clicks on the whole row and on the avatar go to the item-child click listener that the
        // owner registers on this adapter.
        helper.addOnClickListener(R.id.item).addOnClickListener(R.id.iv_avatar);
        helper.setText(R.id.tv_name, item.getUser().getNickName());
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);
        Glide.with(mContext)
                .load(item.getUser().getHead())
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // Subtracts 28,800,000 ms (eight hours) and then formats in the device's default zone; a
        // stored 1,000,000,000,000 is printed as the time of 999,971,200,000.
        helper.setText(R.id.tv_time, sdf.format(item.getPublishTime() - 28800000L));
        helper.setText(R.id.tv_content, item.getContent());
        // The empty-string prefix turns the count into a String, so setText always receives text.
        helper.setText(R.id.tv_comment_num, "" + item.getCommentCount());
        helper.setText(R.id.tv_like_num, "" + item.getZanCount());
        ImageView imageView = helper.getView(R.id.iv_info);
        RecyclerView recyclerView = helper.getView(R.id.rv_info);
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getPicture())) {
            // String.split drops trailing empty entries: "a.jpg,b.jpg" gives two URLs, "a.jpg,"
            // gives one, and "," gives none.
            String[] imgs = item.getPicture().split(",");
            for (int i = 0; i < imgs.length; i++) {
                list.add(imgs[i]);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        if (list.size() > 1) {
            imageView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on every bind, replacing whatever the
            // reused row showed before.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            imageAdapter = new ImageAdapter(list);
            recyclerView.setAdapter(imageAdapter);
        } else {
            // a post without pictures keeps the single image hidden
            imageView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                    .override(300, 300);
            // When the list is empty Glide is given null, which clears the view, so a reused row
            // does not keep an earlier post's picture.
            Glide.with(mContext)
                    .load(list.isEmpty() ? null : list.get(0))
                    .apply(options)
                    .into(imageView);
        }
    }

}
