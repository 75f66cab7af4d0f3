/*
 * Does the same work as MarkerCluster. It owns a ClusterManager set as the map's status-change and
 * marker-click listener, and showInfo rebuilds seller and site markers from each query response.
 * It then moves the camera to a center pulled toward the points inside a fixed area. Unlike
 * MarkerCluster, every list in the response is null-checked, and a bad record drops only that
 * record.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.mark;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.MapInfo;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.MapItem;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.SelectMapInfo;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.SiteInfo;
import com.garnevia.seller_zhenyuan.utils.map.clustering.cluster.ClusterManager;

import java.util.ArrayList;
import java.util.List;

public class PassgerFlowMarkerCluster implements BaiduMap.OnMapLoadedCallback {
    private BaiduMap baiduMap;
    private Activity mActivity;
    private ClusterManager.OnClusterClickListener<MapItem> listener1;
    private ClusterManager.OnClusterItemClickListener<MapItem> listener2;
    private ClusterManager clusterManager;
    ImageView imageView;
    TextView textView;
    /**
     * These corners bound the area whose points can pull the center. defaultCenter lies inside it
     * (latitude 27.05 between 26.80 and 27.38, longitude 108.43 between 108.14 and 108.87) and is
     * always part of the center box.
     */
    private LatLng northeast = new LatLng(27.375193, 108.866378);
    private LatLng southwest = new LatLng(26.796757, 108.139685);
    private LatLng defaultCenter = new LatLng(27.051485, 108.427991);

    public PassgerFlowMarkerCluster(BaiduMap baiduMap, Activity mActivity, ClusterManager.OnClusterClickListener<MapItem> listener1, ClusterManager.OnClusterItemClickListener<MapItem> listener2) {
        this.baiduMap = baiduMap;
        this.mActivity = mActivity;
        this.listener1 = listener1;
        this.listener2 = listener2;
        init();
    }

    /**
     * The map holds one listener of each kind, so this call replaces the listeners set by any
     * other object, including a MarkerCluster on the same map.
     */
    private void init() {
        clusterManager = new ClusterManager<MapItem>(mActivity, baiduMap);
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
        baiduMap.setOnMapLoadedCallback(this);
        clusterManager.setOnClusterClickListener(listener1);
        clusterManager.setOnClusterItemClickListener(listener2);
    }

    /**
     * Call this before showInfo, because seller items keep these references and null views leave
     * sellers without icons.
     */
    public void setMarkerView(ImageView imageView, TextView textView) {
        this.textView = textView;
        this.imageView = imageView;
    }

    public void showInfo(SelectMapInfo selectMapInfo) {
        clusterManager.clearItems();
        List<MapInfo.Result> sellerInfoList = new ArrayList<>();
        if (selectMapInfo.getResult() != null) {
            sellerInfoList.addAll(selectMapInfo.getResult());

        }
        if (selectMapInfo.getGoodsResult() != null) {
            sellerInfoList.addAll(selectMapInfo.getGoodsResult());

        }
        // A null placeResult, as when only sellers or goods match, adds no sites.
        List<SiteInfo> siteInfoList = new ArrayList<>();
        if (selectMapInfo.getPlaceResult() != null) {
            siteInfoList.addAll(selectMapInfo.getPlaceResult());
        }

        List<MapItem> items = new ArrayList<MapItem>();

        for (MapInfo.Result participant : sellerInfoList) {
            try {
                MapItem item = new MapItem();
                item.setView(imageView, textView);
                item.setIndex(1);
                item.setSellerInfo(participant);
                // A null or unconvertible latitude or longitude throws before items.add, so the
                // record is logged and left out of both the clusters and the center.
                item.setLatLng(new LatLng(Double.valueOf(participant.getLatitude()), Double.valueOf(participant.getLongitude())));
                items.add(item);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("服务器给的点位坐标经纬度为空");
            }
        }
        for (SiteInfo participant : siteInfoList) {
            try {
                MapItem item = new MapItem();
                // Site items carry no views, because their icon is chosen from BitmapCache by
                // type.
                item.setIndex(2);
                item.setSiteInfo(participant);
                item.setLatLng(new LatLng(Double.valueOf(participant.getLatitude()), Double.valueOf(participant.getLongitude())));
                items.add(item);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("服务器给的点位坐标经纬度为空");
            }
        }

        clusterManager.addItems(items);

        // The center is computed from the same items handed to the cluster manager, so skipped
        // records never affect it.
        LatLng center = MarkerFilter(items, northeast, southwest, defaultCenter);

        // Zoom level 15 is used regardless of how far apart the points are.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 15));
    }


    /**
     * Keeps the current map target and changes only the zoom, to 14.1.
     */
    @Override
    public void onMapLoaded() {
        //地图加载完成回调函数
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(baiduMap.getMapStatus().target, 14.1f));
    }

    public void ClearData() {
        clusterManager.clearItems();
    }

    /**
     * 将选取的点放入区间
     */
    private LatLng MarkerFilter(List<MapItem> items, LatLng northeast, LatLng southwest, LatLng defaultCenter) {

        LatLngBounds filter = new LatLngBounds.Builder()
                .include(northeast)
                .include(southwest)
                .build();
        // Only points inside the filter box extend this builder; with none, the box holds just
        // defaultCenter and the center equals it.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapItem temp : items) {
            // 判断是否在区域之内
            if (filter.contains(temp.getLatLng())) {
                builder.include(temp.getLatLng());

            }
        }
        // For example, a single inside point at (27.3, 108.2) together with defaultCenter gives
        // corners (27.051485, 108.2) and (27.3, 108.427991), so the center is about (27.1757,
        // 108.3140).
        builder.include(defaultCenter);
        LatLngBounds bounds = builder.build();
        LatLng center = bounds.getCenter();
        return center;
    }
}
