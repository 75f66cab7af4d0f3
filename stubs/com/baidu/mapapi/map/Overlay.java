package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's Overlay: something drawn on the map, removable.
 */
public class Overlay {
    final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.remove(this);
    }
}
