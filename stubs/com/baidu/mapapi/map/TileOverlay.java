package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's TileOverlay: a tile layer on the map.
 */
public class TileOverlay {
    private final BaiduMap map;
    final TileOverlayOptions options;

    TileOverlay(BaiduMap map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void removeTileOverlay() {
        map.removeTileLayer(this);
    }
}
