/*
 * Holds the about-us reply: the BaseResponse fields plus a data object with an image address and
 * text content, filled by Gson through the private fields.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

import com.garnevia.seller_zhenyuan.response.BaseResponse;

public class AboutUsBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String image;
        private String content;

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
