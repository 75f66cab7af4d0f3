/*
 * List reply of the member's own travel notes: the same id, image, hits, titel and date as
 * JingCaiYouJiResponse rows, without author, url or tx.
 */
package com.garnevia.seller_zhenyuan.response;

public class MineYouJiResponse extends ListResponse<MineYouJiResponse.DataBean> {
    public static class DataBean {
        private int id;
        private String image;
        private int hits;
        private String titel;
        private long date;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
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
    }
}
