package com.baidu.trace.api.fence;

import java.util.List;

/**
 * Stand-in for the Baidu trace SDK's HistoryAlarmRequest: the alarms of a time span.
 */
public class HistoryAlarmRequest extends FenceRequest {
    private HistoryAlarmRequest(List<Long> fenceIds) {
        super(FenceType.local, fenceIds, null);
    }

    public static HistoryAlarmRequest buildLocalRequest(int tag, long serviceId, long startTime, long endTime, String monitoredPerson,
                                                        List<Long> fenceIds) {
        return new HistoryAlarmRequest(fenceIds);
    }
}
