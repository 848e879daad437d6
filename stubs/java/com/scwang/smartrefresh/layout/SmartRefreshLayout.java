// Stand-in for SmartRefreshLayout's layout view: pull down at the top to refresh, pull up at the end to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private final int threshold;
    private View content, header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, refreshing, loading;
    private float downY, dragY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int dragDir;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Fixed at 60dp here, while the library starts a refresh or a load once the drag passes
        // the header's or footer's own height times its trigger rate.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        setRefreshHeader(new MaterialHeader(getContext()));
        setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setVisibility(INVISIBLE);
        return view;
    }

    @Override
    public RefreshLayout setRefreshHeader(View header) {
        this.header = replace(this.header, header);
        apply();
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(View footer) {
        this.footer = replace(this.footer, footer);
        apply();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        apply();
        if (refreshListener != null) {
            // The listener runs at once inside this call, before autoRefresh returns, while the
            // library first animates the header open and reports the refresh afterwards.
            refreshListener.onRefresh(this);
        }
        return true;
    }

    private void loadMore() {
        loading = true;
        apply();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        apply();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> finishRefresh(), delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        apply();
        return this;
    }

    // Moves the content by the drag, or by the header/footer height while refreshing/loading.
    private void apply() {
        if (content == null || header == null || footer == null) {
            return;
        }
        int hh = header.getMeasuredHeight(), fh = footer.getMeasuredHeight();
        float y = dragDir != 0 ? dragY : refreshing ? hh : loading ? -fh : 0;
        content.setTranslationY(y);
        header.setTranslationY(y - hh);
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        footer.setTranslationY(y + fh);
        footer.setVisibility(y < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        int w = content == null ? 0 : content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int h = content == null ? 0 : content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int y = child == footer ? bottom - child.getMeasuredHeight() : top;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
        apply();
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void startDrag(float dy) {
        if (content == null || refreshing || loading || Math.abs(dy) <= touchSlop) {
            return;
        }
        if (dy > 0 && !canScroll(content, -1)) {
            dragDir = 1;
        } else if (dy < 0 && enableLoadMore && !canScroll(content, 1)) {
            dragDir = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDir = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDir == 0) {
            startDrag(ev.getY() - downY);
        }
        return dragDir != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0) {
                    startDrag(ev.getY() - downY);
                }
                float dy = (ev.getY() - downY) / 2;
                dragY = dragDir > 0 ? Math.max(0, dy) : Math.min(0, dy);
                apply();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dir = dragDir;
                float y = dragY;
                dragDir = 0;
                dragY = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    apply();
                } else if (dir > 0 && y >= threshold) {
                    autoRefresh();
                } else if (dir < 0 && -y >= threshold) {
                    // A load starts only from a pull-up past the threshold in this stub, while the
                    // library by default also starts one by itself when the content is scrolled to
                    // its end.
                    loadMore();
                } else {
                    apply();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
