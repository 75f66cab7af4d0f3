/*
 * Shows a custom-styled map with points of interest hidden and a tile overlay of images fetched
 * from the app's server over a fixed area. initView enables custom styling, inflates the map view
 * and applies the shared settings. loadData then swaps in a new tile overlay and moves the camera
 * to a fixed centre at zoom 16. The map view, map object and current overlay are kept in fields,
 * so a later loadData can remove the overlay the previous call added.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.TileProvider;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.map.BaiduMapUtil;

public class MapBlock extends BaseBlock {

    MapView mapView;
    BaiduMap baiduMap;
    /**
     * Camera target that updateMapCenter applies on every loadData.
     */
    private LatLng defaultMapCenter = new LatLng(27.051485, 108.427991);
    /**
     * Zoom range, from MIN_LEVEL 3 to MAX_LEVEL 21, within which the tile provider serves tiles.
     */
    private static final int MAX_LEVEL = 21;
    private static final int MIN_LEVEL = 3;
    TileProvider tileProvider;
    /**
     * Tile URL template; {z}, {x} and {y} are placeholders for the zoom level and tile
     * coordinates, filled in for each requested tile.
     */
    private final String url = Constant.BaseUrl + "/resources/default/map/{z}/tile-{x}_{y}.png";
    TileOverlay tileOverlay;

    public MapBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        BaiduMapUtil.setCustomMap(getContext());
        View view = inflater.inflate(R.layout.block_map, parent);
        mapView = (MapView) view.findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        mapSetting();
        return view;
    }

    private void mapSetting() {

        MapView.setMapCustomEnable(true);

        BaiduMapUtil.setSettings(mapView);

        //不显示地图上的POI
        baiduMap.showMapPoi(false);
    }

    /**
     * 加载数据
     */
    public void loadData() {
        addTileOverlay();
        updateMapCenter();
    }

    /**
     * 地图 使用瓦片图
     */
    private void addTileOverlay() {
        // Removes the overlay from an earlier loadData so repeated calls do not stack overlays; on
        // the first call the field is null and nothing is removed.
        if (tileOverlay != null) {
            if (baiduMap != null)
                tileOverlay.removeTileOverlay();
        }
        //需要一个tileProvider图片提供者
        tileProvider = new UrlTileProvider() {
            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public String getTileUrl() {
                return url;
            }

        };
        //设置瓦片图层选项
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        final LatLng northeast = new LatLng(27.375193, 108.866378);
        LatLng southwest = new LatLng(26.796757, 108.139685);
        // The two corners define the box the tiles are placed in; northeast has the larger
        // latitude and longitude of the pair.
        LatLngBounds tileBound = new LatLngBounds.Builder().include(northeast).include(southwest).build();
        tileOverlayOptions.tileProvider(tileProvider).setPositionFromBounds(tileBound);

        // 添加到地图
        tileOverlay = baiduMap.addTileLayer(tileOverlayOptions);

    }

    /**
     * 更新地图Center
     */
    private void updateMapCenter() {
        // Sets zoom 16, no overlook and no rotation, so each call resets tilt and rotation as well
        // as the position to the default centre.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(16.0f);
        builder.overlook(0);
        //设置地图中心点
        builder.target(defaultMapCenter);
        builder.rotate(0f);
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.setMapStatus(mMapStatusUpdate);
    }
}
