/*
 * Wraps only a data payload, with no status code to check.
 */
package com.qh.scrblibrary.http.entity;

/**
 * 行情接口返回
 */
public class ResultMarket<T> {

    private T data;

    public T getData() {
        return data;
    }
}
