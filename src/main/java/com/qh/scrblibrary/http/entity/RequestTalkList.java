/*
 * Paged talk query holding a page number, a page size and content text; it has setters only, so it
 * is write-only from Java.
 */
package com.qh.scrblibrary.http.entity;

public class RequestTalkList {

    private int pageNumber;
    private int pageSize;
    private String content;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
