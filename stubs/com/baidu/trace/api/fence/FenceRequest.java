package com.baidu.trace.api.fence;

import com.baidu.trace.model.LatLng;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's fence requests: which kind of fence, which fences (null: all) and, where given, a position.
 */
public class FenceRequest {
    final FenceType fenceType;
    final List<Long> fenceIds;
    final LatLng location;

    FenceRequest(FenceType fenceType, List<Long> fenceIds, LatLng location) {
        this.fenceType = fenceType;
        this.fenceIds = fenceIds;
        this.location = location;
    }
}
