/*
 * Shows two server lists under a pull-to-refresh layout: a horizontal row from one request and a
 * vertical, paged list of talks from another. When the fragment is first shown, lazyLoadShow fires
 * both requests through the presenter, which answers through showTop, resultTalk or showError. The
 * refresh and load-more listeners set page and isLoadMore before a request. The callbacks read
 * them to decide whether to replace or append items and which spinner to stop. Tapping an item
 * opens a detail screen for logged-in users and asks anyone else to log in.
 */
package com.DrabeTor.coin.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.StoreDetailActivity;
import com.DrabeTor.coin.adapter.FindTalkAdapter;
import com.DrabeTor.coin.adapter.FindTopAdapter;
import com.DrabeTor.coin.presenter.StorePresenter;
import com.DrabeTor.coin.view.IStoreView;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.NewInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragment extends BaseFragment<StorePresenter, IStoreView> implements IStoreView {
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private FindTopAdapter topAdapter;
    private FindTalkAdapter talkAdapter;
    /**
     * The adapter holds this same list object, so showTop refills it in place rather than
     * replacing it.
     */
    private List<NewInfo.ListBean> list = new ArrayList<>();
    private List<MineTalk.ListBean> talkList = new ArrayList<>();
    /**
     * The talk page number starts at 1. A refresh sets it back to 1 and each load-more adds one,
     * so two load-mores ask for pages 2 and then 3.
     */
    private int page = 1;
    private boolean isLoadMore = false;


    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh reloads only the talks; the top row is fetched only in lazyLoadShow.
        refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            loadTalk();
        });
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            loadTalk();
        });
        topAdapter = new FindTopAdapter(list);
        rvTop.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTop.setAdapter(topAdapter);
        talkAdapter = new FindTalkAdapter(talkList);
        rvTalk.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvTalk.setAdapter(talkAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                // position indexes list directly, which relies on the adapter showing this same
                // list in the same order.
                bundle.putSerializable("info", list.get(position));
                gotoActivity(StoreDetailActivity.class, bundle);
            } else showLoginDialog();
        });
        talkAdapter.setListener((view, position) -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("talk_info", talkList.get(position));
                gotoActivity(DetailActivity.class, bundle);
            } else showLoginDialog();
        });
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("project", "bitte");
        map.put("pageNumber", 1);
        map.put("pageSize", 30);
        // The top row always asks for the first 30 items and never pages.
        presenter.loadTop(map);
    }

    private void loadTalk() {
        Map<String, Object> map = new HashMap<>();
        map.put("project", "bitte");
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        presenter.loadTalk(map);
    }

    @Override
    protected void lazyLoadShow() {
        initData();
        loadTalk();
    }

    @Override
    public void showTop(NewInfo info) {
        list.clear();
        list.addAll(info.getList());
        topAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultTalk(MineTalk talk) {
        setRefresh();
        isLoadMore = false;
        // Page 1 replaces the list, so a refresh after reaching page 3 drops the older items;
        // later pages append to what is there.
        if (page == 1) {
            talkList.clear();
        }
        talkList.addAll(talk.getList());
        talkAdapter.notifyDataSetChanged();
    }

    /**
     * Stops the spinner that matches the request's kind. The null check covers a reply that
     * arrives after unbind has cleared refresh.
     */
    private void setRefresh() {
        if (refresh != null) {
            if (isLoadMore) refresh.finishLoadMore();
            else refresh.finishRefresh();
        }
    }

    @Override
    public void showError(String string) {
        // On error the spinner stops, and the lists keep their old items.
        setRefresh();
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
    }
}
