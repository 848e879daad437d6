/*
 * Wires RecommendFragment's views from an inflated layout and releases them again. The constructor
 * looks up the three lists, the refresh layout and the put button in source and stores them on the
 * fragment. unbind nulls them, so the fragment holds no view once its layout is gone. The
 * constructor must run first, and a second unbind throws.
 */
package com.DrabeTor.coin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept here rather than on the fragment so unbind can detach the click listener from this same
   * view.
   */
  private View btnPutView;

  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.rvTalk = Utils.findRequiredViewAsType(source, R.id.rv_talk, "field 'rvTalk'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
    btnPutView = Utils.findRequiredView(source, R.id.btn_put, "method 'setOnClick'");
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession before
    // calling doClick, so a double tap does not run setOnClick twice.
    btnPutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above instead of
    // nulling fields twice.
    this.target = null;

    target.rvTop = null;
    target.rvUser = null;
    target.rvTalk = null;
    target.refresh = null;

    btnPutView.setOnClickListener(null);
    btnPutView = null;
  }
}
