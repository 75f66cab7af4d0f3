/*
 * Holds map points of several types; each Result keeps its coordinates as strings and turns them
 * into a LatLng on request through the getLatlng interface.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * A map point: only its Result rows are read (sellers, goods and scenic spots).
 */
public class MapInfo {
    public static class Result implements Serializable, getLatlng {
        private int type;
        private String caption;
        private String summary;
        private String url;
        private int id;
        /**
         * Coordinates stay as text until getLatlng parses them.
         */
        private String latitude;
        private String longitude;
        private String audio;
        private String video;
        private String view720;

        public int getType() {
            return type;
        }

        public String getCaption() {
            return caption;
        }

        /**
         * caption is the only field that can be changed after creation.
         */
        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getSummary() {
            return summary;
        }

        public String getUrl() {
            return url;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAudio() {
            return audio;
        }

        public String getVideo() {
            return video;
        }

        public String getView720() {
            return view720;
        }

        @Override
        public LatLng getLatlng() {
            // Double.valueOf parses each string, so "26.5" and "108.4" become LatLng(26.5, 108.4);
            // a null string throws NullPointerException and non-numeric text
            // NumberFormatException.
            return new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }
    }
}
