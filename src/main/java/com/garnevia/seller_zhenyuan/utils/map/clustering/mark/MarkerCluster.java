/*
 * Loads a map query response onto a Baidu map as clustered markers. The constructor creates a
 * ClusterManager and sets it as the map's status-change and marker-click listener, forwarding the
 * two caller listeners to it. showInfo replaces the managed items with seller and site points
 * built from the response. It then animates the camera to a center derived from the points that
 * fall inside a fixed bounding box. setMarkerView must be called before showInfo for seller points
 * to get icons.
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

public class MarkerCluster implements BaiduMap.OnMapLoadedCallback {
    private BaiduMap baiduMap;
    private Activity mActivity;
    private ClusterManager.OnClusterClickListener<MapItem> listener1;
    private ClusterManager.OnClusterItemClickListener<MapItem> listener2;
    private ClusterManager clusterManager;
    ImageView imageView;
    TextView textView;
    /**
     * northeast and southwest are the corners of the only area whose points can shift the camera
     * center, and defaultCenter is always added to that computation.
     */
    private LatLng northeast = new LatLng(27.375193, 108.866378);
    private LatLng southwest = new LatLng(26.796757, 108.139685);
    private LatLng defaultCenter = new LatLng(27.051485, 108.427991);

    public MarkerCluster(BaiduMap baiduMap, Activity mActivity, ClusterManager.OnClusterClickListener<MapItem> listener1, ClusterManager.OnClusterItemClickListener<MapItem> listener2) {
        this.baiduMap = baiduMap;
        this.mActivity = mActivity;
        this.listener1 = listener1;
        this.listener2 = listener2;
        init();
    }

    /**
     * Setting these listeners replaces whatever the map held before, so the last object to call
     * this drives the map.
     */
    private void init() {
        clusterManager = new ClusterManager<MapItem>(mActivity, baiduMap);
        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
        baiduMap.setOnMapLoadedCallback(this);
        clusterManager.setOnClusterClickListener(listener1);
        clusterManager.setOnClusterItemClickListener(listener2);
    }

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
        // placeResult is not null-checked here: a null list throws at the loop below and is caught
        // by the outer handler, so sellers still show but sites do not.
        List<SiteInfo> siteInfoList = selectMapInfo.getPlaceResult();

        List<MapItem> items = new ArrayList<MapItem>();

        try {
            for (MapInfo.Result participant : sellerInfoList) {
                // A missing or unconvertible coordinate throws inside this block, so only that
                // record is logged and skipped.
                try {
                    MapItem item = new MapItem();
                    // Every seller item receives the same view pair, which MapItem overwrites on
                    // each render.
                    item.setView(imageView, textView);
                    item.setIndex(1);
                    item.setSellerInfo(participant);
                    item.setLatLng(new LatLng(Double.valueOf(participant.getLatitude()), Double.valueOf(participant.getLongitude())));

                    items.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("服务器给的点位坐标经纬度为空");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (SiteInfo participant : siteInfoList) {
                try {
                    MapItem item = new MapItem();
                    // Site items get no views, because their icons come from BitmapCache.
                    item.setIndex(2);
                    item.setSiteInfo(participant);
                    item.setLatLng(new LatLng(Double.valueOf(participant.getLatitude()), Double.valueOf(participant.getLongitude())));
                    items.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e("服务器给的点位坐标经纬度为空");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        clusterManager.addItems(items);

        LatLng center = MarkerFilter(items, northeast, southwest, defaultCenter);

        // Zoom level 15 is applied for every response, however widely the points are spread.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 15));
    }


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

        // The filter box spans the two fixed corners, and points outside it are ignored when
        // choosing the center.
        LatLngBounds filter = new LatLngBounds.Builder()
                .include(northeast)
                .include(southwest)
                .build();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MapItem temp : items) {
            // 判断是否在区域之内
            if (filter.contains(temp.getLatLng())) {
                builder.include(temp.getLatLng());

            }
        }
        // Including defaultCenter keeps the box non-empty when no point falls inside the filter,
        // and in that case the center is defaultCenter itself. For example, one inside point at
        // (27.2, 108.6) gives a box from (27.051485, 108.427991) to (27.2, 108.6), whose center is
        // about (27.1257, 108.5140).
        builder.include(defaultCenter);
        LatLngBounds bounds = builder.build();
        LatLng center = bounds.getCenter();
        return center;
    }
}
