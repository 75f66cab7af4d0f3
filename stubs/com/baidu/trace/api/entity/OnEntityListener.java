package com.baidu.trace.api.entity;

/**
 * Stand-in for the Baidu trace SDK's OnEntityListener: callbacks that do nothing unless overridden.
 */
public abstract class OnEntityListener {
    public void onAddEntityCallback(AddEntityResponse response) {
    }

    public void onEntityListCallback(EntityListResponse response) {
    }
}
