package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's UrlTileProvider: tiles at a URL with {z}, {x}, {y} in it.
 */
public abstract class UrlTileProvider implements TileProvider {
    public abstract int getMaxDisLevel();

    public abstract int getMinDisLevel();

    public abstract String getTileUrl();
}
