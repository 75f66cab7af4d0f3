/*
 * Holds one marker icon per kind of place as static descriptors built from drawable resources when
 * the class is first used, plus a shared view for the seller marker.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.other;

import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.garnevia.seller_zhenyuan.R;

/**
 * 地图标记图标缓存：各类地点一个图标，只生成一次；seller为商家标记的视图
 */
public class BitmapCache {
    /**
     * Not final and null until some caller assigns it; every reader shares the same view.
     */
    public static View seller;
    /**
     * Built during class loading, so the map SDK must already be initialised, as
     * BaiduMapUtil.setCustomMap does, before this class is first touched.
     */
    public static final BitmapDescriptor attractions = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_spot);
    public static final BitmapDescriptor icon_village = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_village);
    public static final BitmapDescriptor icon_shooting = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_shooting);
    public static final BitmapDescriptor icon_wc = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_wc);
    public static final BitmapDescriptor icon_parking = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_parking);
    public static final BitmapDescriptor busstation = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_station);
    public static final BitmapDescriptor bank = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_bank);
    public static final BitmapDescriptor gas = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_gas);
    public static final BitmapDescriptor icon_pharmacy = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_pharmacy);
    public static final BitmapDescriptor other = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_other);
}
