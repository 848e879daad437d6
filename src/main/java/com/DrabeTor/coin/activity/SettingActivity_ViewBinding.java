/*
 * Binds SettingActivity's four header view fields and attaches debouncing click listeners to eight
 * entries. All eight call the activity's single setViewClick, which then switches on the view id.
 * The activity has no fields for these entries, so each entry's view is held only here, in one
 * field each, for unbind to detach. unbind nulls the activity fields, then clears each listener
 * and reference, and throws if called twice.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View changeView;

  private View modifyView;

  private View helpView;

  private View aboutView;

  private View agreementView;

  private View privacyView;

  private View clearView;

  private View outLoginView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so setContentView must have run before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    // Every lookup here is required, so a layout missing any of these ids makes binding throw
    // instead of leaving a null field.
    target.btnHeaderRight = Utils.findRequiredViewAsType(source, R.id.btn_header_right, "field 'btnHeaderRight'", Button.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This is a click-only binding: the view is found but not stored on the activity, so the
    // lookup's description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'setViewClick'");
    changeView = view;
    // Debouncing turns a fast double tap into one setViewClick call, so one tap cannot open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "method 'setViewClick'");
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'setViewClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'setViewClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'setViewClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'setViewClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'setViewClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    // The logout entry uses the same dispatch, and which action runs is decided by the view id
    // inside setViewClick.
    view = Utils.findRequiredView(source, R.id.tv_out_login, "method 'setViewClick'");
    outLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Nulling target right after this check means a second unbind throws instead of reaching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnHeaderRight = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;

    // Each listener is detached through the view kept in this object, and the field is then nulled
    // so that this binding no longer holds the view.
    changeView.setOnClickListener(null);
    changeView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    outLoginView.setOnClickListener(null);
    outLoginView = null;
  }
}
