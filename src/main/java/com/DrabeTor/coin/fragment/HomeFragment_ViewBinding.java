/*
 * Wires HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and gives the five shortcut views click listeners that
 * forward to setViewClick. Each clickable view is also kept in a field here, so unbind can later
 * detach its listener. unbind nulls the fragment's view fields and the listeners, and a second
 * call throws IllegalStateException.
 */
package com.DrabeTor.coin.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View btnMoreView;

  private View tvQuickView;

  private View tvStoreView;

  private View tvMarketView;

  private View tvSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // type, so layout ids and field types must match.
    target.rvMarket = Utils.findRequiredViewAsType(source, R.id.rv_market, "field 'rvMarket'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    // btn_more is both a field and a click target. It is found untyped first, then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'setViewClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", TextView.class);
    btnMoreView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.rvTalk = Utils.findRequiredViewAsType(source, R.id.rv_talk, "field 'rvTalk'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The remaining four views are only click targets. They are held in fields just so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_quick, "method 'setViewClick'");
    tvQuickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "method 'setViewClick'");
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_market, "method 'setViewClick'");
    tvMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'setViewClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target doubles as the bound flag: it is cleared first, so any later call fails here before
    // touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarket = null;
    target.rvHot = null;
    target.btnMore = null;
    target.rvTalk = null;
    target.toolbar = null;

    // Each listener captures the fragment, so removing it drops the view's reference back to the
    // fragment after unbinding.
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    tvQuickView.setOnClickListener(null);
    tvQuickView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    tvMarketView.setOnClickListener(null);
    tvMarketView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
