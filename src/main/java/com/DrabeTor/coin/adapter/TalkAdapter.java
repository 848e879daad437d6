/*
 * Fills each talk_item row from a post (MineTalk.ListBean): the author's name and avatar, a
 * relative time, the text, the counts, the pictures, and a follow/unfollow pair for the author.
 * The pictures come from a comma-separated field: two or more fill a two-column grid through
 * ImageAdapter, one shows a single rounded image, and none hides both views. The follow state is
 * fetched asynchronously per bind with ApiManager.isAttention for the logged-in user and the
 * post's userId. The reply is matched against the tag on the follow button, because rows are
 * reused.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;
import com.qh.scrblibrary.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TalkAdapter extends BaseQuickAdapter<MineTalk.ListBean, BaseViewHolder> {
    /**
     * Replaced on every bind of a row with several pictures, so it only refers to the grid adapter
     * created last.
     */
    private ImageAdapter imageAdapter;

    public TalkAdapter(List<MineTalk.ListBean> data) {
        super(R.layout.talk_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTalk.ListBean item) {
        // The row, the avatar and both follow buttons report clicks through the adapter's
        // item-child click listener, so the owner handles follow and unfollow.
        helper.addOnClickListener(R.id.item)
                .addOnClickListener(R.id.iv_avatar)
                .addOnClickListener(R.id.btn_attention)
                .addOnClickListener(R.id.btn_yi_attention);
        helper.setText(R.id.tv_name, item.getUser().getNickName());

        // A null or empty head skips Glide and shows the default user icon instead.
        if (!TextUtils.isEmpty(item.getUser().getHead())) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);
            Glide.with(mContext)
                    .load(item.getUser().getHead())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.iv_avatar));

        } else {
            // Clearing cancels any load still running on this reused view, so a late result cannot
            // replace the default icon.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_avatar));
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }



        // Takes 28,800,000 ms (eight hours) off the publish time and then leaves the wording to
        // TimeUtil.getTime.
        helper.setText(R.id.tv_time, TimeUtil.getTime(item.getPublishTime() - 28800000L));
        helper.setText(R.id.tv_content, item.getContent());
        // Joining the counts to "" makes them Strings, so setText receives text.
        helper.setText(R.id.tv_comment_num, "" + item.getCommentCount());
        helper.setText(R.id.tv_like_num, "" + item.getZanCount());
        ImageView imageView = helper.getView(R.id.iv_info);
        RecyclerView recyclerView = helper.getView(R.id.rv_info);
        ImageButton tv_attention=helper.getView(R.id.btn_attention);
        ImageButton tv_cancel_attention=helper.getView(R.id.btn_yi_attention);

        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getPicture())) {
            // String.split drops trailing empty entries: "a.jpg,b.jpg" gives two URLs and the
            // grid, "a.jpg," gives one and the single image, and "," gives none.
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
            // A new layout manager and adapter are set on every bind, replacing what the reused
            // row showed before.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            imageAdapter = new ImageAdapter(list);
            recyclerView.setAdapter(imageAdapter);
        } else {
            // a post without pictures keeps the single image hidden
            imageView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                    .override(300, 300);
            // Glide receives null when there are no pictures, which clears any image left from the
            // row's previous post.
            Glide.with(mContext)
                    .load(list.isEmpty() ? null : list.get(0))
                    .apply(options)
                    .into(imageView);
        }
        //判断是否已经关注过
        // The follow button shows until the reply, which is dropped if the row shows another author.
        tv_attention.setTag(item.getUserId());
        tv_attention.setVisibility(View.VISIBLE);
        tv_cancel_attention.setVisibility(View.GONE);
        // With no logged-in user, no request is made and the follow button stays visible.
        if (UserInfoManager.getInstance().getUserInfo() != null) {
            ApiManager.isAttention(UserInfoManager.getInstance().getUserInfo().getId(), item.getUserId())
                    .compose(RxSchedulers.compose())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        protected void getData(Boolean o) {
                            // The tag holds the userId that was current when the request started;
                            // equals fails once the view has been bound to another post's author.
                            if (!tv_attention.getTag().equals(item.getUserId())) return;
                            // A true reply means the author is already followed, so the unfollow
                            // button replaces the follow button.
                            if (o) {
                                tv_cancel_attention.setVisibility(View.VISIBLE);
                                tv_attention.setVisibility(View.GONE);
                            } else {
                                tv_attention.setVisibility(View.VISIBLE);
                                tv_cancel_attention.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            tv_attention.setVisibility(View.VISIBLE);
            tv_cancel_attention.setVisibility(View.GONE);
        }
    }

}
