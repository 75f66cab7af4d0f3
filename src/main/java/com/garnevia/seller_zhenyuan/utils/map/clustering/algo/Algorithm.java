/*
 * Defines the contract for a clustering algorithm over ClusterItem values: items are added,
 * removed or cleared singly or in bulk, and getClusters returns the clusters for a given zoom
 * level.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.algo;

import com.garnevia.seller_zhenyuan.utils.map.clustering.cluster.Cluster;
import com.garnevia.seller_zhenyuan.utils.map.clustering.cluster.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    void addItem(T item);

    void addItems(Collection<T> items);

    void clearItems();

    void removeItem(T item);

    Set<? extends Cluster<T>> getClusters(double zoom);

    Collection<T> getItems();
}
