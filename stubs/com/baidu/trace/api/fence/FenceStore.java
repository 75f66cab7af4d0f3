package com.baidu.trace.api.fence;

import com.baidu.trace.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the Baidu trace stand-in: keeps the fences and tells, from the positions it is given,
 * which local fences were entered or left.
 */
public class FenceStore {
    private final Map<Long, CircleFence> fences = new LinkedHashMap<>();
    private final Map<Long, Boolean> inside = new HashMap<>();
    private long nextId = 1;
    private LatLng last;

    public synchronized CreateFenceResponse create(CreateFenceRequest request) {
        // Ids come from this counter, starting at 1, not from the trace service.
        long id = nextId++;
        CircleFence fence = new CircleFence(id, request.fenceName, request.location, request.radius, request.fenceType);
        fences.put(id, fence);
        return new CreateFenceResponse("创建围栏成功", fence.fenceType, fence.fenceName, id);
    }

    public synchronized FenceListResponse list(FenceListRequest request) {
        List<FenceInfo> infos = new ArrayList<>();
        for (CircleFence fence : chosen(request)) infos.add(new FenceInfo(fence));
        return new FenceListResponse("成功", request.fenceType, infos);
    }

    public synchronized DeleteFenceResponse delete(DeleteFenceRequest request) {
        for (CircleFence fence : chosen(request)) {
            fences.remove(fence.getFenceId());
            inside.remove(fence.getFenceId());
        }
        return new DeleteFenceResponse(0, "删除围栏成功", request.fenceType);
    }

    public synchronized MonitoredStatusResponse status(MonitoredStatusRequest request) {
        return new MonitoredStatusResponse(request.fenceType, statuses(request, last));
    }

    public synchronized MonitoredStatusByLocationResponse status(MonitoredStatusByLocationRequest request) {
        return new MonitoredStatusByLocationResponse(request.fenceType, statuses(request, request.location));
    }

    /**
     * No alarms are ever returned, unlike the SDK, which gives those recorded in the span.
     */
    public HistoryAlarmResponse history(HistoryAlarmRequest request) {
        return new HistoryAlarmResponse(0, "成功", request.fenceType);
    }

    /** The local fences entered or left on moving to this position. */
    public synchronized List<FenceAlarmPushInfo> move(LatLng at) {
        last = at;
        List<FenceAlarmPushInfo> alarms = new ArrayList<>();
        for (CircleFence fence : fences.values()) {
            if (fence.fenceType != FenceType.local) continue;
            boolean in = metres(fence.center, at) <= fence.radius;
            Boolean was = inside.put(fence.getFenceId(), in);
            // On a first sighting an alarm is raised only when inside, so starting outside gives
            // no exit.
            if (was == null ? in : was != in) {
                alarms.add(new FenceAlarmPushInfo(fence.fenceName, in ? MonitoredAction.enter : MonitoredAction.exit));
            }
        }
        return alarms;
    }

    public synchronized void clear() {
        fences.clear();
        inside.clear();
    }

    private List<CircleFence> chosen(FenceRequest request) {
        List<CircleFence> result = new ArrayList<>();
        for (CircleFence fence : fences.values()) {
            if (fence.fenceType == request.fenceType && (request.fenceIds == null || request.fenceIds.contains(fence.getFenceId()))) {
                result.add(fence);
            }
        }
        return result;
    }

    private List<MonitoredStatusInfo> statuses(FenceRequest request, LatLng at) {
        List<MonitoredStatusInfo> infos = new ArrayList<>();
        for (CircleFence fence : chosen(request)) {
            // Before any move, every status is unknown.
            MonitoredStatus status = at == null ? MonitoredStatus.unknown
                    : metres(fence.center, at) <= fence.radius ? MonitoredStatus.in : MonitoredStatus.out;
            infos.add(new MonitoredStatusInfo(fence.getFenceId(), status));
        }
        return infos;
    }

    /**
     * Great-circle distance on a 6371 km sphere; the coordinate type is ignored.
     */
    static double metres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
