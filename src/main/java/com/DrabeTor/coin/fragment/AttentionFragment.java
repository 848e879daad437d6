/*
 * Shows talks posted by the users the logged-in user follows, plus up to five recommended users
 * with follow and unfollow buttons. Loading has two stages: loadFollow asks the presenter for one
 * page of followed users, showFollow then requests each user's talks, and each showTalk call
 * attaches the author to those talks and appends them to talkList. page and isLoadMore are shared
 * by the refresh listeners, showFollow and setRefresh, which uses them to finish the right
 * spinner. Opening a detail page, opening a profile or changing a follow needs a login; otherwise
 * the login dialog is shown.
 */
package com.DrabeTor.coin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.OtherMainActivity;
import com.DrabeTor.coin.adapter.OtherAdapter;
import com.DrabeTor.coin.adapter.RecommendUserAdapter;
import com.DrabeTor.coin.presenter.AttentionTalkPresenter;
import com.DrabeTor.coin.view.IAttentionTalkView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.entity.FansInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionFragment extends BaseFragment<AttentionTalkPresenter, IAttentionTalkView> implements IAttentionTalkView {
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private OtherAdapter otherAdapter;
    /**
     * Backs otherAdapter and is changed in place, so each change must be followed by a notify call
     * on the adapter.
     */
    private List<MineTalk.ListBean> talkList = new ArrayList<>();
    /**
     * Backs userAdapter; resultUser keeps it to at most five entries.
     */
    private List<UserInfo> userList = new ArrayList<>();
    private RecommendUserAdapter userAdapter;
    /**
     * The pull listeners set this before each request so setRefresh knows whether to end the
     * load-more or the refresh animation.
     */
    private boolean isLoadMore = false;
    private TextView tv_empty;
    /**
     * Page number sent as pageNumber, starting at 1: a refresh resets it and a load-more
     * increments it before the request.
     */
    private int page = 1;

    @Override
    protected AttentionTalkPresenter createPresenter() {
        return new AttentionTalkPresenter<IAttentionTalkView>();
    }

    @Override
    protected void initView() {
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Resetting to page 1 makes showFollow clear talkList before the new talks arrive.
        refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            loadFollow();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            loadFollow();
        });


        userAdapter = new RecommendUserAdapter(userList);
        rvUser.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvUser.setAdapter(userAdapter);
        otherAdapter = new OtherAdapter(talkList);
        rvTalk.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTalk.setAdapter(otherAdapter);
        // The adapter shows this view while talkList is empty; tv_empty is kept so showFollow can
        // change its text.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null, false);
        tv_empty = emptyView.findViewById(R.id.tv_empty);
        tv_empty.setText("你还没有关注任何人哦~");
        otherAdapter.setEmptyView(emptyView);

        //点击
        userAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each button passes the row's user id; the position argument to att is always 0
                // because attentionState reloads everything and does not use it.
                if (view.getId() == R.id.iv_avatar) {
                    //去主页
                    toOtherMain(userList.get(position).getId());
                } else if (view.getId() == R.id.tv_attention) {
                    //关注
                    att(userList.get(position).getId(), true, 0);
                } else if (view.getId() == R.id.tv_yi_attention) {
                    //取关
                    att(userList.get(position).getId(), false, 0);
                }
            }
        });

        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item) {
                    toDetail(talkList.get(position));
                } else if (view.getId() == R.id.iv_avatar) {
                    //去主页
                    toOtherMain(talkList.get(position).getUserId());
                }
            }
        });


    }

    /**
     * The whole talk bean goes to the detail screen as a Serializable extra under "talk_info".
     */
    private void toDetail(MineTalk.ListBean listBean) {
        if (isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("talk_info", listBean);
            gotoActivity(DetailActivity.class, bundle);
        } else {
            showLoginDialog();
        }
    }


    /**
     * isAttention true follows userBId and false unfollows; the presenter reports back through
     * attentionState.
     */
    private void att(long userBId, boolean isAttention, int position) {
        if (isLogin()) {
            presenter.attention(getUserId(), userBId, isAttention, position);
        } else {
            showLoginDialog();
        }
    }

    private void toOtherMain(long userId) {
        if (isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", userId);
            gotoActivity(OtherMainActivity.class, bundle);
        } else {
            showLoginDialog();
        }
    }

    /**
     * 加载用户
     */
    private void loadUser() {
        presenter.loadUser(getUserId());
    }

    /**
     * 加载用户说说
     */
    private void loadUserTalk(FansInfo.ListBean data) {
        // The followed user's data goes along so showTalk can stamp that user's id, nickname and
        // avatar on each talk.
        presenter.loadUserTalk(data.getId(), data);
    }

    /**
     * 加载关注
     */
    private void loadFollow() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getUserId());
        map.put("type", 1);
        map.put("pageNumber", page);
        // With pageSize 5, each page brings at most five followed users, and each one then costs a
        // separate talk request.
        map.put("pageSize", 5);
        presenter.loadFollow(map);
    }

    /**
     * Limits the automatic follow load to the first show; it is cleared even when the user is not
     * logged in, and after that follows load only on pull-to-refresh or load-more.
     */
    private boolean isFirst = true;

    @Override
    protected void lazyLoadShow() {
        if (isLogin() && isFirst) {
            loadFollow();
        }
        isFirst = false;
        // Recommended users are reloaded on every show, whether or not follows were loaded.
        loadUser();
    }


    @Override
    public void showTalk(List<MineTalk.ListBean> beans, FansInfo.ListBean data) {

        // Every bean gets a new UserBean built from the followed user, replacing any user object
        // that came with the talk.
        for (MineTalk.ListBean bean : beans) {
            bean.setUserId(data.getId());
            MineTalk.ListBean.UserBean userBean = new MineTalk.ListBean.UserBean();
            userBean.setNickName(data.getNickName());
            userBean.setHead(data.getHead());
            userBean.setId(data.getId());
            bean.setUser(userBean);
            talkList.add(bean);
        }
        otherAdapter.notifyDataSetChanged();
    }


    @Override
    public void showFollow(FansInfo fansInfo) {
        // Only page 1 clears the list, so load-more pages append; clearing happens before the talk
        // requests go out.
        if (page == 1) {
            talkList.clear();
        }
        setRefresh();
        // For example, if page 1 returns three users, three loadUserTalk calls follow, and
        // load-more stays enabled only while the response's hasMore flag is true.
        if (fansInfo.getList() != null && fansInfo.getList().size() > 0) {
            refresh.setEnableLoadMore(fansInfo.isHasMore());
            for (FansInfo.ListBean data : fansInfo.getList()) {
                loadUserTalk(data);
            }
            tv_empty.setText("空空如也~");
        } else {
            // With no users, nothing will call showTalk, so the adapter is notified here to show
            // the empty view for the cleared list.
            refresh.setEnableLoadMore(false);
            tv_empty.setText("你还没有关注任何人哦~");
            otherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void attentionState(boolean isChecked, int position) {
        // Reloads page 1 so the talks change with the new follow state; userList itself is not
        // fetched again here, only redrawn.
        page = 1;
        loadFollow();
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultUser(List<UserInfo> beans) {
        userList.clear();
        if (beans != null && beans.size() > 0) {
            // Only indices 0 to 4 are copied, so eight recommended users give five rows and a null
            // or empty list gives none.
            for (int i = 0; i < beans.size(); i++) {
                if (i < 5) {
                    userList.add(beans.get(i));
                }
            }
        }
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String e) {
        // A failed request still has to stop the active spinner, or it keeps spinning.
        setRefresh();
        showToast(e);
    }

    private void setRefresh() {
        // refresh is a bound view and is null after unbind, so a late callback must not touch it.
        if (refresh != null) {
            if (isLoadMore) {
                refresh.finishLoadMore();
            } else {
                refresh.finishRefresh();
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_attention;
    }
}
