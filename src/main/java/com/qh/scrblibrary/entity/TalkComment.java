/*
 * List of comments, each with content, a publish time and an author that reuses MineTalk's
 * UserBean, so one author type serves both talks and comments.
 */
package com.qh.scrblibrary.entity;

import java.util.List;

public class TalkComment {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String content;
        private long publishTime;
        private MineTalk.ListBean.UserBean user;

        public String getContent() {
            return content;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public MineTalk.ListBean.UserBean getUser() {
            return user;
        }
    }
}
