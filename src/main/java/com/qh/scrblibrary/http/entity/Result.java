/*
 * Any code other than 200 fails, including 0 when the response has no code.
 */
package com.qh.scrblibrary.http.entity;

/**
 * 接口返回：code 为 200 时成功
 */
public class Result<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
