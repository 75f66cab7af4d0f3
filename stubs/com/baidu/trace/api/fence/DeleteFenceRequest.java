package com.baidu.trace.api.fence;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's DeleteFenceRequest.
 */
public class DeleteFenceRequest extends FenceRequest {
    private DeleteFenceRequest(FenceType type, List<Long> fenceIds) {
        super(type, fenceIds, null);
    }

    /**
     * The tag, service id and monitored person are dropped, unlike the SDK's.
     */
    public static DeleteFenceRequest buildLocalRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds) {
        return new DeleteFenceRequest(FenceType.local, fenceIds);
    }

    public static DeleteFenceRequest buildServerRequest(int tag, long serviceId, String monitoredPerson, List<Long> fenceIds) {
        return new DeleteFenceRequest(FenceType.server, fenceIds);
    }
}
