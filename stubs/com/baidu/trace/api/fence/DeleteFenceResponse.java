package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's DeleteFenceResponse.
 */
public class DeleteFenceResponse extends FenceResponse {
    DeleteFenceResponse(int status, String message, FenceType fenceType) {
        super(status, message, fenceType);
    }
}
