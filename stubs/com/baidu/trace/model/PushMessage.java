package com.baidu.trace.model;

import com.baidu.trace.api.fence.FenceAlarmPushInfo;

/**
 * Stand-in for the Baidu trace SDK's PushMessage: here, a fence alarm.
 */
public class PushMessage {
    private final FenceAlarmPushInfo fenceAlarmPushInfo;

    public PushMessage(FenceAlarmPushInfo fenceAlarmPushInfo) {
        this.fenceAlarmPushInfo = fenceAlarmPushInfo;
    }

    public FenceAlarmPushInfo getFenceAlarmPushInfo() {
        return fenceAlarmPushInfo;
    }

    @Override
    public String toString() {
        return "PushMessage{" + fenceAlarmPushInfo + "}";
    }
}
