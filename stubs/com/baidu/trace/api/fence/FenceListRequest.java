package com.baidu.trace.api.fence;

import com.baidu.trace.model.CoordType;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's FenceListRequest.
 */
public class FenceListRequest extends FenceRequest {
    private FenceListRequest(FenceType type, List<Long> fenceIds) {
        super(type, fenceIds, null);
    }

    /**
     * Both builders drop the tag, service id and person, which the SDK's request carries.
     */
    public static FenceListRequest buildLocalRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds) {
        return new FenceListRequest(FenceType.local, fenceIds);
    }

    public static FenceListRequest buildServerRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds, CoordType coordType) {
        return new FenceListRequest(FenceType.server, fenceIds);
    }
}
