/*
 * Binds six views of a TopDetailActivity screen: the back button, the header title, the header
 * right button, the toolbar, and the title and info texts. Each lookup fails with the quoted field
 * name if the id is missing or the view has another type. unbind nulls the stored target first, so
 * a second call throws.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

public class TopDetailActivity_ViewBinding implements Unbinder {
  private TopDetailActivity target;

  public TopDetailActivity_ViewBinding(TopDetailActivity target) {
    // Uses the window's decor view as the search root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public TopDetailActivity_ViewBinding(TopDetailActivity target, View source) {
    this.target = target;

    // Each view is cast to the class given, e.g. btn_header_right must be a Button in the layout.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.btnHeaderRight = Utils.findRequiredViewAsType(source, R.id.btn_header_right, "field 'btnHeaderRight'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    TopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvHeaderTitle = null;
    target.btnHeaderRight = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvInfo = null;
  }
}
