/*
 * Page of park entries, typed through CodeListBean with DatasBean as its row type; every row
 * value, distance and scores included, arrives as a String, so any number formatting is left to
 * whoever shows it.
 */
package com.garnevia.seller_zhenyuan.activity.bean;

public class ParkListBean extends CodeListBean<ParkListBean.DatasBean> {
    public static class DatasBean {
        private String name;
        private String agenciesStar;
        private String visitorScore;
        private String parkspace;
        private String distance;

        public String getName() {
            return name;
        }

        public String getAgenciesStar() {
            return agenciesStar;
        }

        public String getVisitorScore() {
            return visitorScore;
        }

        public String getParkspace() {
            return parkspace;
        }

        public String getDistance() {
            return distance;
        }
    }
}
