package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PlanNode: a route end, by position or by city and place
 * name.
 */
public class PlanNode {
    final LatLng location;
    final String city, place;


    private PlanNode(LatLng location, String city, String place) {
        this.location = location;
        this.city = city;
        this.place = place;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location, null, null);
    }

    public static PlanNode withCityNameAndPlaceName(String city, String place) {
        return new PlanNode(null, city, place);
    }
}
