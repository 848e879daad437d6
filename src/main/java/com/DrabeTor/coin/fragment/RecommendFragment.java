/*
 * Builds the recommend tab from three lists: hot items shown horizontally, at most three
 * recommended users and a paged feed of posts. On first show it starts a refresh that loads page 1
 * of the feed, requests the hot items, whose JSON showTop parses, and requests recommended users
 * for the current user id. Pull-down resets page to 1 and load-more increments it; resultTalk
 * replaces the feed on page 1 and appends otherwise. Opening details or profiles and following or
 * unfollowing require login, else a login dialog is shown.
 */
package com.DrabeTor.coin.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.OtherMainActivity;
import com.DrabeTor.coin.activity.PutOutActivity;
import com.DrabeTor.coin.activity.TopDetailActivity;
import com.DrabeTor.coin.adapter.RecommendUserAdapter;
import com.DrabeTor.coin.adapter.TalkAdapter;
import com.DrabeTor.coin.adapter.TopAdapter;
import com.DrabeTor.coin.entity.HeadInfo;
import com.DrabeTor.coin.presenter.RecommendPresenter;
import com.DrabeTor.coin.view.IRecommendView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.UserInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 首页-推荐
 */
public class RecommendFragment extends BaseFragment<RecommendPresenter, IRecommendView> implements IRecommendView {

    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    private TalkAdapter talkAdapter;
    private List<MineTalk.ListBean> talkList = new ArrayList<>();//动态

    private TopAdapter topAdapter;
    private List<HeadInfo.PropsBean.PagePropsBean.NewsListBean> topList = new ArrayList<>();//热门

    private RecommendUserAdapter userAdapter;
    private List<UserInfo> userList = new ArrayList<>();//推荐关注
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;

    /**
     * page is the 1-based feed page last requested; isLoadMore tells setRefresh which indicator to
     * stop and showError whether to take the page back.
     */
    private int page = 1;
    private boolean isLoadMore = false;

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter();
    }

    /**
     * The hot list comes from a fixed page address passed to loadTop; the answer arrives in
     * showTop as JSON.
     */
    private void initData() {
        //热门
        presenter.loadTop("https://www.bitcoin86.com/bitcoin/");
    }

    /**
     * Asks for 10 posts of project "BTC" at the current page; after two load-mores page is 3, so
     * pageNumber 3 with pageSize 10 follows posts 1 to 20.
     */
    private void loadTalk() {
        Map<String, Object> map = new HashMap<>();
        map.put("project", "BTC");
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        presenter.loadTalk(map);
    }

    @OnClick(R.id.btn_put)
    protected void setOnClick() {
        gotoActivity(PutOutActivity.class, true);
    }

    @Override
    protected void initView() {
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1, so resultTalk replaces the feed instead of
        // appending.
        refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            loadTalk();
        });
        // page is raised before the request; showError lowers it again if the load fails.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            loadTalk();
        });
        //热门
        topAdapter = new TopAdapter(topList);
        rvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTop.setAdapter(topAdapter);
        //推荐关注
        rvUser.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        userAdapter = new RecommendUserAdapter(userList);
        rvUser.setAdapter(userAdapter);
        //动态
        talkAdapter = new TalkAdapter(talkList);
        rvTalk.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTalk.setAdapter(talkAdapter);

        // Hot items open in TopDetailActivity with their url and title only when logged in.
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("info_url", topList.get(position).getUrl());
                bundle.putString("info_title", topList.get(position).getTitle());
                gotoActivity(TopDetailActivity.class, bundle);
            } else {
                showLoginDialog();
            }
        });

        // Follow and unfollow from this list pass type 0, which attentionState uses to redraw
        // userAdapter.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_avatar) {
                toOtherMain(userList.get(position).getId());
            } else if (view.getId() == R.id.tv_attention) {
                att(userList.get(position).getId(), true, 0);
            } else if (view.getId() == R.id.tv_yi_attention) {
                att(userList.get(position).getId(), false, 0);
            }
        });

        // Feed actions pass type 1 when following, so attentionState redraws talkAdapter instead.
        talkAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item:
                    toDetail(talkList.get(position));
                    break;
                case R.id.iv_avatar:
                    toOtherMain(talkList.get(position).getUserId());
                    break;
                case R.id.btn_attention:
                    att(talkList.get(position).getUserId(), true, 1);
                    break;
                case R.id.btn_yi_attention:
                    att(talkList.get(position).getUserId(), false, 1);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Sends the current user's id, the target id, follow or unfollow, and the list type the
     * presenter reports back in attentionState.
     */
    private void att(long id, boolean isAtt, int type) {
        if (isLogin()) {
            presenter.attention(getUserId(), id, isAtt, type);
        } else {
            showLoginDialog();
        }
    }

    /**
     * 动态详情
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
     * 他人主页
     */
    private void toOtherMain(long id) {
        if (isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putLong("user_id", id);
            gotoActivity(OtherMainActivity.class, bundle);
        } else {
            showLoginDialog();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void lazyLoadShow() {
        // autoRefresh fires the refresh listener, so page 1 of the feed loads here, followed by
        // the hot items and the recommended users.
        refresh.autoRefresh();
        initData();
        presenter.loadUsers(getUserId());
    }

    @Override
    public void resultTalk(MineTalk mineTalk) {
        // setRefresh runs before isLoadMore is cleared because it reads the flag to choose between
        // finishLoadMore and finishRefresh.
        setRefresh();
        isLoadMore = false;
        // Page 1 replaces the feed; a later page appends, so page 2 adds its posts after the first
        // 10.
        if (page == 1) {
            talkList.clear();
        }
        talkList.addAll(mineTalk.getList());
        talkAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTop(String json) {
        topList.clear();
        // Parses the JSON into HeadInfo and takes the news list under props, then pageProps; only
        // the adapter notification is posted to the UI thread through mActivity.
        Gson gson = new Gson();
        Type type = new TypeToken<HeadInfo>() {
        }.getType();
        HeadInfo headInfo = gson.fromJson(json, type);
        topList.addAll(headInfo.getProps().getPageProps().getNewsList());
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                topAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void resultUser(List<UserInfo> list) {
        userList.clear();
        // A null or empty list leaves no recommended users. Otherwise at most the first three are
        // kept.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < 3) {
                    userList.add(list.get(i));
                }
            }
        }
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void attentionState(boolean state, int type) {
        // Only a successful change redraws, and only the adapter matching type; the list contents
        // are not changed here.
        if (state) {
            if (type == 0) {
                userAdapter.notifyDataSetChanged();
            } else {
                talkAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(String msg) {
        // An error stops the indicator; the current lists are kept.
        setRefresh();
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
    }

    /**
     * refresh is null once the binding is undone, so the indicator is only stopped while the view
     * exists.
     */
    private void setRefresh() {
        if (refresh != null) {
            if (isLoadMore) {
                refresh.finishLoadMore();
            } else {
                refresh.finishRefresh();
            }
        }
    }
}
