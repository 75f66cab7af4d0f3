package com.baidu.trace.api.fence;

import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LatLng;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's MonitoredStatusByLocationRequest: fence states at a given position.
 */
public class MonitoredStatusByLocationRequest extends FenceRequest {
    private MonitoredStatusByLocationRequest(FenceType type, List<Long> fenceIds, LatLng location) {
        super(type, fenceIds, location);
    }

    /**
     * Tag, service id, person and coordinate type are ignored, unlike the SDK's request, which
     * carries them.
     */
    public static MonitoredStatusByLocationRequest buildLocalRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds,
                                                                     LatLng location, CoordType coordType) {
        return new MonitoredStatusByLocationRequest(FenceType.local, fenceIds, location);
    }

    public static MonitoredStatusByLocationRequest buildServerRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds,
                                                                      LatLng location, CoordType coordType) {
        return new MonitoredStatusByLocationRequest(FenceType.server, fenceIds, location);
    }
}
