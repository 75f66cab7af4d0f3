package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's UpdateFenceResponse.
 */
public class UpdateFenceResponse extends FenceResponse {
    UpdateFenceResponse(int status, String message, FenceType fenceType) {
        super(status, message, fenceType);
    }
}
