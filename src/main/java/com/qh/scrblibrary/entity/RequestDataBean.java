/*
 * Read-only holder of a status, a target url and a dPool list of strings, whose values arrive only
 * through deserialization.
 */
package com.qh.scrblibrary.entity;

import java.util.List;

/**
 * 远程开关解密后的数据：status 1 打开 url，0 进入首页
 */
public class RequestDataBean {

    private int status;
    private String url;
    private List<String> dPool;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getDPool() {
        return dPool;
    }
}
