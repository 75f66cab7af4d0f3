/*
 * A list response whose rows are DatasBean entries, filling the row type parameter of
 * CodeListBean.
 */
package com.garnevia.seller_zhenyuan.utils.bean;

import com.garnevia.seller_zhenyuan.activity.bean.CodeListBean;

public class TicketListBean extends CodeListBean<TicketListBean.DatasBean> {
    /**
     * One row: distance, sight level, price, name and visitor score, all kept as strings with
     * getters only, so no numeric parsing happens here.
     */
    public static class DatasBean {
        private String distance;
        private String sightLevel;
        private String price;
        private String name;
        private String visitorScore;

        public String getDistance() {
            return distance;
        }

        public String getSightLevel() {
            return sightLevel;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getVisitorScore() {
            return visitorScore;
        }
    }
}
