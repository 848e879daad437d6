package com.qh.scrblibrary.entity;

import java.util.List;

/**
 * Paged list of user entries: hasMore tells whether another page exists, and each entry has an id,
 * nickname, head image, talk count and fans count. Only getters exist, so callers read the values
 * set by deserialization.
 */
public class FansInfo {

    private boolean hasMore;
    private List<ListBean> list;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String nickName;
        private String head;
        private int talkCount;
        private int fansCount;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHead() {
            return head;
        }

        public int getTalkCount() {
            return talkCount;
        }

        public int getFansCount() {
            return fansCount;
        }
    }
}
