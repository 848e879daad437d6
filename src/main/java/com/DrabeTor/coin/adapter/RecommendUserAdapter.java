/*
 * Fills each fans_list_item row from a recommended UserInfo: nickname, fan count, round avatar,
 * and a follow/unfollow pair of which one is visible. When a user is logged in, each bind asks
 * ApiManager.isAttention whether that user already follows the row's user. The follow button's tag
 * records which user the row was bound for, and the asynchronous reply checks that tag before it
 * changes any visibility.
 */
package com.DrabeTor.coin.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.http.ApiManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.UserInfo;
import com.qh.scrblibrary.http.BaseObserver;
import com.qh.scrblibrary.http.RxSchedulers;

import java.util.List;

public class RecommendUserAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public RecommendUserAdapter(List<UserInfo> data) {
        super(R.layout.fans_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // Both buttons and the avatar report clicks through the adapter's item-child click
        // listener, so the owner decides what each click does.
        helper.addOnClickListener(R.id.tv_attention)
                .addOnClickListener(R.id.tv_yi_attention)
                .addOnClickListener(R.id.iv_avatar);
        ImageButton tv_attention=helper.getView(R.id.tv_attention);
        ImageButton tv_cancel_attention=helper.getView(R.id.tv_yi_attention);
        helper.setText(R.id.tv_name, item.getNickName());
        // The count is appended to a fixed text prefix, and the concatenation also turns it into
        // text for setText.
        helper.setText(R.id.tv_num, "粉丝" + item.getFansCount());

        // A null or empty head skips the Glide request.
        if (!TextUtils.isEmpty(item.getHead())) {
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);
            Glide.with(mContext)
                    .load(item.getHead())
                    .apply(requestOptions)
                    .into((ImageView) helper.getView(R.id.iv_avatar));
        } else {
            // Clearing first cancels any load still running on this reused view, which could
            // otherwise replace the default icon when it finishes.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_avatar));
            ((ImageView) helper.getView(R.id.iv_avatar)).setImageResource(R.mipmap.ic_user);
        }

        //判断是否已经关注过
        // The follow button shows until the reply, which is dropped if the row shows another user.
        tv_attention.setTag(item.getId());
        tv_attention.setVisibility(View.VISIBLE);
        tv_cancel_attention.setVisibility(View.GONE);
        // With no logged-in user, no request is sent and the follow button stays as set above.
        if (UserInfoManager.getInstance().getUserInfo() != null) {
            ApiManager.isAttention(UserInfoManager.getInstance().getUserInfo().getId(), item.getId())
                    .compose(RxSchedulers.compose())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        protected void getData(Boolean o) {
                            // The tag is set to item.getId() before the request and compared with
                            // equals, so the reply only applies while the view still holds that
                            // same id value.
                            if (!tv_attention.getTag().equals(item.getId())) return;
                            // A true reply means the user is already followed, so the unfollow
                            // button takes the follow button's place.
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
