package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's FenceInfo.
 */
public class FenceInfo {
    private final CircleFence circleFence;

    FenceInfo(CircleFence circleFence) {
        this.circleFence = circleFence;
    }

    public CircleFence getCircleFence() {
        return circleFence;
    }
}
