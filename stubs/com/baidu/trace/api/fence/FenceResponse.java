package com.baidu.trace.api.fence;

import com.baidu.trace.model.BaseResponse;

/**
 * Stand-in for the Baidu trace SDK's fence answers: a status, its message and the kind of fence asked about.
 */
public class FenceResponse extends BaseResponse {
    private final FenceType fenceType;

    FenceResponse(int status, String message, FenceType fenceType) {
        super(status, message);
        this.fenceType = fenceType;
    }

    public FenceType getFenceType() {
        return fenceType;
    }
}
