package com.baidu.mapapi.search.route;

/**
 * Stand-in for the Baidu search SDK's BikingRoutePlanOption: where a bike route starts and ends.
 */
public class BikingRoutePlanOption {
    PlanNode from, to;

    public BikingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public BikingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }
}
