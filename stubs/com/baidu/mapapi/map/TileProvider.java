package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's TileProvider.
 */
public interface TileProvider {
}
