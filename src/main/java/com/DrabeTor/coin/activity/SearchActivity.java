/*
 * Runs a keyword search over talk entries. Tapping the search text or pulling to refresh resets
 * page to 1 and asks the presenter to load. getRequest and userId are the values this activity
 * offers for that load, and results come back through showResult or showError. Results go into the
 * list that SearchAdapter already holds, so the list is changed in place and the adapter is
 * notified rather than replaced. Tapping a row opens DetailActivity with that entry when the user
 * is logged in, and shows the login dialog otherwise.
 */
package com.DrabeTor.coin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.adapter.SearchAdapter;
import com.DrabeTor.coin.presenter.SearchPresenter;
import com.DrabeTor.coin.view.ISearchView;
import com.gyf.barlibrary.ImmersionBar;
import com.qh.scrblibrary.base.BaseActivity;
import com.qh.scrblibrary.entity.MineTalk;
import com.qh.scrblibrary.http.entity.RequestTalkList;
import com.qh.scrblibrary.util.KeyBoardUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter, ISearchView> implements ISearchView {
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_talk)
    RecyclerView rvTalk;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    private SearchAdapter searchAdapter;
    /**
     * SearchAdapter holds this list by reference. Every change must be made to this same list and
     * followed by notifyDataSetChanged.
     */
    private List<MineTalk.ListBean> list = new ArrayList<>();
    private TextView tv_empty;
    /**
     * This is the page to request. Each new search or refresh sets it to 1, which makes showResult
     * replace the list instead of appending to it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Registering the presenter as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        this.getLifecycle().addObserver(presenter);
        initView();
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter<>();
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true)
                .init();
        btnBack.setOnClickListener(v -> onBackPressed());
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes on its own after 300 ms, not when the response arrives.
            refresh.finishRefresh(300);
            page = 1;
            initData();
        });
        searchAdapter = new SearchAdapter(list);
        rvTalk.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTalk.setAdapter(searchAdapter);
        // The view is inflated without a parent and becomes the adapter's empty view, shown while
        // the list has no rows. Its text starts as a prompt to enter a keyword.
        final View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        tv_empty = view.findViewById(R.id.tv_empty);
        tv_empty.setText("输入关键字搜索");
        searchAdapter.setEmptyView(view);
        searchAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("talk_info", list.get(position));
                gotoActivity(DetailActivity.class, bundle);
            } else {
                showLoginDialog();
            }
        });
    }

    private void initData() {
        showProgressDialog();
        presenter.load();
    }

    @OnClick({R.id.tv_search})
    protected void setViewClick(View v) {
        page = 1;
        // The keyboard is hidden before loading so that it does not cover the results.
        KeyBoardUtils.hideInputForce(this);
        initData();
    }

    @Override
    public long userId() {
        // -1 stands for no logged-in user.
        long userId = -1;
        if (isLogin()) {
            userId = getCurrentUserId();
        }
        return userId;
    }

    @Override
    public RequestTalkList getRequest() {
        RequestTalkList request = new RequestTalkList();
        request.setPageNumber(page);
        // Each request asks for a fixed page size of 30 and sends the raw text of the search box.
        // An empty box is sent as an empty string.
        request.setPageSize(30);
        request.setContent(etSearch.getText().toString());
        return request;
    }

    @Override
    public void showResult(MineTalk entity) {
        dismissDialog();
        // From here on an empty list means a search has finished, so the keyword prompt becomes
        // the no-results message.
        tv_empty.setText("未搜索到相关信息");
        if (page == 1) {
            list.clear();
        }
        if (entity != null && entity.getList() != null) {
            if (entity.getList().size() > 0) {
                for (MineTalk.ListBean listBean : entity.getList()) {
                    // Entries whose user has an empty or null nickname are dropped. For example,
                    // 30 rows with 2 blank nicknames add 28.
                    if (!TextUtils.isEmpty(listBean.getUser().getNickName())) {
                        list.add(listBean);
                    }
                }
            }
        }
        // This runs even for a null response, so a first-page search that returns nothing clears
        // the list and shows the empty view.
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String e) {
        // The error text e is not shown. The user sees only a no-results toast and message, and
        // the list keeps its previous rows.
        dismissDialog();
        tv_empty.setText("未搜索到相关信息");
        showToast("未搜索到相关信息");
    }
}
