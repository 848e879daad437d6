/*
 * With no setters, the values can only arrive through reflective deserialization: a list of
 * groups, each holding lives entries with a creation time, content text and up count, under keys
 * such as created_at and up_counts.
 */
package com.qh.scrblibrary.entity;

import java.util.List;

public class Article {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<LivesBean> lives;

        public List<LivesBean> getLives() {
            return lives;
        }

        public static class LivesBean {

            private long created_at;
            private String content;
            private int up_counts;

            public long getCreated_at() {
                return created_at;
            }

            public String getContent() {
                return content;
            }

            public int getUp_counts() {
                return up_counts;
            }
        }
    }
}
