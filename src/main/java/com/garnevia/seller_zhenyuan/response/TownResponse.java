/*
 * List reply of town articles: each row has a title, a url, an image and a date held as a long.
 */
package com.garnevia.seller_zhenyuan.response;

public class TownResponse extends ListResponse<TownResponse.DataBean> {
    public static class DataBean {
        private String title;
        private String url;
        private String image;
        private long date;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public long getDate() {
            return date;
        }
    }
}
