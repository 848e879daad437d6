/*
 * A text view used as a countdown button. startCount disables it and shows the remaining seconds
 * on each half-second tick, then restores the earlier text and enabled state. setEnabled calls
 * made while counting are held in willEnable and applied when the countdown finishes. Detaching
 * from the window cancels the timer.
 */
package com.qh.scrblibrary.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTimerView extends AppCompatTextView {

    /**
     * Set true by the first onTick rather than by startCount, so a setEnabled call before that
     * first tick is applied at once.
     */
    private boolean isCountingDown = false;
    String text;
    private boolean willEnable = true;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CountDownTimer timer;

    @Override
    public void setEnabled(boolean enabled) {
        if (!isCountingDown) {
            // 当设置按钮是否可用，并且此时没在倒数，立刻设置该状态
            super.setEnabled(enabled);
        } else {
            // 当设置按钮是否可用，但是此时在倒数，缓存该状态，等倒数完成再设置该状态
            willEnable = enabled;
        }
    }

    public void startCount(int seconds) {
        // 倒数中再次开始时，保留原来的文字，而不是正在显示的秒数
        if (!isCountingDown) {
            text = getText().toString();
        }
        willEnable = true;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // 开始倒数时按钮肯定不可用
        setEnabled(false);

        timer =
                new CountDownTimer(seconds * 1000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        isCountingDown = true;
                        setText(
                                String.format(
                                        "%s%s",
                                        String.valueOf(millisUntilFinished / 1000), "秒"));
                    }

                    @Override
                    public void onFinish() {
                        isCountingDown = false;
                        setText(text);
                        setEnabled(willEnable);
                    }
                };

        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 界面关闭时停止倒数，不再持有该控件
        if (timer != null) {
            // Cancelling does not call onFinish, so the saved text and willEnable are not applied
            // here.
            timer.cancel();
        }
    }
}
