/*
 * Shows another user's profile and that user's talks. initView reads "user_id", sets up the talk
 * list and asks the presenter for the user. showUser fills the header and only then asks for the
 * talks, so showTalk can stamp each talk with the loaded userInfo as its author. A tap on a row's
 * item view opens DetailActivity with that talk, and errors appear as toasts.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.OtherAdapter;
import com.DrabeTor.coin.presenter.OtherPresenter;
import com.DrabeTor.coin.view.IOtherView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人主页："user_id" 用户的资料、粉丝与关注数、动态
 */
public class OtherMainActivity extends BaseActivity<OtherPresenter, IOtherView> implements IOtherView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.ll_fans)
    LinearLayout llFans;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.rv_info)
    RecyclerView rvTalk;

    /**
     * Defaults to 0 when the intent has no "user_id"; that 0 is then sent to both loads as is.
     */
    private long userId;
    /**
     * Set by showUser and read by showTalk, which needs it non-null; the call order loadUser,
     * showUser, loadTalk keeps that.
     */
    private UserInfo userInfo;
    /**
     * Shared with the adapter: it is cleared and refilled in place, so the adapter always sees the
     * same list object.
     */
    private List<MineTalk.ListBean> list = new ArrayList<>();
    private OtherAdapter otherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_main);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected OtherPresenter createPresenter() {
        return new OtherPresenter<IOtherView>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("TA的主页");
        btnBack.setOnClickListener(v -> onBackPressed());
        userId = getIntent().getLongExtra("user_id", 0);

        otherAdapter = new OtherAdapter(list);
        rvTalk.setLayoutManager(new LinearLayoutManager(this));
        rvTalk.setAdapter(otherAdapter);
        // Only clicks on the child view with id R.id.item open the detail page; position indexes
        // list, which holds the rows the adapter shows.
        otherAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("talk_info", list.get(position));
                gotoActivity(DetailActivity.class, bundle);
            }
        });
        presenter.loadUser(userId);
    }

    @Override
    public void showUser(UserInfo info) {
        // A null user stops here, so loadTalk is never called and the talk list stays empty.
        if (info == null) {
            return;
        }
        userInfo = info;
        tvName.setText(info.getNickName());
        tvSignature.setText(TextUtils.isEmpty(info.getSignature()) ? "这个人太懒了，什么也没留下..." : info.getSignature());
        // Appending "" turns the count into a string, so setText gets text rather than a number.
        tvFansNum.setText(info.getFansCount() + "");
        tvAttentionNum.setText(info.getFollowCount() + "");
        // The avatar is cropped to a circle and shows ic_user while loading and on failure.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_user)
                .error(R.mipmap.ic_user);
        Glide.with(this).load(info.getHead()).apply(options).into(ivAvatar);
        // Talks load only after the user arrives, because showTalk copies this user's head, id and
        // name into each talk.
        presenter.loadTalk(userId);
    }

    @Override
    public void showTalk(List<MineTalk.ListBean> beans) {
        // 动态不带作者，填上当前主页的用户
        list.clear();
        // A null answer leaves the list cleared, so the screen shows no talks.
        if (beans != null) {
            for (MineTalk.ListBean bean : beans) {
                MineTalk.ListBean.UserBean userBean = new MineTalk.ListBean.UserBean();
                userBean.setHead(userInfo.getHead());
                // The (int) cast keeps only the low 32 bits, e.g. an id of 2147483648 becomes
                // -2147483648.
                userBean.setId((int) userInfo.getId());
                userBean.setNickName(userInfo.getNickName());
                bean.setUser(userBean);
            }
            list.addAll(beans);
        }
        // Runs even when beans is null, so any list shown before is emptied on screen too.
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
