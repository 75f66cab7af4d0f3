package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu search SDK's PlanNode: a route end, by position or by city and place
 * name. Without the geocoding service a name is placed from the stand-in's own small table of
 * the town's places; a name it does not hold has no position.
 */
public class PlanNode {
    private static final Map<String, LatLng> PLACES = new HashMap<>();

    static {
        PLACES.put("紫金新干线", new LatLng(27.042, 108.418));
    }

    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }

    public static PlanNode withCityNameAndPlaceName(String city, String place) {
        return new PlanNode(PLACES.get(place));
    }
}
