/*
 * Market list fragment that pages through tickers and shows only those flagged as having a kline,
 * with pull-to-refresh and load-more. The refresh listeners set page and isLoadMore, then initData
 * requests twenty tickers per page. showData clears the list on page 1 and appends on any other
 * page. A FrameLayout box holds the list and is switched among the list, a loading view and an
 * empty or error view by showLoading, hideLoading, showEmptyView and showError. hideLoading also
 * ends whichever refresh gesture isLoadMore marks as in progress. Taps open the chart screen only
 * for logged-in users.
 */
package com.DrabeTor.coin.fragment;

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

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.MarketAdapter;
import com.DrabeTor.coin.presenter.ChartPresenter;
import com.DrabeTor.coin.view.IChartView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.entity.MarketInfo;
import com.scrb.klinechart.ui.activity.KChartDetailsActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketFragment extends BaseFragment<ChartPresenter, IChartView> implements IChartView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.k_chart_recycler_view_box)
    FrameLayout mRecyclerViewBox;
    @BindView(R.id.ik_chart_smart_refresh_layout)
    RefreshLayout refresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private List<MarketInfo.ListBean> mKChartBeanList = new ArrayList<>();
    private MarketAdapter chartAdapter;
    /**
     * Page numbers start at 1. Refresh resets to 1 and each load-more adds one.
     */
    private int page = 1;
    /**
     * Records which gesture started the current request, so setRefresh closes the matching header
     * or footer.
     */
    private boolean isLoadMore = false;
    private View mLoadingView; //加载界面
    private View mEmptyView;
    private ImageView mEmptyImageView;
    private TextView mEmptyTextView;
    private Button mEmptyRefreshBtn;
    /**
     * These params are created together with their views on first use and reused for every later
     * show.
     */
    private ViewGroup.LayoutParams mEmptyLayoutParams;
    private ViewGroup.LayoutParams mLadingLayoutParams;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(mActivity, toolbar);
        tvTitle.setText("市场行情");
        // A Material header handles pull-to-refresh and a classic footer handles load-more.
        refresh.setRefreshHeader(new MaterialHeader(getContext()));
        refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh goes back to page 1, which makes showData clear the list before adding results.
        refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            initData();
        });
        // page is bumped before the request, so showData sees the new number and appends instead
        // of clearing.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            initData();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chartAdapter = new MarketAdapter(mKChartBeanList);
        // position is used as an index into mKChartBeanList, the list the adapter was built on.
        chartAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()){
                KChartDetailsActivity.startActivity(getActivity(), mKChartBeanList.get(position).getMarket(), mKChartBeanList.get(position).getSymbol_pair());
            }else {
                showLoginDialog();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chartAdapter);
    }

    //创建P层对象
    @Override
    protected ChartPresenter createPresenter() {
        return new ChartPresenter();
    }

    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // Asks for twenty tickers per page from the named market. No request is sent while
        // presenter is null.
        map.put("api_key", "YOUR_API_KEY");
        map.put("market", "binance");
        map.put("page", page);
        map.put("size", 20);
        if (presenter != null){
            presenter.loadData(map);
        }
    }

    @Override
    protected void lazyLoadShow() {
        initData();
    }

    @Override
    public void showData(MarketInfo bean) {
        // A null result shows the no-data view, and showEmptyView empties the box first.
        if (bean == null) {
            showEmptyView(true);
        } else {
            // Page 1 replaces the rows and any later page appends them. For example, two loads
            // whose pages hold 15 and 12 charted tickers leave 27 rows.
            if (page == 1)
                mKChartBeanList.clear();
            for (MarketInfo.ListBean listBean : bean.getList()) {
                // Only entries whose has_kline flag is set are kept, so a page of 20 can add fewer
                // rows, or none.
                if (listBean.isHas_kline())
                    mKChartBeanList.add(listBean);
            }
            chartAdapter.notifyDataSetChanged();
            if (mRecyclerViewBox != null && mRecyclerView != null) {
                mRecyclerViewBox.addView(mRecyclerView);
            }

        }

    }

    /**
     * Inflates the loading layout on first use, then adds it to the box at full size. Later calls
     * reuse the same view and params.
     */
    private void showLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_view, null);
            mLadingLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mRecyclerViewBox.addView(mLoadingView, mLadingLayoutParams);
    }

    @Override
    public void showLoading() {
        // The loading view appears only when nothing is listed yet, so refreshes and load-more
        // keep the current rows on screen.
        if (mKChartBeanList.size() == 0) {
            removeAllView();
            showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        // Removes the overlay views, then stops the refresh or load-more animation.
        removeAllView();
        setRefresh();
    }

    private void setRefresh() {
        // refresh is null once the views are unbound, so a late callback does nothing here.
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
        // Every error shows the network-error variant, with its retry button.
        showEmptyView(false);
    }

    /**
     * noData true shows the empty image and no-data text with the retry button hidden. false shows the
     * network-error image and text with the button visible. Every child of the box is removed
     * first, including the list.
     */
    private void showEmptyView(boolean noData) {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.k_line_chart_empty, null);
            mEmptyTextView = mEmptyView.findViewById(R.id.k_line_chart_empty_text);
            mEmptyRefreshBtn = mEmptyView.findViewById(R.id.k_line_chart_empty_refresh_btn);
            mEmptyImageView = mEmptyView.findViewById(R.id.k_line_chart_empty_img);
            mEmptyLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mEmptyImageView.setImageDrawable(getResources().getDrawable(noData ? R.drawable.ic_empty : R.drawable.ic_net_work_error));
        mEmptyTextView.setText(getResources().getString(noData ? R.string.no_data : R.string.net_work_error));
        mEmptyRefreshBtn.setVisibility(noData ? View.GONE : View.VISIBLE);
        // Retry reruns initData with page and isLoadMore unchanged, so it repeats the last
        // request.
        mEmptyRefreshBtn.setOnClickListener(v -> initData());
        if (mRecyclerViewBox != null) {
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
