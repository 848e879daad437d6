/*
 * Holds one url string, exposed only through its getter.
 */
package com.qh.scrblibrary.entity;

public class BaseUrlInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
