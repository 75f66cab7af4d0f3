/*
 * A list of map points, each with a double latitude and longitude, a name and a url, all readable
 * and writable through getters and setters.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import java.util.List;

public class BuryPointResult {
    /**
     * Null until setContent is called; getContent returns the list as it is, without copying.
     */
    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Content {
        /**
         * Doubles default to 0, so a point never given coordinates sits at 0, 0.
         */
        private double latitude;
        private double longitude;
        private String name;
        private String url;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
