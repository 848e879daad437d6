/*
 * Talk list in which each entry holds content, a picture address, publish time, comment and like
 * counts, a large-display flag and its author. Entries and their author are Serializable, so a
 * whole entry can travel in an Intent or Bundle.
 */
package com.qh.scrblibrary.entity;

import java.io.Serializable;
import java.util.List;

public class MineTalk {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serialization walks into user, so UserBean must stay Serializable or writing an entry throws
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private long id;
        private long userId;
        private String content;
        private String picture;
        private long publishTime;
        private int commentCount;
        private int zanCount;
        private boolean displayBig;
        private UserBean user;

        public long getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        /**
         * userId and user are the only writable entry fields; the rest stay as deserialization set
         * them.
         */
        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getContent() {
            return content;
        }

        public String getPicture() {
            return picture;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getZanCount() {
            return zanCount;
        }

        public boolean isDisplayBig() {
            return displayBig;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Also serves as the author type of TalkComment entries; it has a setter for id but no
         * getter.
         */
        public static class UserBean implements Serializable {

            private int id;
            private String nickName;
            private String head;

            public void setId(int id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }
        }
    }
}
