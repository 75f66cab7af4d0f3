package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's FenceAlarmPushInfo: a fence entered or left.
 */
public class FenceAlarmPushInfo {
    private final String fenceName;
    private final MonitoredAction monitoredAction;

    public FenceAlarmPushInfo(String fenceName, MonitoredAction monitoredAction) {
        this.fenceName = fenceName;
        this.monitoredAction = monitoredAction;
    }

    public String getFenceName() {
        return fenceName;
    }

    public MonitoredAction getMonitoredAction() {
        return monitoredAction;
    }

    @Override
    public String toString() {
        return monitoredAction + " " + fenceName;
    }
}
