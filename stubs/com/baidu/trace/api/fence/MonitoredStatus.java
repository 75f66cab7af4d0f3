package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's MonitoredStatus.
 */
public enum MonitoredStatus {
    in, out, unknown
}
