/*
 * Declares one method that returns a point's position as a LatLng.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.bean;

import com.baidu.mapapi.model.LatLng;

public interface getLatlng {
   LatLng  getLatlng();
}
