/*
 * A LinearLayout holding one full-width numeric EditText; getEditContent returns the typed text as
 * a String.
 */
package com.DrabeTor.coin.util;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Input for a 6-digit verification code.
 */
public class VerifyCodeView extends LinearLayout {
    private EditText editText;

    /**
     * Only this two-argument constructor exists, the one used when the view is inflated from XML.
     */
    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint("请输入验证码");
        editText.setTextColor(Color.BLACK);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input past six characters is dropped: typing 1234567 leaves 123456.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEditContent() {
        return editText.getText().toString();
    }
}
