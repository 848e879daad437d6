/*
 * Binds the views of an OtherMainActivity layout to that activity's fields and clears them again.
 * The constructor looks up each view by id under a root view, which is the window's decor view by
 * default, and stores it in the matching field. unbind nulls those same fields and the held
 * activity, and may run only once per instance.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

/** @noinspection UnusedDeclaration*/
public class OtherMainActivity_ViewBinding implements Unbinder {
  /**
   * Held activity; it becomes null after unbind, which is how a second unbind call is detected.
   */
  private OtherMainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public OtherMainActivity_ViewBinding(OtherMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherMainActivity_ViewBinding(OtherMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the string
    // names the field in that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", TextView.class);
    target.btnHeaderRight = Utils.findRequiredViewAsType(source, R.id.btn_header_right, "field 'btnHeaderRight'", Button.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    // The RecyclerView field rvTalk is filled from the view with id rv_info.
    target.rvTalk = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvTalk'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherMainActivity target = this.target;
    // A second unbind reaches here with target already null and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnHeaderRight = null;
    target.tvHeaderTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvFansNum = null;
    target.llFans = null;
    target.tvAttentionNum = null;
    target.llAttention = null;
    target.rvTalk = null;
  }
}
