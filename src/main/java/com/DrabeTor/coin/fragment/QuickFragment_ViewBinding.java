/*
 * Assigns QuickFragment's list and refresh layout from the inflated layout, throwing if either id
 * is missing; unbind nulls both, which is why QuickFragment checks refresh for null, and a second
 * unbind throws IllegalStateException.
 */
package com.DrabeTor.coin.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class QuickFragment_ViewBinding implements Unbinder {
  private QuickFragment target;

  public QuickFragment_ViewBinding(QuickFragment target, View source) {
    this.target = target;

    target.rvQuick = Utils.findRequiredViewAsType(source, R.id.rv_quick, "field 'rvQuick'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvQuick = null;
    target.refresh = null;
  }
}
