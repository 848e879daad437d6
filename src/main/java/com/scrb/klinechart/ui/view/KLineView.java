/*
 * Draws a candlestick chart from KLineBean items that setData copies in before asking for a
 * redraw. onDraw finds the lowest low and highest high, maps that price range onto the padded
 * height, and splits the padded width into equal slots. In each slot it draws a high-to-low wick
 * and an open-to-close body, coloured up when close is at least open and down otherwise.
 */
package com.scrb.klinechart.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.DrabeTor.coin.R;
import com.scrb.klinechart.KLineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单蜡烛图：每根K线一条影线(高-低)和一个实体(开-收)，涨用 up 色，跌用 down 色
 */
public class KLineView extends View {
    /**
     * The view keeps its own list. Adding or removing items in the caller's list after setData
     * does not change what is drawn until setData is called again.
     */
    private final List<KLineBean> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int upColor;
    private final int downColor;

    public KLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        upColor = ContextCompat.getColor(context, R.color.up);
        downColor = ContextCompat.getColor(context, R.color.down);
        paint.setStrokeWidth(2);
    }

    public void setData(List<KLineBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        double max = data.get(0).getHigh();
        double min = data.get(0).getLow();
        for (KLineBean bean : data) {
            max = Math.max(max, bean.getHigh());
            min = Math.min(min, bean.getLow());
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / data.size();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // If every price is equal, scale is 0 and every y falls on the top padding. For example,
        // with height 200, max 110 and min 100 the scale is 20 pixels per unit, so a high of 105
        // is drawn 100 pixels below the top.
        double scale = max > min ? height / (max - min) : 0;
        for (int i = 0; i < data.size(); i++) {
            KLineBean bean = data.get(i);
            paint.setColor(bean.getClose() >= bean.getOpen() ? upColor : downColor);
            float x = left + width * i;
            float center = x + width / 2;
            canvas.drawLine(center, (float) (top + (max - bean.getHigh()) * scale),
                    center, (float) (top + (max - bean.getLow()) * scale), paint);
            float bodyTop = (float) (top + (max - Math.max(bean.getOpen(), bean.getClose())) * scale);
            float bodyBottom = (float) (top + (max - Math.min(bean.getOpen(), bean.getClose())) * scale);
            // The body spans the middle 70% of its slot. A bar whose open equals its close still
            // gets a body one pixel tall.
            canvas.drawRect(x + width * 0.15f, bodyTop, x + width * 0.85f, Math.max(bodyBottom, bodyTop + 1), paint);
        }
    }
}
