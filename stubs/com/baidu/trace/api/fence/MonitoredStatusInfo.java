package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's MonitoredStatusInfo.
 */
public class MonitoredStatusInfo {
    private final long fenceId;
    private final MonitoredStatus monitoredStatus;

    public MonitoredStatusInfo(long fenceId, MonitoredStatus monitoredStatus) {
        this.fenceId = fenceId;
        this.monitoredStatus = monitoredStatus;
    }

    public long getFenceId() {
        return fenceId;
    }

    public MonitoredStatus getMonitoredStatus() {
        return monitoredStatus;
    }
}
