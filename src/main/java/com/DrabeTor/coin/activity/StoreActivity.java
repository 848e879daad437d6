package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.FindTalkAdapter;
import com.DrabeTor.coin.adapter.FindTopAdapter;
import com.DrabeTor.coin.presenter.StorePresenter;
import com.DrabeTor.coin.view.IStoreView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.entity.NewInfo;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreActivity extends BaseActivity<StorePresenter, IStoreView> implements IStoreView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_top)
    RecyclerView rvTop;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    private FindTalkAdapter talkAdapter;
    private FindTopAdapter topAdapter;
    private List<NewInfo.ListBean> list = new ArrayList<>();
    private List<MineTalk.ListBean> talkList = new ArrayList<>();
    private int page = 1;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        getLifecycle().addObserver(presenter);

        initView();
        initData();
        loadTalk();
    }

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        tvHeaderTitle.setText("精选快讯");
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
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
        rvTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTop.setAdapter(topAdapter);

        talkAdapter = new FindTalkAdapter(talkList);
        rvTalk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTalk.setAdapter(talkAdapter);

        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", list.get(position));
                gotoActivity(StoreDetailActivity.class, bundle);
            } else {
                showLoginDialog();
            }
        });

        talkAdapter.setListener((type, position) -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("talk_info", talkList.get(position));
                gotoActivity(DetailActivity.class, bundle);
            } else {
                showLoginDialog();
            }
        });
    }

    private void initData() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("project", "bitte");
        paramMap.put("pageNumber", 1);
        paramMap.put("pageSize", 30);
        presenter.loadTop(paramMap);
    }

    private void loadTalk() {
        Map<String, Object> map = new HashMap<>();
        map.put("project", "bitte");
        map.put("pageNumber", page);
        map.put("pageSize", 10);
        presenter.loadTalk(map);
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
        if (page == 1) {
            talkList.clear();
        }
        talkList.addAll(talk.getList());
        talkAdapter.notifyDataSetChanged();
    }

    private void setRefresh() {
        if (refresh != null) {
            if (isLoadMore) {
                refresh.finishLoadMore();
            } else {
                refresh.finishRefresh();
            }
        }
    }

    @Override
    public void showError(String error) {
        setRefresh();
        // A failed load-more gives its page back, so the next one asks for that page again.
        if (isLoadMore) {
            isLoadMore = false;
            page--;
        }
    }
}
