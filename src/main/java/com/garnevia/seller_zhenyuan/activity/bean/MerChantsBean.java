/*
 * A ListResponse whose rows carry an int id, a title, an image address and a long date value, all
 * read through getters after Gson parses them.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.ListResponse;

public class MerChantsBean extends ListResponse<MerChantsBean.DataBean> {
    public static class DataBean {
        private int id;
        private String title;
        private long date;
        private String image;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getDate() {
            return date;
        }

        public String getImage() {
            return image;
        }
    }
}
