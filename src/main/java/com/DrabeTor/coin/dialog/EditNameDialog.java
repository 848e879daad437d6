/*
 * Centered, full-width dialog with a title, one text field and confirm and cancel buttons, whose
 * results go to two abstract callbacks. The constructor inflates the layout and finds its views,
 * so setTitles and setHint work before the dialog is shown. onCreate attaches the view, applies
 * the cancel flags, sizes the window and wires both buttons. The cancel flags are read only in
 * onCreate, so they must be set before the first show.
 */
package com.DrabeTor.coin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.DrabeTor.coin.R;

public abstract class EditNameDialog extends Dialog {

    private View view;
    private TextView tv_title;
    private EditText et_info;
    private TextView tv_confirm;
    private TextView tv_cancel;

    /**
     * Both default to false: the back key and outside touches leave the dialog open unless a
     * setter is called first.
     */
    private boolean isCancelable = false;
    private boolean isBackCancelable = false;

    public EditNameDialog(Context context) {
        super(context, R.style.DialogBackgroundNull);
        view = LayoutInflater.from(context).inflate(R.layout.edit_dialog, null);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        et_info = view.findViewById(R.id.et_info);
        tv_title = view.findViewById(R.id.tv_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);

        setCancelable(isCancelable);
        // isBackCancelable is passed to the outside-touch setting, so it does not govern the back
        // key.
        setCanceledOnTouchOutside(isBackCancelable);

        Window window = getWindow();

        //设置窗口位置和大小
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's current text is passed as is, so it may be empty or only whitespace;
                // any check is the subclass's job.
                onClickConfirm(v, et_info.getText().toString());
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog itself, so both callbacks must call dismiss
                // when they want it closed.
                onClickCancel(v);
            }
        });
    }

    public abstract void onClickCancel(View v);
    public abstract void onClickConfirm(View v, String name);

    /**
     * This writes straight to the view found in the constructor, so it can be called before show.
     */
    public void setTitles(String title) {
        tv_title.setText(title);
    }

    public void setHint(String hint) {
        et_info.setHint(hint);
    }

    public void setcancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setBackCancelable(boolean cancel) {
        isBackCancelable = cancel;
    }

}
