/*
 * Generic callback that delivers either a typed result or an error message.
 */
package com.DrabeTor.coin.base;

public interface OnLoadListener<T> {
    void onComplete(T results);
    void onError(String message);
}
