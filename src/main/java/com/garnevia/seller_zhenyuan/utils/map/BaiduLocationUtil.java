/*
 * Keeps the device's latest position in one shared instance: start reads each enabled provider's
 * last fix and subscribes to its updates, and every fix that arrives overwrites latitude and
 * longitude, then asks the platform geocoder for the city. Readers such as BaiduMapUtil compare
 * getLat with invalid to learn whether any fix has come in yet.
 */
package com.garnevia.seller_zhenyuan.utils.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：保存设备最近一次的位置；未定位时经纬度为invalid
 */
public class BaiduLocationUtil implements LocationListener {
    /**
     * An instance field, so it is read through getInstance().invalid; both coordinates start at -1
     * and keep it until the first fix.
     */
    public final double invalid = -1;
    private static final BaiduLocationUtil instance = new BaiduLocationUtil();
    private double lat = invalid;
    private double lon = invalid;
    private String city = "";
    private Geocoder geocoder;

    public static BaiduLocationUtil getInstance() {
        return instance;
    }

    /**
     * Takes the last known position and follows the device's updates; without the location
     * permission the position stays invalid.
     */
    @SuppressLint("MissingPermission")
    public void start(Context context) {
        // Left null on devices without a geocoder; fixes then still update the coordinates but
        // city stays as it was.
        geocoder = Geocoder.isPresent() ? new Geocoder(context, Locale.CHINA) : null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) onLocationChanged(last);
                // Updates come at most every 10 seconds and 10 metres per provider and are
                // delivered on the main looper; with several providers the latest fix from any of
                // them wins.
                manager.requestLocationUpdates(provider, 10000, 10, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /** The last position with the city it is in ("" until the device's geocoder names one). */
    public Place getLatlng() {
        return new Place(city);
    }

    public static class Place {
        private final String city;

        Place(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lat = location.getLatitude();
        lon = location.getLongitude();
        try {
            List<Address> found = geocoder == null ? null : geocoder.getFromLocation(lat, lon, 1);
            // The city changes only when the lookup names a locality, so a failed or empty lookup
            // keeps the previous city.
            if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) city = found.get(0).getLocality();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
