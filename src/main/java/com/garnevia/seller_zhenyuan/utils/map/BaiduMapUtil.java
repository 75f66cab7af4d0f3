package com.garnevia.seller_zhenyuan.utils.map;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;

/**
 * 地图工具：初始化地图、界面设置与定位到我的位置
 */
public class BaiduMapUtil {

    /**
     * The map SDK needs the application context before the first MapView is made.
     */
    public static void setCustomMap(Context context) {
        SDKInitializer.initialize(context.getApplicationContext());
    }

    public static void setSettings(MapView mapView) {
        mapView.showZoomControls(false);
    }

    /**
     * Centres the map on the device's position, or says that there is none yet.
     */
    public static void setLocation(BaiduMap baiduMap, CoordinatorLayout layout) {
        BaiduLocationUtil location = BaiduLocationUtil.getInstance();
        if (location.getLat() == location.invalid) {
            SnackbarUtil.showShort(layout, "暂未获取到您的位置");
        } else {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.getLat(), location.getLon())));
        }
    }
}
