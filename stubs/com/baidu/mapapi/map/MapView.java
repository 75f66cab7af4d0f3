package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu map SDK's MapView (a renderer, not rebuilt): a plain view that places
 * the map's markers and info window around the camera's centre; it draws no map.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    /** Each child's point; the views' own tags stay the app's. */
    private final Map<View, LatLng> points = new HashMap<>();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE8EFE3);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty body, so no custom map style is ever applied, unlike the SDK, where this switches
     * custom styles on or off.
     */
    public static void setMapCustomEnable(boolean enable) {
    }

    public void showZoomControls(boolean show) {
    }

    void render() {
        removeAllViews();
        points.clear();
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker)) continue;
            final Marker marker = (Marker) overlay;
            ImageView image = new ImageView(getContext());
            if (marker.getIcon() != null) image.setImageBitmap(marker.getIcon().getBitmap());
            points.put(image, marker.getPosition());
            image.setOnClickListener(v -> {
                if (map.markerListener != null) map.markerListener.onMarkerClick(marker);
            });
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (map.infoWindow != null) {
            View window = map.infoWindow.view;
            if (window.getParent() != null) ((android.view.ViewGroup) window.getParent()).removeView(window);
            points.put(window, map.infoWindow.position);
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Places each child, centred on its point: 256 * 2^zoom pixels span 360 degrees. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MapStatus status = map.getMapStatus();
        double perDegree = 256 * Math.pow(2, status.zoom) / 360;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LatLng point = points.get(child);
            int x = (int) ((right - left) / 2 + (point.longitude - status.target.longitude) * perDegree) - child.getMeasuredWidth() / 2;
            int y = (int) ((bottom - top) / 2 - (point.latitude - status.target.latitude) * perDegree) - child.getMeasuredHeight();
            if (map.infoWindow != null && child == map.infoWindow.view) y += map.infoWindow.yOffset;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
