/*
 * Shows a paged list of market pairs fetched through ChartPresenter. Pull-to-refresh resets to
 * page 1 and load-more advances the page; showData then replaces or appends rows, keeping only
 * entries that have kline data. Loading and empty/error views are swapped into the FrameLayout
 * around the RecyclerView. Tapping a row opens KChartDetailsActivity when logged in, and shows the
 * login dialog otherwise.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.MarketAdapter;
import com.DrabeTor.coin.presenter.ChartPresenter;
import com.DrabeTor.coin.view.IChartView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.MarketInfo;
import com.scrb.klinechart.ui.activity.KChartDetailsActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketActivity extends BaseActivity<ChartPresenter, IChartView> implements IChartView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.btn_header_right)
    Button btnHeaderRight;

    @BindView(R.id.k_chart_recycler_view_box)
    FrameLayout mRecyclerViewBox;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ik_chart_smart_refresh_layout)
    RefreshLayout refresh;

    private MarketAdapter chartAdapter;
    /**
     * The adapter receives this same list, so clearing or adding here followed by
     * notifyDataSetChanged updates what is shown.
     */
    private List<MarketInfo.ListBean> mKChartBeanList = new ArrayList<>();
    private ViewGroup.LayoutParams mLadingLayoutParams;                //等待加载的默认布局
    private ViewGroup.LayoutParams mEmptyLayoutParams;                //空布局
    private View mLoadingView;
    private View mEmptyView;
    private TextView mEmptyTextView;
    private Button mEmptyRefreshBtn;
    private ImageView mEmptyImageView;
    /**
     * The refresh listeners set page and isLoadMore before calling initData. showData reads page
     * to decide whether to clear the list, and setRefresh reads isLoadMore to choose which gesture
     * to finish.
     */
    private int page = 1;
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ButterKnife.bind(this);
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        getLifecycle().addObserver(presenter);
        initView();
        initData();
    }

    @Override
    protected ChartPresenter createPresenter() {
        return new ChartPresenter();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
        tvHeaderTitle.setText("市场行情");
        btnBack.setOnClickListener(view -> onBackPressed());

        refresh.setRefreshHeader(new MaterialHeader(this));//传入刷新头
        refresh.setRefreshFooter(new ClassicsFooter(this));//包括传入刷新尾
        // Example: after loading page 3, a pull-down sets page back to 1, so the next showData
        // clears the list before adding rows.
        refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            initData();
        });
        // Example: on page 1, a load-more sets page to 2, and that page's filtered rows are
        // appended after the existing ones.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            initData();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        chartAdapter = new MarketAdapter(mKChartBeanList);
        chartAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()) {
                // position indexes the same list the adapter displays. The row's market and symbol
                // pair are passed to the chart detail screen.
                KChartDetailsActivity.startActivity(MarketActivity.this, mKChartBeanList.get(position).getMarket(), mKChartBeanList.get(position).getSymbol_pair());
            } else {
                showLoginDialog();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chartAdapter);
    }

    /**
     * Requests one page of 20 from the binance market at the current page number. The null check
     * skips the request when no presenter exists.
     */
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("api_key", "YOUR_API_KEY");
        params.put("market", "binance");
        params.put("page", page);
        params.put("size", 20);
        if (presenter != null) {
            presenter.loadData(params);
        }
    }

    @Override
    public void showData(MarketInfo result) {
        //数据为空时，显示空布局
        if (result == null) {
            showEmptyView(true);
            return;
        }

        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            mKChartBeanList.clear();
        }

        // Only entries flagged has_kline are kept. A page of 20 with 5 flagged entries adds 5
        // rows.
        for (MarketInfo.ListBean bean : result.getList()) {
            if (bean.isHas_kline()) {
                mKChartBeanList.add(bean);
            }
        }

        chartAdapter.notifyDataSetChanged();

        //添加RecyclerView
        if (mRecyclerViewBox != null && mRecyclerView != null)
            mRecyclerViewBox.addView(mRecyclerView);
    }

    /**
     * The loading view is inflated once and then reused. Each call adds it to fill the box.
     */
    private void showLoadingView() {
        if (null == mLoadingView) {
            mLoadingView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            mLadingLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mRecyclerViewBox.addView(mLoadingView, mLadingLayoutParams);
    }

    @Override
    public void showLoading() {
        //列表已有数据时，不显示加载布局
        if (mKChartBeanList.size() != 0) {
            return;
        }
        removeAllView();
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        removeAllView();
        //关闭刷新

        setRefresh();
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
    public void showError(String errorMsg) {
        showEmptyView(false);
    }

    /**
     * pageMark true means no data: the empty image, the no_data text and a hidden retry button.
     * false means a network error: the error image and text, plus a visible retry button that
     * calls initData with the current page. showError always passes false.
     */
    private void showEmptyView(boolean pageMark) {
        if (null == mEmptyView) {
            mEmptyView = LayoutInflater.from(this).inflate(R.layout.k_line_chart_empty, null);
            mEmptyTextView = mEmptyView.findViewById(R.id.k_line_chart_empty_text);
            mEmptyRefreshBtn = mEmptyView.findViewById(R.id.k_line_chart_empty_refresh_btn);
            mEmptyImageView = mEmptyView.findViewById(R.id.k_line_chart_empty_img);
            mEmptyLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mEmptyImageView.setImageDrawable(getResources().getDrawable(pageMark ? R.drawable.ic_empty : R.drawable.ic_net_work_error));
        mEmptyTextView.setText(getResources().getString(pageMark ? R.string.no_data : R.string.net_work_error));
        mEmptyRefreshBtn.setVisibility(pageMark ? View.GONE : View.VISIBLE);
        mEmptyRefreshBtn.setOnClickListener(v -> initData());
        if (mRecyclerViewBox != null) {
            // removeAllViews also takes the RecyclerView out of the box, leaving only the empty
            // view.
            mRecyclerViewBox.removeAllViews();
            mRecyclerViewBox.addView(mEmptyView, mEmptyLayoutParams);
        }
    }

    private void removeAllView() {
        int childCount = mRecyclerViewBox.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (mRecyclerViewBox.getChildAt(childCount) != mRecyclerView) {
                mRecyclerViewBox.removeView(mRecyclerViewBox.getChildAt(i));
            }
        }
    }
}
