package com.baidu.trace.api.fence;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;

/**
 * Stand-in for the Baidu trace SDK's CreateFenceRequest: a circle fence to make.
 */
public class CreateFenceRequest extends FenceRequest {
    final String fenceName;
    final double radius;

    private CreateFenceRequest(FenceType type, String fenceName, LatLng center, double radius) {
        super(type, null, center);
        this.fenceName = fenceName;
        this.radius = radius;
    }

    /**
     * The tag, service id, monitored person, denoise and coordinate type are dropped; the SDK's
     * request carries them.
     */
    public static CreateFenceRequest buildLocalCircleRequest(int tag, long serviceId, String fenceName, String monitoredPerson,
                                                             LatLng center, double radius, int denoise, CoordType coordType) {
        return new CreateFenceRequest(FenceType.local, fenceName, center, radius);
    }

    public static CreateFenceRequest buildServerCircleRequest(int tag, long serviceId, String fenceName, String monitoredPerson,
                                                              LatLng center, double radius, int denoise, CoordType coordType) {
        return new CreateFenceRequest(FenceType.server, fenceName, center, radius);
    }
}
