package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu search SDK's PlanNode: a route end, by position or by city and place
 * name (the stand-in cannot place a name, so such an end has no position).
 */
public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    public static PlanNode withCityNameAndPlaceName(String city, String place) {
        return new PlanNode(null);
    }
}
