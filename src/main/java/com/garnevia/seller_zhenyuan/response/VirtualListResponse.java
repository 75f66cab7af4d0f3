/*
 * List reply whose rows hold a name, a level, an image and a url, all strings, with no id.
 */
package com.garnevia.seller_zhenyuan.response;

public class VirtualListResponse extends ListResponse<VirtualListResponse.DataBean> {
    public static class DataBean {
        private String name;
        private String level;
        private String image;
        private String url;

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
