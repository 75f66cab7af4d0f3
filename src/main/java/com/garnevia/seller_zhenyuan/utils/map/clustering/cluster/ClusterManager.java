/*
 * Groups map items into markers: items are kept by a grid algorithm, and each cluster call removes
 * every marker it placed, asks the algorithm for groups at the map's current zoom and draws one
 * marker per group, a single item with its own icon and a larger group with a drawn count. The
 * marker-to-group map lets onMarkerClick hand back either the lone item or the whole group. The
 * constructor registers no listeners, so the caller must set this object as the map's
 * status-change and marker-click listener for zoom regrouping and clicks to work.
 */
package com.garnevia.seller_zhenyuan.utils.map.clustering.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.seller_zhenyuan.utils.map.clustering.algo.Algorithm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 点聚合：在当前缩放级别下相距较近的点合成一个标记，缩放后重新聚合；点击单个点或聚合标记分别回调
 */
public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** Items closer than this many pixels on screen share a marker. */
    private static final int CLUSTER_PIXELS = 80;
    private final Context context;
    private final BaiduMap map;
    private final Algorithm<T> algorithm = new GridAlgorithm<>();
    private final Map<Marker, Cluster<T>> markers = new HashMap<>();
    private OnClusterClickListener<T> clusterListener;
    private OnClusterItemClickListener<T> itemListener;
    /**
     * Zoom the markers were last drawn for; -1 until the first cluster call, so the first finished
     * map move always redraws.
     */
    private float zoom = -1;

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemListener = listener;
    }

    public void addItems(Collection<T> items) {
        algorithm.addItems(items);
        cluster();
    }

    public void clearItems() {
        algorithm.clearItems();
        cluster();
    }

    /** Redraws the markers for the map's current zoom. */
    public void cluster() {
        // Old markers are removed from the map before new ones are added, so groups from the
        // previous zoom do not linger.
        for (Marker marker : markers.keySet()) marker.remove();
        markers.clear();
        zoom = map.getMapStatus().zoom;
        for (Cluster<T> cluster : algorithm.getClusters(zoom)) {
            // A group of one shows the item's own bitmap; larger groups get a generated count
            // icon, made anew on each redraw.
            BitmapDescriptor icon = cluster.getSize() == 1 ? cluster.getItems().iterator().next().getBitmapDescriptor() : countIcon(cluster.getSize());
            markers.put((Marker) map.addOverlay(new MarkerOptions().position(cluster.getPosition()).icon(icon)), cluster);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Panning keeps the zoom and leaves the markers as they are; only a zoom change regroups.
        if (status.zoom != zoom) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = markers.get(marker);
        // False for markers this manager did not place, so the map can handle those clicks as it
        // otherwise would.
        if (cluster == null) return false;
        if (cluster.getSize() == 1) {
            return itemListener != null && itemListener.onClusterItemClick(cluster.getItems().iterator().next());
        }
        return clusterListener != null && clusterListener.onClusterClick(cluster);
    }

    /** A round marker showing how many places it stands for. */
    private BitmapDescriptor countIcon(int count) {
        // 40 dp in pixels: at density 2 the bitmap is 80 by 80, and the text below is 80 / 2.5 =
        // 32 px.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#2E8B57"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative and descent positive, so shifting the baseline by half their sum
        // centres the digits vertically on the circle.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** Groups the items by grid cell, a cell being CLUSTER_PIXELS wide at the zoom asked for. */
    static class GridAlgorithm<T extends ClusterItem> implements Algorithm<T> {
        private final List<T> items = new ArrayList<>();

        @Override
        public void addItem(T item) {
            items.add(item);
        }

        @Override
        public void addItems(Collection<T> items) {
            this.items.addAll(items);
        }

        @Override
        public void clearItems() {
            items.clear();
        }

        @Override
        public void removeItem(T item) {
            items.remove(item);
        }

        @Override
        public Set<? extends Cluster<T>> getClusters(double zoom) {
            // Cell size in degrees, from 256 pixels times 2 to the zoom spread over 360 degrees:
            // at zoom 10 that is about 728 px per degree, so a cell is about 0.11 degrees. The
            // same size is used for latitude and longitude.
            double cell = CLUSTER_PIXELS / (256 * Math.pow(2, zoom) / 360);
            Map<String, GridCluster<T>> cells = new LinkedHashMap<>();
            for (T item : items) {
                // Items without a position are left out of every group.
                if (item.getPosition() == null) continue;
                String key = Math.floor(item.getPosition().latitude / cell) + ":" + Math.floor(item.getPosition().longitude / cell);
                GridCluster<T> cluster = cells.get(key);
                if (cluster == null) cells.put(key, cluster = new GridCluster<>());
                cluster.items.add(item);
            }
            // Each group is a new object with identity equality, so none collapse in the set, but
            // the set does not keep the grid order.
            return new HashSet<>(cells.values());
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }
    }

    static class GridCluster<T extends ClusterItem> implements Cluster<T> {
        final List<T> items = new ArrayList<>();

        @Override
        public LatLng getPosition() {
            double lat = 0, lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            // The plain average of its items' coordinates; never empty, since a group is created
            // only together with its first item.
            return new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
