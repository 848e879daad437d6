/*
 * Shows a paged list of FansInfo entries from FollowPresenter, with pull-to-refresh and load-more.
 * getTitleText, getType and createAdapter are hooks that MyFansActivity overrides to reuse this
 * screen. Refresh resets page to 1 and load-more increments it, and fansData replaces the list on
 * page 1 and appends on later pages. Follow and unfollow clicks go to presenter.attention, and
 * attentionState reloads from page 1.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.MyAttentionAdapter;
import com.DrabeTor.coin.presenter.FollowPresenter;
import com.DrabeTor.coin.view.IFollowView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.FansInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的关注（type 1）；MyFansActivity 继承本页显示粉丝。
 */
public class MyAttentionActivity extends BaseActivity<FollowPresenter, IFollowView> implements IFollowView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;

    /**
     * Shared with the adapter and read by the click handler by position, so any adapter from
     * createAdapter has to be backed by this same list.
     */
    protected List<FansInfo.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<FansInfo.ListBean, BaseViewHolder> adapter;
    /**
     * Counts from 1. isLoadMore records which gesture started the current request, so setRefresh
     * stops the matching animation.
     */
    private int page = 1;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter<IFollowView>();
    }

    protected String getTitleText() {
        return "我的关注";
    }

    /**
     * Sent as the request's "type" value.
     */
    protected int getType() {
        return 1;
    }

    /**
     * Called once in initView. Subclasses can return a different item layout over the same list.
     */
    protected BaseQuickAdapter<FansInfo.ListBean, BaseViewHolder> createAdapter() {
        return new MyAttentionAdapter(list);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText(getTitleText());
        btnBack.setOnClickListener(v -> onBackPressed());

        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        // A pull-down starts again from page 1, so fansData replaces the list instead of
        // appending.
        refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            loadData();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Moves to the next page before requesting it, so going from page 1 to 2 fetches the
            // second batch of ten.
            page++;
            loadData();
        });

        adapter = createAdapter();
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(adapter);
        // Shown by the adapter while the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.no_data);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The item's id is used both as the profile's user_id and as the follow target.
            long id = list.get(position).getId();
            if (view.getId() == R.id.iv_avatar) {
                Bundle bundle = new Bundle();
                bundle.putLong("user_id", id);
                gotoActivity(OtherMainActivity.class, bundle);
            } else if (view.getId() == R.id.tv_attention) {
                // tv_attention follows the user and tv_yi_attention unfollows them. Either result
                // arrives in attentionState.
                presenter.attention(getCurrentUserId(), id, true);
            } else if (view.getId() == R.id.tv_yi_attention) {
                presenter.attention(getCurrentUserId(), id, false);
            }
        });
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getCurrentUserId());
        map.put("type", getType());
        // pageNumber 3 with pageSize 10 asks for the third batch of ten entries.
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        presenter.loadFollow(map);
    }

    private void setRefresh() {
        // Guards against refresh being null before the layout is finished.
        if (refresh != null) {
            if (isLoadMore) {
                refresh.finishLoadMore();
            } else {
                refresh.finishRefresh();
            }
        }
    }

    @Override
    public void fansData(FansInfo fansInfo) {
        setRefresh();
        // Page 1 replaces the list, and any later page is appended to what is already shown.
        if (page == 1) {
            list.clear();
        }
        if (fansInfo != null && fansInfo.getList() != null) {
            list.addAll(fansInfo.getList());
            // Load-more stays enabled only while the server reports more data. A null result
            // leaves the setting unchanged.
            refresh.setEnableLoadMore(fansInfo.isHasMore());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void attentionState(Boolean isOk) {
        // 关注状态变了，从第一页重新加载
        isLoadMore = false;
        // Going back to page 1 makes fansData clear the list, so the follow states shown are all
        // fresh. Because isLoadMore was reset, setRefresh finishes the refresh animation.
        page = 1;
        loadData();
    }

    @Override
    public void isAttention(Boolean isAttention, int position) {
    }

    @Override
    public void showError(String error) {
        // Stops whichever animation is running so the list does not stay in a loading state after
        // an error.
        setRefresh();
        showToast(error);
    }
}
