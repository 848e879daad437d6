/*
 * Bottom-anchored, full-width dialog with one text field and a send button, whose text goes to the
 * abstract onSend of a subclass. The constructor inflates the layout and finds the views, so they
 * exist before the dialog is shown. onCreate then attaches the view, applies the two cancel flags,
 * sizes the window and forces the soft keyboard up. onCreate reads the flags only once, so
 * setcancelable and setBackCancelable must be called before the first show.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.DrabeTor.coin.R;

public abstract class EditBottomDialog extends Dialog {
    private View view;
    private EditText et_comment;
    private Button btn_send;

    /**
     * Both flags default to false, so unless a setter is called the dialog ignores the back key
     * and outside touches.
     */
    private boolean isCancelable = false;
    private boolean isBackCancelable = false;

    public EditBottomDialog(Context context) {
        super(context, R.style.DialogBackgroundNull);
        view = LayoutInflater.from(context).inflate(R.layout.edit_comment_dialog, null);
        et_comment = view.findViewById(R.id.et_comment);
        btn_send = view.findViewById(R.id.btn_send);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(view);

        setCancelable(isCancelable);
        // isBackCancelable controls cancelling on a touch outside the window, not the back key;
        // the back key follows isCancelable.
        setCanceledOnTouchOutside(isBackCancelable);

        Window window = getWindow();


        //设置窗口位置和大小
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        et_comment.setFocusable(true);
        et_comment.setFocusableInTouchMode(true);
        et_comment.requestFocus();
        // Posting the toggle defers it until the field is attached and has taken focus from
        // requestFocus.
        et_comment.post(new Runnable() {
            @Override
            public void run() {
                //强制展示键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        btn_send.setOnClickListener((view) -> {
            // The text is read when the button is clicked, so an empty field gives an empty
            // string; the dialog is not dismissed here, so onSend must do that.
            onSend(view, et_comment.getText().toString());
        });

    }

    public abstract void onSend(View view, String content);

    public void setcancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setBackCancelable(boolean cancel) {
        isBackCancelable = cancel;
    }

}
