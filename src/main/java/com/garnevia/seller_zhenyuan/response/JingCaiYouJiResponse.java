/*
 * List reply of travel notes; YouJiListResponse extends it, so both read the same row fields.
 */
package com.garnevia.seller_zhenyuan.response;

public class JingCaiYouJiResponse extends ListResponse<JingCaiYouJiResponse.DataBean> {
    /**
     * Each row carries the note's id, hit count, titel, a time as a long, author nickname, url,
     * image and tx.
     */
    public static class DataBean {
        private int id;
        private int hits;
        private String titel;
        private long date;
        private String nickName;
        private String url;
        private String image;
        private String tx;

        public int getId() {
            return id;
        }

        public int getHits() {
            return hits;
        }

        public String getTitel() {
            return titel;
        }

        public long getDate() {
            return date;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getTx() {
            return tx;
        }
    }
}
