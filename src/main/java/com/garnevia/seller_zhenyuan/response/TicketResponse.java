package com.garnevia.seller_zhenyuan.response;

/**
 * List reply whose rows extend GuideResponse's, adding distance, longitude, latitude and intro,
 * all four as strings, so coordinates need parsing before any numeric use.
 */
public class TicketResponse extends ListResponse<TicketResponse.DataBean> {
    public static class DataBean extends GuideResponse.DataBean {
        private String distance;
        private String longitude;
        private String latitude;
        private String intro;

        public String getDistance() {
            return distance;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getIntro() {
            return intro;
        }
    }
}
