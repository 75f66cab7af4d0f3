package com.baidu.trace.api.fence;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's MonitoredStatusByLocationResponse.
 */
public class MonitoredStatusByLocationResponse extends FenceResponse {
    private final List<MonitoredStatusInfo> monitoredStatusInfos;

    MonitoredStatusByLocationResponse(FenceType fenceType, List<MonitoredStatusInfo> monitoredStatusInfos) {
        // Status is always 0, unlike the SDK's.
        super(0, "成功", fenceType);
        this.monitoredStatusInfos = monitoredStatusInfos;
    }

    public List<MonitoredStatusInfo> getMonitoredStatusInfos() {
        return monitoredStatusInfos;
    }
}
