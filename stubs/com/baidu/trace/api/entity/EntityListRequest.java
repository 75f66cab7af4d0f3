package com.baidu.trace.api.entity;

/**
 * Stand-in for the Baidu trace SDK's EntityListRequest.
 */
public class EntityListRequest {
    public EntityListRequest(int tag, long serviceId) {
    }
}
