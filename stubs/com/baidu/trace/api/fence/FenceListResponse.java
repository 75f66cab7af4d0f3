package com.baidu.trace.api.fence;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's FenceListResponse.
 */
public class FenceListResponse extends FenceResponse {
    private final List<FenceInfo> fenceInfos;

    FenceListResponse(String message, FenceType fenceType, List<FenceInfo> fenceInfos) {
        // Status is always 0, unlike the SDK's.
        super(0, message, fenceType);
        this.fenceInfos = fenceInfos;
    }

    public List<FenceInfo> getFenceInfos() {
        return fenceInfos;
    }
}
