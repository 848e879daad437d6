/*
 * Shows the signed-in user's profile header and that user's own posts in a list. When the fragment
 * is shown while logged in, or when a RefreshEvent with isRefresh true arrives, the presenter
 * loads the user. showResult draws the header, keeps the user and then asks for the posts.
 * showTalk stamps each post with that user's head, id and nickname before refilling the list the
 * adapter reads. EventBus registration in onCreateView is paired with unregistration in onDestroy,
 * and header taps route to settings, login, profile edit, following and followers screens.
 */
package com.DrabeTor.coin.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.LoginActivity;
import com.DrabeTor.coin.activity.MyAttentionActivity;
import com.DrabeTor.coin.activity.MyFansActivity;
import com.DrabeTor.coin.activity.SettingActivity;
import com.DrabeTor.coin.activity.UpdateUserActivity;
import com.DrabeTor.coin.adapter.MineAdapter;
import com.DrabeTor.coin.presenter.MinePresenter;
import com.DrabeTor.coin.view.IMineView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.common.UserInfoManager;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.RefreshEvent;
import com.qh.scrblibrary.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 我的fragment
 */
public class MineFragment extends BaseFragment<MinePresenter, IMineView> implements IMineView {

    @BindView(R.id.btn_set)
    ImageButton btnSet;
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
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    private MineAdapter mineAdapter;
    /**
     * Backing list handed to MineAdapter in initView; showTalk clears and refills this same object
     * and then notifies the adapter.
     */
    private List<MineTalk.ListBean> list = new ArrayList<>();
    /**
     * Last user delivered by showResult, null until then; showTalk reads it to fill in each post's
     * author.
     */
    private UserInfo userInfo;
    @BindView(R.id.tv_edit)
    ImageButton tvEdit;

    /**
     * Registers with the default EventBus before the view is built, so MessageEvent can receive
     * RefreshEvent; the matching unregister is in onDestroy, not when the view is destroyed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //注册事件
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(mActivity, toolbar);
        // Logged out, the header becomes a login prompt, and a tap on tvName then opens the login
        // screen from setViewClick.
        if (!isLogin()) {
            tvName.setText("登录");
            tvSignature.setText("点击登录");
        }
        mineAdapter = new MineAdapter(list);
        rvInfo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvInfo.setAdapter(mineAdapter);
        // Inflated without a parent and given to the adapter as its empty view, so the placeholder
        // text shows while list has no posts.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null, false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无动态！");
        mineAdapter.setEmptyView(emptyView);
        // position indexes list, the same list the adapter shows, so the tapped post is passed
        // whole as the serializable "talk_info" extra.
        mineAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("talk_info", list.get(position));
            gotoActivity(DetailActivity.class, bundle);
        });
    }

    @OnClick({R.id.btn_set, R.id.tv_name, R.id.tv_edit, R.id.ll_attention, R.id.ll_fans})
    protected void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set://设置
                gotoActivity(SettingActivity.class);
                break;
            case R.id.tv_name://登录
                // The name only acts as a button while logged out; it resets the out flag in
                // UserInfoManager before starting the login screen with request code 102.
                if (!isLogin()) {
                    UserInfoManager.getInstance().saveIsOut(false);
                    gotoActivityForResult(LoginActivity.class, 102);
                }
                break;
            case R.id.tv_edit://编辑资料
                gotoActivity(UpdateUserActivity.class, true);
                break;
            case R.id.ll_attention://我的关注
                gotoActivity(MyAttentionActivity.class, true);
                break;
            case R.id.ll_fans://我的粉丝
                gotoActivity(MyFansActivity.class, true);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void lazyLoadShow() {
        // Logged out, nothing loads and the login prompt set in initView stays.
        if (isLogin()) {
            presenter.loadUser();
        }
    }

    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     * 事件回调方法
     *
     * @param refreshEvent 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(RefreshEvent refreshEvent) {
        // Events whose isRefresh is false are ignored; ThreadMode.MAIN delivers this on the main
        // thread.
        if (refreshEvent.isRefresh()) {
            presenter.loadUser();
        }
    }

    /**
     * 设置显示
     */
    private void setUI(UserInfo userInfo) {
        // A null user leaves the header as it was and saves nothing.
        if (userInfo == null) {
            return;
        }
        // The user is saved through UserInfoManager before the header is drawn.
        UserInfoManager.getInstance().savaUserInfo(userInfo);
        tvName.setText(userInfo.getNickName());
        if (TextUtils.isEmpty(userInfo.getSignature())) {
            tvSignature.setText("这个人太懒了，什么也没留下...");
        } else {
            tvSignature.setText(userInfo.getSignature());
        }
        // Appending "" turns the count into a String, so setText(CharSequence) is used; a bare int
        // such as 5 would go to setText(int) and be looked up as a string resource id.
        tvFansNum.setText(userInfo.getFansCount() + "");
        tvAttentionNum.setText(userInfo.getFollowCount() + "");
        // With an empty head the avatar is not reloaded; otherwise Glide crops it to a circle and
        // shows ic_user while loading and on failure.
        if (!TextUtils.isEmpty(userInfo.getHead())) {
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_user)
                    .error(R.mipmap.ic_user);
            Glide.with(getContext()).load(userInfo.getHead()).apply(options).into(ivAvatar);
        }
    }

    @Override
    public long userId() {
        return getUserId();
    }

    @Override
    public void showResult(UserInfo userInfo) {
        setUI(userInfo);
        // userInfo is stored before initData starts loadTalk, so showTalk can stamp the posts with
        // this user.
        this.userInfo = userInfo;
        initData();
    }

    private void initData() {
        if (presenter != null) {
            presenter.loadTalk();
        }
    }

    @Override
    public void showTalk(List<MineTalk.ListBean> listBeans) {
        // Cleared first, so a null listBeans leaves the list empty and the empty view shows.
        list.clear();
        if (userInfo != null) {
            if (listBeans != null) {
                // Each post's user is replaced by a new UserBean built from the stored profile,
                // with its long id cast to int; without a stored user the posts are added
                // unchanged.
                for (MineTalk.ListBean listBean : listBeans) {
                    MineTalk.ListBean.UserBean userBean = new MineTalk.ListBean.UserBean();
                    userBean.setHead(userInfo.getHead());
                    userBean.setId((int) userInfo.getId());
                    userBean.setNickName(userInfo.getNickName());
                    listBean.setUser(userBean);
                }
            }
        }
        if (listBeans != null) {
            list.addAll(listBeans);
        }
        mineAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Unregisters from the EventBus so no RefreshEvent reaches this fragment after it is
        // destroyed.
        super.onDestroy();
        //解注册事件
        EventBus.getDefault().unregister(this);
    }
}
