/*
 * Binds three fields of KChartDetailsActivity, its back button, header title and KLineView, to
 * views looked up by id under a root view, and clears them on unbind. A second unbind of the same
 * binding throws, because the target reference is dropped on the first call.
 */
package com.scrb.klinechart.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.scrb.klinechart.ui.view.KLineView;

public class KChartDetailsActivity_ViewBinding implements Unbinder {
  private KChartDetailsActivity target;

  public KChartDetailsActivity_ViewBinding(KChartDetailsActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set when this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KChartDetailsActivity_ViewBinding(KChartDetailsActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.kLineView = Utils.findRequiredViewAsType(source, R.id.k_line_view, "field 'kLineView'", KLineView.class);
  }

  @Override
  public void unbind() {
    KChartDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvHeaderTitle = null;
    target.kLineView = null;
  }
}
