/*
 * Gson fills these types from JSON keys of the same names, from props down to pageProps and its
 * two arrays. There are getters only, so all values come from parsing. NewsListBean adds nothing
 * to WeekNewsListBean, so both lists hold items of the same shape.
 */
package com.DrabeTor.coin.entity;

import java.util.List;

/**
 * Gson shape of the news page's __NEXT_DATA__ JSON: props.pageProps.weekNewsList and newsList.
 */
public class HeadInfo {
    /**
     * Gson leaves this null when "props" is missing, so callers walking down the chain must check
     * each level.
     */
    private PropsBean props;

    public PropsBean getProps() {
        return props;
    }

    public static class PropsBean {
        private PagePropsBean pageProps;

        public PagePropsBean getPageProps() {
            return pageProps;
        }

        public static class PagePropsBean {
            private List<WeekNewsListBean> weekNewsList;
            private List<NewsListBean> newsList;

            public List<WeekNewsListBean> getWeekNewsList() {
                return weekNewsList;
            }

            public List<NewsListBean> getNewsList() {
                return newsList;
            }

            /**
             * One article: url is the path of its page on the news site.
             */
            public static class WeekNewsListBean {
                private String url;
                private String title;
                private String thumb;
                /**
                 * Stays 0 when "hits" is missing, since Gson leaves an absent int at its default.
                 */
                private int hits;

                public String getUrl() {
                    return url;
                }

                public String getTitle() {
                    return title;
                }

                public String getThumb() {
                    return thumb;
                }

                public int getHits() {
                    return hits;
                }
            }

            public static class NewsListBean extends WeekNewsListBean {
            }
        }
    }
}
