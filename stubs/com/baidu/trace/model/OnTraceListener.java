package com.baidu.trace.model;

/**
 * Stand-in for the Baidu trace SDK's OnTraceListener.
 */
public interface OnTraceListener {
    void onStartTraceCallback(int errorNo, String message);

    void onStopTraceCallback(int errorNo, String message);

    void onStartGatherCallback(int errorNo, String message);

    void onStopGatherCallback(int errorNo, String message);

    void onPushCallback(byte messageType, PushMessage pushMessage);
}
