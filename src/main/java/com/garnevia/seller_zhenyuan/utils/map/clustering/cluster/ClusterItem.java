package com.garnevia.seller_zhenyuan.utils.map.clustering.cluster;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * Anything the cluster manager can place on the map.
 */
public interface ClusterItem {
    /**
     * The position of this marker. This must always return the same value.
     */
    LatLng getPosition();

    /**
     * 设置图标
     */
    BitmapDescriptor getBitmapDescriptor();

}
