/*
 * Home screen with three lists: a horizontal strip of market tickers, a horizontal strip of talk
 * posts and a vertical list of weekly news items. Each list is backed by a field list that is
 * cleared and refilled in place when the presenter calls back. initView builds the adapters and
 * tap handlers. lazyLoadShow then starts three presenter requests, whose results arrive through
 * resultTalk, showData and showInfo. Item taps open a detail screen only when isLogin is true and
 * otherwise show the login dialog; the shortcut buttons all go through setViewClick.
 */
package com.DrabeTor.coin.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.activity.DetailActivity;
import com.DrabeTor.coin.activity.MarketActivity;
import com.DrabeTor.coin.activity.QuickActivity;
import com.DrabeTor.coin.activity.SearchActivity;
import com.DrabeTor.coin.activity.StoreActivity;
import com.DrabeTor.coin.activity.TopDetailActivity;
import com.DrabeTor.coin.adapter.HomeHotAdapter;
import com.DrabeTor.coin.adapter.HomeMarketAdapter;
import com.DrabeTor.coin.adapter.HomeTalkAdapter;
import com.DrabeTor.coin.entity.HeadInfo;
import com.DrabeTor.coin.presenter.HomePresenter;
import com.DrabeTor.coin.view.IHomeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseFragment;
import com.qh.scrblibrary.entity.MarketInfo;
import com.qh.scrblibrary.entity.MineTalk;
import com.scrb.klinechart.ui.activity.KChartDetailsActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomePresenter, IHomeView> implements IHomeView {
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.btn_more)
    TextView btnMore;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private HomeHotAdapter hotAdapter;
    private HomeMarketAdapter marketAdapter;
    private HomeTalkAdapter homeTalkAdapter;
    /**
     * The callbacks refill these same list objects instead of assigning new ones, then notify the
     * adapter that received each object in initView.
     */
    private List<MineTalk.ListBean> infoList = new ArrayList<>();
    private List<MarketInfo.ListBean> mKChartBeanList = new ArrayList<>();
    private List<HeadInfo.PropsBean.PagePropsBean.WeekNewsListBean> list=new ArrayList<>();

    //创建P层对象
    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        // Adjusts the toolbar for the immersive status bar set up by ImmersionBar.
        ImmersionBar.setTitleBar(mActivity, toolbar);
        marketAdapter = new HomeMarketAdapter(mKChartBeanList);
        // The market and talk strips scroll sideways; the news list below scrolls vertically.
        rvMarket.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMarket.setAdapter(marketAdapter);
        hotAdapter = new HomeHotAdapter(infoList);
        rvHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvHot.setAdapter(hotAdapter);
        homeTalkAdapter=new HomeTalkAdapter(list);
        rvTalk.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rvTalk.setAdapter(homeTalkAdapter);
        // position is used directly as an index into infoList, the list given to hotAdapter.
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()){
                Bundle bundle = new Bundle();
                // The whole talk entry is passed as a Serializable under talk_info for
                // DetailActivity to read back.
                bundle.putSerializable("talk_info", infoList.get(position));
                gotoActivity(DetailActivity.class, bundle);
            }else {
                showLoginDialog();
            }
        });
        marketAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()){
                // The chart screen receives only the market name and symbol pair of the tapped
                // ticker.
                KChartDetailsActivity.startActivity(getActivity(), mKChartBeanList.get(position).getMarket(), mKChartBeanList.get(position).getSymbol_pair());
            }else {
                showLoginDialog();
            }

        });
        // This adapter reports taps through its own listener with a type and a position. Only
        // position is used, to pick the news item whose url and title go to TopDetailActivity.
        homeTalkAdapter.setListener((type, position) -> {
            if (isLogin()){
                Bundle bundle = new Bundle();
                bundle.putString("info_url", list.get(position).getUrl());
                bundle.putString("info_title",list.get(position).getTitle());
                gotoActivity(TopDetailActivity.class, bundle);
            }else {
                showLoginDialog();
            }
        });
    }

    /**
     * One handler serves five views. tv_store and btn_more fall through to the same StoreActivity
     * case. Search uses the one-argument gotoActivity, and the other screens pass true.
     */
    @OnClick({R.id.tv_quick, R.id.tv_store, R.id.tv_market, R.id.tv_search,R.id.btn_more})
    protected void setViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quick:
                gotoActivity(QuickActivity.class, true);
                break;
            case R.id.tv_store:
            case R.id.btn_more:
                gotoActivity(StoreActivity.class, true);
                break;
            case R.id.tv_market:
                gotoActivity(MarketActivity.class, true);
                break;
            case R.id.tv_search:
                gotoActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    protected void lazyLoadShow() {
        initData();
    }

    private void initData() {
        // Talk request for the first page of ten BTC entries; its result comes back through
        // resultTalk.
        Map<String, Object> map = new HashMap<>();
        map.put("project", "BTC");
        map.put("pageNumber", 1);
        map.put("pageSize", 10);
        presenter.loadTalk(map);
        // Market request for the first page of ten tickers, answered through showData. Only page 1
        // is ever requested here, so the home strip never pages.
        Map<String, Object> params = new HashMap<>();
        params.put("api_key", "YOUR_API_KEY");
        params.put("market", "binance");
        params.put("page", 1);
        params.put("size", 10);
        if (presenter != null){
            presenter.loadMarket(params);
        }
        // The string this request yields reaches showInfo, which parses it as HeadInfo JSON.
        presenter.loadInfo("https://www.bitcoin86.com/bitcoin/");

    }

    @Override
    public void resultTalk(MineTalk talk) {
        // Each call replaces the entries, so only the latest page is shown. talk.getList() must be
        // non-null, or addAll throws a NullPointerException.
        infoList.clear();
        infoList.addAll(talk.getList());
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(MarketInfo bean) {
        // Every ticker is kept here, unlike MarketFragment, which drops tickers without a kline.
        mKChartBeanList.clear();
        mKChartBeanList.addAll(bean.getList());
        marketAdapter.notifyDataSetChanged();

    }

    /**
     * Errors leave all three lists as they were last shown.
     */
    @Override
    public void showError(String error) {

    }

    /**
     * Called on the main thread, so no layout pass sees the list half changed.
     */
    @Override
    public void showInfo(String info) {
        // Each call replaces the news items with the weekNewsList found under props and pageProps
        // in the parsed payload.
        list.clear();
        // The TypeToken captures HeadInfo. For a non-generic class this resolves to the same type
        // as HeadInfo.class.
        Type type = new TypeToken<HeadInfo>() {
        }.getType();
        Gson gson = new Gson();
        HeadInfo headInfo = gson.fromJson(info, type);
        list.addAll(headInfo.getProps().getPageProps().getWeekNewsList());
        // Only the adapter notification is posted to the UI thread; the list itself is changed on
        // whichever thread called showInfo.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                homeTalkAdapter.notifyDataSetChanged();
            }
        });
    }
}
