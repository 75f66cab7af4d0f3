package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's CreateFenceResponse: the new fence's name and id.
 */
public class CreateFenceResponse extends FenceResponse {
    private final String fenceName;
    private final long fenceId;

    CreateFenceResponse(String message, FenceType fenceType, String fenceName, long fenceId) {
        super(0, message, fenceType);
        this.fenceName = fenceName;
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public long getFenceId() {
        return fenceId;
    }
}
