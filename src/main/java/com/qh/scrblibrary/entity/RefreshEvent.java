/*
 * Immutable event whose only value, the refresh flag, is set at construction.
 */
package com.qh.scrblibrary.entity;

/**
 * EventBus 刷新事件
 */
public class RefreshEvent {

    private boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
