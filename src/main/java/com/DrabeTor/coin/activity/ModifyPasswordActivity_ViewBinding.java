/*
 * Binds eight views of ModifyPasswordActivity and sends clicks on btn_get_code and btn_submit to
 * its setBtnConfirm method. Both clicks pass through DebouncingOnClickListener. The two clicked
 * views are kept in fields so that unbind can remove their listeners as well as null the
 * activity's fields.
 */
package com.DrabeTor.coin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DrabeTor.coin.R;
import com.DrabeTor.coin.util.VerifyCodeView;
import com.qh.scrblibrary.util.CountDownTimerView;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Holds the btn_get_code view so unbind can detach its click listener.
   */
  private View view2131296364;

  /**
   * Holds the btn_submit view, for the same reason.
   */
  private View view2131296372;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", VerifyCodeView.class);
    // Found as a plain View first, because the same object is both the field value and the view
    // that receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'setBtnConfirm'");
    // castView throws when btn_get_code is not a CountDownTimerView.
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", CountDownTimerView.class);
    view2131296364 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the one shared method receives whichever of the two
        // buttons was pressed.
        target.setBtnConfirm(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'setBtnConfirm'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296372 = view;
    // The submit button gets its own listener but calls the same setBtnConfirm method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnConfirm(p0);
      }
    });
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.tvCode = null;
    target.btnGetCode = null;
    target.etPassword = null;
    target.btnSubmit = null;
    target.btnClose = null;
    target.tvTitle = null;

    // Removing the listeners stops the buttons from calling back into the activity after
    // unbinding.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
