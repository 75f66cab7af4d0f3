/*
 * One site: a type string and a double latitude and longitude, serializable and read through
 * getters only.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import java.io.Serializable;

public class SiteInfo implements Serializable {
    private String type;
    private double latitude;
    private double longitude;

    public String getType() {
        return type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
