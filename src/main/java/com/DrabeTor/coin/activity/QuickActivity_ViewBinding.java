/*
 * Looks up QuickActivity's six views by id and assigns them to its fields, then nulls them on
 * unbind. The search root is the decor view unless another view is passed. A second unbind throws
 * because the held activity is already cleared.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** @noinspection UnusedDeclaration*/
public class QuickActivity_ViewBinding implements Unbinder {
  private QuickActivity target;

  public QuickActivity_ViewBinding(QuickActivity target) {
    // The decor view can be searched only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public QuickActivity_ViewBinding(QuickActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.btnHeaderRight = Utils.findRequiredViewAsType(source, R.id.btn_header_right, "field 'btnHeaderRight'", Button.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvQuick = Utils.findRequiredViewAsType(source, R.id.rv_quick, "field 'rvQuick'", RecyclerView.class);
    // The refresh field has the RefreshLayout interface type, so the view with this id must
    // implement it or the lookup throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuickActivity target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnHeaderRight = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.rvQuick = null;
    target.refresh = null;
  }
}
