package com.baidu.trace.api.entity;

/**
 * Stand-in for the Baidu trace SDK's LocRequest (a location query; none is made).
 */
public class LocRequest {
}
