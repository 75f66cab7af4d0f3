package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

/**
 * Stand-in for the Baidu search SDK's DrivingRouteLine; the stand-in plans bike routes only.
 */
public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {
    public static class DrivingStep {
    }
}
