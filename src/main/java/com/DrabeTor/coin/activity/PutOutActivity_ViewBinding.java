/*
 * Wires PutOutActivity's view fields to its layout and routes clicks on the header's right button
 * to setViewClick. The button view is also kept here so that unbind can remove its click listener
 * as well as null the activity's fields. unbind may run only once.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

/** @noinspection UnusedDeclaration*/
public class PutOutActivity_ViewBinding implements Unbinder {
  private PutOutActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed below.
   */
  private View btnHeaderRightView;

  public PutOutActivity_ViewBinding(PutOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutOutActivity_ViewBinding(final PutOutActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    View view;
    // The view is looked up once, cast to TextView for the field, and reused for the listener; the
    // message names both the field and the method that need it.
    target.btnHeaderRight = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_header_right, "field 'btnHeaderRight' and method 'setViewClick'"), R.id.btn_header_right, "field 'btnHeaderRight'", TextView.class);
    btnHeaderRightView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one, so a fast double
    // tap calls setViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewClick(v);
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PutOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnHeaderRight = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.etInfo = null;
    target.rvImage = null;

    // Must run before the reference is dropped; clearing the listener stops clicks from calling
    // into an activity whose fields are now null.
    btnHeaderRightView.setOnClickListener(null);
    btnHeaderRightView = null;
  }
}
