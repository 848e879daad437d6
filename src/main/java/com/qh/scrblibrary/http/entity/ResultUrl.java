/*
 * Generic wrapper that exposes only a data payload, with no status code.
 */
package com.qh.scrblibrary.http.entity;

public class ResultUrl<T> {

    private T data;

    public T getData() {
        return data;
    }
}
