package com.baidu.trace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.fence.CreateFenceRequest;
import com.baidu.trace.api.fence.DeleteFenceRequest;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.FenceListRequest;
import com.baidu.trace.api.fence.FenceStore;
import com.baidu.trace.api.fence.HistoryAlarmRequest;
import com.baidu.trace.api.fence.MonitoredStatusByLocationRequest;
import com.baidu.trace.api.fence.MonitoredStatusRequest;
import com.baidu.trace.api.fence.OnFenceListener;
import com.baidu.trace.model.LatLng;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;

/**
 * Stand-in for the Baidu trace SDK's LBSTraceClient (trace and geofences, not served): the trace
 * service starts and stops, gathering follows the device's positions, and each position is
 * checked against the fences kept here, entering or leaving one being pushed as a fence alarm.
 * Status codes as the SDK's: 0 done, 12003 already gathering.
 */
public class LBSTraceClient implements LocationListener {
    public static final byte FENCE_ALARM = 0x03;
    private final Context context;
    private final FenceStore fences = new FenceStore();
    private OnTraceListener listener;
    private boolean started, gathering;

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnTraceListener(OnTraceListener listener) {
        this.listener = listener;
    }

    /**
     * The trace argument is ignored and success is always reported, whereas the SDK's client
     * starts the service for the trace's service and entity.
     */
    public void startTrace(Trace trace, OnTraceListener listener) {
        this.listener = listener;
        started = true;
        if (listener != null) listener.onStartTraceCallback(0, "服务开启成功");
    }

    @SuppressLint("MissingPermission")
    public void startGather(OnTraceListener listener) {
        if (listener != null) this.listener = listener;
        if (gathering) {
            if (this.listener != null) this.listener.onStartGatherCallback(12003, "已开启采集");
            return;
        }
        gathering = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getAllProviders()) {
                manager.requestLocationUpdates(provider, 5000, 0, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (this.listener != null) this.listener.onStartGatherCallback(0, "开启采集成功");
    }

    /**
     * The trace argument is ignored here too, and stopping the service also ends gathering and
     * drops the location updates.
     */
    public void stopTrace(Trace trace, OnTraceListener listener) {
        started = false;
        gathering = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        if (listener != null) listener.onStopTraceCallback(0, "停止服务成功");
    }

    public void clear() {
        fences.clear();
        listener = null;
    }

    /**
     * Fences live only in this client's FenceStore and the callback runs before the call returns,
     * whereas the SDK's client keeps fences on the trace service.
     */
    public void createFence(CreateFenceRequest request, OnFenceListener listener) {
        listener.onCreateFenceCallback(fences.create(request));
    }

    public void deleteFence(DeleteFenceRequest request, OnFenceListener listener) {
        listener.onDeleteFenceCallback(fences.delete(request));
    }

    public void queryFenceList(FenceListRequest request, OnFenceListener listener) {
        listener.onFenceListCallback(fences.list(request));
    }

    public void queryMonitoredStatus(MonitoredStatusRequest request, OnFenceListener listener) {
        listener.onMonitoredStatusCallback(fences.status(request));
    }

    public void queryMonitoredStatusByLocation(MonitoredStatusByLocationRequest request, OnFenceListener listener) {
        listener.onMonitoredStatusByLocationCallback(fences.status(request));
    }

    public void queryFenceHistoryAlarmInfo(HistoryAlarmRequest request, OnFenceListener listener) {
        listener.onHistoryAlarmCallback(fences.history(request));
    }

    /**
     * Answers success at once without querying anything, unlike the SDK, which asks the trace
     * service for the entities.
     */
    public void queryEntityList(EntityListRequest request, OnEntityListener listener) {
        listener.onEntityListCallback(new EntityListResponse(0, "成功"));
    }

    @Override
    public void onLocationChanged(Location location) {
        if (!started || !gathering) return;
        for (FenceAlarmPushInfo alarm : fences.move(new LatLng(location.getLatitude(), location.getLongitude()))) {
            if (listener != null) listener.onPushCallback(FENCE_ALARM, new PushMessage(alarm));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
