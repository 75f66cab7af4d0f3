package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's FenceType.
 */
public enum FenceType {
    local, server
}
