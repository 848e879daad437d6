/*
 * Assigns seven MarketActivity fields from views found under a root view. None of these views gets
 * a listener here, since the activity sets its own in initView. unbind nulls every field and
 * throws if it is called a second time.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  public MarketActivity_ViewBinding(MarketActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MarketActivity_ViewBinding(MarketActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.btnHeaderRight = Utils.findRequiredViewAsType(source, R.id.btn_header_right, "field 'btnHeaderRight'", Button.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewBox = Utils.findRequiredViewAsType(source, R.id.k_chart_recycler_view_box, "field 'mRecyclerViewBox'", FrameLayout.class);
    // The found view is cast to the RefreshLayout interface. The call throws if the view at that
    // id does not implement it.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.ik_chart_smart_refresh_layout, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnHeaderRight = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mRecyclerViewBox = null;
    target.refresh = null;
  }
}
