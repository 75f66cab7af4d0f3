package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

/**
 * Stand-in for the Baidu search SDK's WalkingRouteLine; the stand-in plans bike routes only.
 */
public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {
    public static class WalkingStep {
    }
}
