// Stand-in for SmartRefreshLayout's MaterialHeader: a spinning indicator shown while refreshing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Unlike the library's, this header ignores pull and refresh state.
 */
public class MaterialHeader extends FrameLayout {
    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        int pad = size / 3;
        setPadding(0, pad, 0, pad);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
    }
}
