/*
 * News list whose entries carry a title, author, content, picture address and hot score. Entries
 * are Serializable, so one can be passed whole in Intent extras, and all their fields are
 * read-only.
 */
package com.qh.scrblibrary.entity;

import java.io.Serializable;
import java.util.List;

public class NewInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String title;
        private String author;
        private String content;
        private String picture;
        private int hot;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public int getHot() {
            return hot;
        }
    }
}
