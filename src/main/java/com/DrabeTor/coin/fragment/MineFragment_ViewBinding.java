/*
 * Connects MineFragment's view fields and its click handler to the inflated layout. The
 * constructor finds each required view by id, casts it and assigns the field. Five views get a
 * DebouncingOnClickListener that forwards to setViewClick; ll_fans and ll_attention get only the
 * listener and no field. Those five views are kept here so unbind can detach their listeners.
 * unbind clears fields and listeners and may run once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.DrabeTor.coin.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can remove the listeners later.
   */
  private View btnSetView;

  private View tvNameView;

  private View tvEditView;

  private View llFansView;

  private View llAttentionView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'setViewClick'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", ImageButton.class);
    btnSetView = view;
    // Debounced so that repeated quick taps do not run setViewClick twice; p0 is the tapped view,
    // whose id drives the switch in setViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'setViewClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'setViewClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", ImageButton.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    // ll_fans and ll_attention have no field in MineFragment, so only the listener is attached and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'setViewClick'");
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'setViewClick'");
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target doubles as the bound flag; it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind; MineFragment's own
    // code does not check them for null.
    target.btnSet = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvFansNum = null;
    target.tvAttentionNum = null;
    target.rvInfo = null;
    target.tvEdit = null;

    // Listeners are removed so the views no longer hold target through the anonymous classes.
    btnSetView.setOnClickListener(null);
    btnSetView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
  }
}
