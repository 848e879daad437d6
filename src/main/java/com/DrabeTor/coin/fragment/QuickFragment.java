/*
 * Shows a pull-to-refresh list of quick news items. On first show, lazyLoadShow starts an
 * automatic refresh; the refresh listener calls initData, which asks the presenter for 40 rows.
 * showResult or showError ends the refresh animation, and showResult replaces the list the adapter
 * reads. Load-more is switched off, so only a refresh loads anything.
 */
package com.DrabeTor.coin.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.QuickAdapter;
import com.DrabeTor.coin.presenter.QuickPresenter;
import com.DrabeTor.coin.view.IQuickView;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.entity.Article;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 快讯
 */
public class QuickFragment extends BaseFragment<QuickPresenter, IQuickView> implements IQuickView {

    @BindView(R.id.rv_quick)
    RecyclerView rvQuick;
    @BindView(R.id.refresh)
    RefreshLayout refresh;

    private QuickAdapter quickAdapter;
    private List<Article.ListBean.LivesBean> list = new ArrayList<>();

    @Override
    protected QuickPresenter createPresenter() {
        return new QuickPresenter();
    }

    @Override
    protected void initView() {
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // A footer is set, but with load-more disabled only the pull-down gesture triggers a load.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> initData());
        quickAdapter = new QuickAdapter(list);
        rvQuick.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvQuick.setAdapter(quickAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null, false);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("空空如也！");
        quickAdapter.setEmptyView(view);
    }

    /**
     * Each refresh sends a new map with limit 40 and no page, so every load replaces the list.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 40);//行数
        presenter.load(map);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_quick;
    }

    @Override
    protected void lazyLoadShow() {
        // autoRefresh plays the header animation and fires the refresh listener, so the first load
        // also goes through initData.
        refresh.autoRefresh();
    }

    @Override
    public void showResult(Article article) {
        // refresh is null once the binding is undone, which can happen before the presenter
        // answers.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        list.clear();
        // Only the first element of article.getList() is shown; its lives replace the whole list,
        // and with no element the list stays empty.
        if (article.getList().size() > 0) {
            list.addAll(article.getList().get(0).getLives());
        }
        // Notified after clear even when nothing was added, so the empty view replaces stale rows.
        quickAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        // An error only ends the animation and shows the message; the current list is kept.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        showToast(msg);
    }
}
