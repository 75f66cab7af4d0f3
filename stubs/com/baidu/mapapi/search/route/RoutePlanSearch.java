package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu route search (a service, not served): plans a bike route between two
 * positions as a straight line cut into steps of about 200 m, at 4 m/s; an end that PlanNode
 * cannot place finds nothing.
 */
public class RoutePlanSearch {
    private static final double STEP_METRES = 200, METRES_PER_SECOND = 4;
    private OnGetRoutePlanResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which asks Baidu's servers for a road route, this posts a straight-line
     * route at once; 1000 m gives 5 steps of 200 m, 50 s each.
     */
    public boolean bikingSearch(BikingRoutePlanOption option) {
        final BikingRouteResult result = new BikingRouteResult();
        LatLng from = option.from.location, to = option.to.location;
        if (from == null || to == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            double metres = metres(from, to);
            int steps = Math.max(1, (int) Math.ceil(metres / STEP_METRES));
            BikingRouteLine line = new BikingRouteLine();
            for (int i = 0; i < steps; i++) {
                double f = (double) i / steps;
                LatLng entrance = new LatLng(from.latitude + (to.latitude - from.latitude) * f, from.longitude + (to.longitude - from.longitude) * f);
                int length = (int) Math.round(metres / steps);
                line.getAllStep().add(new BikingRouteLine.BikingStep(new RouteNode(entrance), length, (int) Math.round(length / METRES_PER_SECOND)));
            }
            result.getRouteLines().add(line);
        }
        main.post(() -> {
            if (listener != null) listener.onGetBikingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
