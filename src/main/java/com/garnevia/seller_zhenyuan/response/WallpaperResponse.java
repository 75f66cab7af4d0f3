/*
 * List reply of wallpapers, each row only a name and a url.
 */
package com.garnevia.seller_zhenyuan.response;

public class WallpaperResponse extends ListResponse<WallpaperResponse.DataBean> {
    public static class DataBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
