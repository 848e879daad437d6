/*
 * Shows a pull-to-refresh list of entries fetched by QuickPresenter. Opening the screen triggers a
 * refresh, whose listener calls initData to request 40 items. showResult or showError then ends
 * the refresh animation. A result replaces the list contents, and the adapter shows its empty view
 * when nothing is loaded.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.QuickAdapter;
import com.DrabeTor.coin.presenter.QuickPresenter;
import com.DrabeTor.coin.view.IQuickView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.Article;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickActivity extends BaseActivity<QuickPresenter, IQuickView> implements IQuickView {

    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.rv_quick)
    RecyclerView rvQuick;

    private QuickAdapter quickAdapter;
    /**
     * Passed to quickAdapter; showResult refills this same object in place rather than reassigning
     * it.
     */
    private List<Article.ListBean.LivesBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick);
        ButterKnife.bind(this);
        // Registers the presenter for this activity's lifecycle callbacks before the first load
        // starts.
        getLifecycle().addObserver(presenter);
        initView();
        // Starts the refresh animation and fires the refresh listener, so the first load goes
        // through initData just as a pull does.
        refresh.autoRefresh();
    }

    @Override
    protected QuickPresenter createPresenter() {
        return new QuickPresenter<>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        tvHeaderTitle.setText("7*24h");
        btnBack.setOnClickListener(view -> onBackPressed());
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        // Only pull-down refresh is used; no further pages are loaded.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        quickAdapter = new QuickAdapter(list);
        rvQuick.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvQuick.setAdapter(quickAdapter);
        // Builds the adapter's empty view from a separate layout with its own text.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("空空如也！");
        quickAdapter.setEmptyView(view);
    }


    private void initData() {
        Map<String, Object> param = new HashMap<>();
        // Only a limit of 40 is sent, with no offset or page number.
        param.put("limit", 40);
        presenter.load(param);
    }

    @Override
    public void showResult(Article article) {
        // refresh is null after unbinding, so a late result must not touch it.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // Clearing first makes a refresh replace the list rather than append to it.
        list.clear();
        // Only the first entry's lives are shown; with no entry the list stays empty.
        if (article.getList().size() > 0) {
            list.addAll(article.getList().get(0).getLives());
        }
        quickAdapter.notifyDataSetChanged();

    }

    @Override
    public void showError(String error) {
        // The error path also ends the refresh, so the spinner does not keep running after a
        // failure.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        showToast(error);
    }
}
