package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

/**
 * Stand-in for the Baidu search SDK's TransitRouteLine; the stand-in plans bike routes only.
 */
public class TransitRouteLine extends RouteLine<TransitRouteLine.TransitStep> {
    public static class TransitStep {
    }
}
