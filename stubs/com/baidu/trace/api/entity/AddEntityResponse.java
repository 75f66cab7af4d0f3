package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

/**
 * Stand-in for the Baidu trace SDK's AddEntityResponse.
 */
public class AddEntityResponse extends BaseResponse {
    public AddEntityResponse(int status, String message) {
        super(status, message);
    }
}
