package com.baidu.trace.model;

/**
 * Stand-in for the Baidu trace SDK's BaseResponse: a status (0 is success) and its message.
 */
public class BaseResponse {
    private final int status;
    private final String message;

    public BaseResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
