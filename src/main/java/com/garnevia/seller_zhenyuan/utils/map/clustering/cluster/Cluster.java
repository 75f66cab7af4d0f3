package com.garnevia.seller_zhenyuan.utils.map.clustering.cluster;

import com.baidu.mapapi.model.LatLng;

import java.util.Collection;

/**
 * A collection of ClusterItems that are nearby each other.
 */
public interface Cluster<T extends ClusterItem> {
    /**
     * The position of this Cluster. This must be constant to be used in a set.
     */
    LatLng getPosition();

    /**
     * The items contained in this cluster. This should be constant, to be used in a set.
     */
    Collection<T> getItems();

    /**
     * the number of items in this cluster
     */
    int getSize();
}
