/*
 * Single reply for a spot introduction page: one DataBean holding a title, an image and the
 * content text, all strings.
 */
package com.garnevia.seller_zhenyuan.response;

public class SpotIntroductionResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String image;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
