package com.baidu.trace.api.fence;

/**
 * Stand-in for the Baidu trace SDK's HistoryAlarmResponse.
 */
public class HistoryAlarmResponse extends FenceResponse {
    HistoryAlarmResponse(int status, String message, FenceType fenceType) {
        super(status, message, fenceType);
    }
}
