/*
 * Single reply for one travel note, also the parent of YoujiDetailResponse: one DataBean with
 * author nickname and photo, title, creation time as a long, content and num.
 */
package com.garnevia.seller_zhenyuan.response;

public class YouJiDetailRespose extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String memberNickName;
        private String memberPhoto;
        /**
         * Images is one String rather than a list, so any splitting into several pictures is up to
         * the reader.
         */
        private String images;
        private String title;
        private long createDate;
        private String content;
        private int num;

        public String getMemberNickName() {
            return memberNickName;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getImages() {
            return images;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public int getNum() {
            return num;
        }
    }
}
