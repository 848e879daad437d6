/*
 * Binds CommunityFragment's radio buttons, radio group, toolbar and frame container from its
 * layout, and clears them on unbind. Each lookup casts the view to the field's type and fails at
 * once if the id is missing or the type differs. unbind nulls all five fields and may run only
 * once, because it clears target first and throws IllegalStateException when target is already
 * null.
 */
package com.DrabeTor.coin.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    // The reference is kept only so unbind can clear the same fragment's fields later.
    this.target = target;

    target.rbAttention = Utils.findRequiredViewAsType(source, R.id.rb_attention, "field 'rbAttention'", RadioButton.class);
    target.rbRecommend = Utils.findRequiredViewAsType(source, R.id.rb_recommend, "field 'rbRecommend'", RadioButton.class);
    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", RadioGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flInfo = Utils.findRequiredViewAsType(source, R.id.fl_info, "field 'flInfo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAttention = null;
    target.rbRecommend = null;
    target.rgBtn = null;
    target.toolbar = null;
    target.flInfo = null;
  }
}
