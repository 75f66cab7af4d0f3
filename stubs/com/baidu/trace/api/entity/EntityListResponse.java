package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseResponse;

/**
 * Stand-in for the Baidu trace SDK's EntityListResponse.
 */
public class EntityListResponse extends BaseResponse {
    public EntityListResponse(int status, String message) {
        super(status, message);
    }
}
