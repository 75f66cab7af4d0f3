/*
 * Single reply for one scenic spot: one DataBean with name, image, lv, intro, audio and video, all
 * held as strings.
 */
package com.garnevia.seller_zhenyuan.response;

public class SpotDetailResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String image;
        private String lv;
        private String intro;
        /**
         * Audio and video are plain strings here; nothing in this class loads or checks them.
         */
        private String audio;
        private String video;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getLv() {
            return lv;
        }

        public String getIntro() {
            return intro;
        }

        public String getAudio() {
            return audio;
        }

        public String getVideo() {
            return video;
        }
    }
}
