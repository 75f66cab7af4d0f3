package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap (the map is a renderer, not rebuilt): keeps the
 * overlays, tile layers, info window, camera and listeners it is given; its MapView shows the
 * markers and the info window, and a tap on a marker reaches the marker listener.
 */
public class BaiduMap {
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private final List<TileOverlay> tileLayers = new ArrayList<>();
    InfoWindow infoWindow;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener statusListener;
    OnMarkerClickListener markerListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /** The map counts as loaded once its view has been laid out. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        view.post(callback::onMapLoaded);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        view.render();
        return overlay;
    }

    void remove(Overlay overlay) {
        overlays.remove(overlay);
        view.render();
    }

    /** Removes the overlays and the info window; tile layers stay. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
        view.render();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.render();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        view.render();
    }

    public void showMapPoi(boolean show) {
    }

    public TileOverlay addTileLayer(TileOverlayOptions options) {
        TileOverlay layer = new TileOverlay(this, options);
        tileLayers.add(layer);
        return layer;
    }

    void removeTileLayer(TileOverlay layer) {
        tileLayers.remove(layer);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        status = update.keepZoom ? new MapStatus.Builder().target(next.target).zoom(status.zoom).build() : next;
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
        view.render();
    }

    /** Moves the camera at once: the stand-in does not animate. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds.contains(((Marker) overlay).getPosition())) markers.add((Marker) overlay);
        }
        return markers;
    }

    LatLng target() {
        return status.target;
    }
}
