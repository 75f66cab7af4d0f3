package com.baidu.trace.api.fence;

import com.baidu.trace.model.LatLng;

/**
 * Stand-in for the Baidu trace SDK's CircleFence: a named circle, in metres.
 */
public class CircleFence {
    private final long fenceId;
    final String fenceName;
    final LatLng center;
    final double radius;
    final FenceType fenceType;

    CircleFence(long fenceId, String fenceName, LatLng center, double radius, FenceType fenceType) {
        this.fenceId = fenceId;
        this.fenceName = fenceName;
        this.center = center;
        this.radius = radius;
        this.fenceType = fenceType;
    }

    public long getFenceId() {
        return fenceId;
    }
}
