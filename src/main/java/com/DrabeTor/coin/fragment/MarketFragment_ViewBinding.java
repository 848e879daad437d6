/*
 * Binds MarketFragment's five view fields from the inflated layout and clears them on unbind. Each
 * lookup throws if its id is missing or the view has another type. No click listeners are attached
 * here. A second unbind throws IllegalStateException, because the first call clears target.
 */
package com.DrabeTor.coin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewBox = Utils.findRequiredViewAsType(source, R.id.k_chart_recycler_view_box, "field 'mRecyclerViewBox'", FrameLayout.class);
    // refresh is typed as the RefreshLayout interface, so the view under this id must implement
    // it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ik_chart_smart_refresh_layout, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once refresh is nulled here, the null check in setRefresh turns late presenter callbacks
    // into no-ops.
    target.tvTitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mRecyclerViewBox = null;
    target.refresh = null;
  }
}
