package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapStatusUpdate: a camera change, applied to the current one.
 */
public class MapStatusUpdate {
    final MapStatus status;
    final boolean keepZoom;

    MapStatusUpdate(MapStatus status, boolean keepZoom) {
        this.status = status;
        this.keepZoom = keepZoom;
    }
}
