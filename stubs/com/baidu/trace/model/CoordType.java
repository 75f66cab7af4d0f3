package com.baidu.trace.model;

/**
 * Stand-in for the Baidu trace SDK's CoordType.
 */
public enum CoordType {
    bd09ll
}
