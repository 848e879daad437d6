/*
 * Confirmation dialog shown centred at full width; subclasses decide what confirm and cancel do.
 * The two cancel flags are read only in onCreate, which runs on the first show, so they must be
 * set before show to take effect.
 */
package com.qh.scrblibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qh.scrblibrary.R;

/**
 * 退出登录确认框，确定与取消由子类处理
 */
public abstract class OutLoginDialog extends Dialog {

    private View view;
    private TextView tv_confirm;
    private TextView tv_cancel;

    /**
     * Both default to false: isCancelable feeds setCancelable and isBackCancelable feeds
     * setCanceledOnTouchOutside, so by default neither the back key nor an outside tap cancels the
     * dialog.
     */
    private boolean isCancelable = false;
    private boolean isBackCancelable = false;

    public OutLoginDialog(Context context) {
        super(context, R.style.DialogBackgroundNull);
        view = LayoutInflater.from(context).inflate(R.layout.lib_out_login_dialog, null);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);

        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isBackCancelable);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Matching the parent's width and wrapping the content's height makes the dialog span the
        // screen width with only as much height as its layout needs.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv_confirm.setOnClickListener(v -> onClickConfirm(v));
        tv_cancel.setOnClickListener(v -> onClickCancel(v));
    }

    public abstract void onClickConfirm(View view);

    public abstract void onClickCancel(View view);

    public void setcancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setBackCancelable(boolean cancel) {
        isBackCancelable = cancel;
    }
}
