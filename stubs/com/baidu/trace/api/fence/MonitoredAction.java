package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's MonitoredAction.
 */
public enum MonitoredAction {
    enter, exit
}
