package com.baidu.trace.model;

/**
 * Stand-in for the Baidu trace SDK's LatLng.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
