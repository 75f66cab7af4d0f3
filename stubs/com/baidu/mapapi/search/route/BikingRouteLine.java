package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

/**
 * Stand-in for the Baidu search SDK's BikingRouteLine: a bike route as steps, each starting at
 * its entrance, with its length in metres and its time in seconds.
 */
public class BikingRouteLine extends RouteLine<BikingRouteLine.BikingStep> {
    public static class BikingStep {
        private final RouteNode entrance;
        private final int distance, duration;

        BikingStep(RouteNode entrance, int distance, int duration) {
            this.entrance = entrance;
            this.distance = distance;
            this.duration = duration;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }
    }
}
