package com.baidu.trace.api.fence;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's MonitoredStatusRequest.
 */
public class MonitoredStatusRequest extends FenceRequest {
    private MonitoredStatusRequest(FenceType type, List<Long> fenceIds) {
        super(type, fenceIds, null);
    }

    /**
     * Tag, service id and person are ignored, unlike the SDK's request.
     */
    public static MonitoredStatusRequest buildLocalRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds) {
        return new MonitoredStatusRequest(FenceType.local, fenceIds);
    }

    public static MonitoredStatusRequest buildServerRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds) {
        return new MonitoredStatusRequest(FenceType.server, fenceIds);
    }
}
