/*
 * Sets up geofences around a list of points held in a BuryPointResult, and plays each point's
 * audio URL when the device enters one of them, using the trace SDK's client and listeners. init
 * must run first: it builds the listeners, the Trace entity named after the device id, the trace
 * client and the audio player. setFenceData, or generalTestData after a biking route search,
 * stores the points and starts tracing and gathering. A start-gather callback with code 12003 then
 * starts a chain of callbacks that clears local fences, then server fences, then creates a local
 * and a server circle fence for each point. Fence alarm pushes start or stop playback, and destroy
 * tears the client, power receiver, wake lock and player down.
 */
package com.garnevia.seller_zhenyuan.utils.map;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.AddEntityResponse;
import com.baidu.trace.api.entity.EntityListRequest;
import com.baidu.trace.api.entity.EntityListResponse;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.fence.CreateFenceRequest;
import com.baidu.trace.api.fence.CreateFenceResponse;
import com.baidu.trace.api.fence.DeleteFenceRequest;
import com.baidu.trace.api.fence.DeleteFenceResponse;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.FenceInfo;
import com.baidu.trace.api.fence.FenceListRequest;
import com.baidu.trace.api.fence.FenceListResponse;
import com.baidu.trace.api.fence.FenceType;
import com.baidu.trace.api.fence.HistoryAlarmRequest;
import com.baidu.trace.api.fence.HistoryAlarmResponse;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.fence.MonitoredStatusByLocationRequest;
import com.baidu.trace.api.fence.MonitoredStatusByLocationResponse;
import com.baidu.trace.api.fence.MonitoredStatusInfo;
import com.baidu.trace.api.fence.MonitoredStatusRequest;
import com.baidu.trace.api.fence.MonitoredStatusResponse;
import com.baidu.trace.api.fence.OnFenceListener;
import com.baidu.trace.api.fence.UpdateFenceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.PushMessage;
import com.garnevia.seller_zhenyuan.utils.SystemUtil;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.BuryPointResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class FenceUtils {

    private String fenceKey;
    private OnTrackListener mTrackListener = null;


    /**
     * Created in init and set back to null in destroy, so playBurySound and stopBurySound do
     * nothing before init or after destroy.
     */
    private OnlineAudioPlay mAudioPlay;
    /**
     * Points that drive fence creation, one fence per content entry named after it, and the
     * name-to-URL lookup on alarms; it is set by setFenceData or replaced by generalTestData.
     */
    private BuryPointResult mBuryPoint;
    /**
     * 围栏监听器
     */
    private OnFenceListener mFenceListener = null;
    /**
     * 轨迹监听器
     */
    private OnTraceListener mTraceListener = null;

    /**
     * 实时定位监听器
     */
    private OnEntityListener mEntityListener = null;
    /**
     * 储存围栏信息
     */
    private List<Long> mFenceIds = new ArrayList<Long>();
    /**
     * 围栏半径（米）
     */
    private double radius = 1000;
    /**
     * 去噪精度
     */
    private int denoise = 0;
    /**
     * 围栏名称
     */
    private String fenceName = null;
    /**
     * 通知栏管理器
     */
    private NotificationManager notificationManager = null;
    /**
     * 通知标识
     */
    private int notifyId = 0;
    /**
     * 电源管理器
     */
    private PowerManager powerManager = null;
    /**
     * 唤醒锁
     */
    private PowerManager.WakeLock wakeLock = null;
    /**
     * 电源监听器
     */
    private PowerReceiver powerReceiver = null;
    /**
     * 鹰眼轨迹客户端
     */
    private LBSTraceClient mTraceClient = null;
    /**
     * 轨迹服务实例
     */
    private Trace mTrace = null;
    /**
     * 鹰眼服务ID，开发者创建的鹰眼服务对应的服务ID
     */
    private String entityName = "ssltour";
    /**
     * Service id passed to the Trace and to every fence, entity and alarm request built here.
     */
    private long serviceId = 140732;


    // 电源监听注册标识
    private boolean isRegisterPower = false;

    // 轨迹服务开启标识
    private boolean isTraceStarted = false;
    /**
     * 任务ID生成器
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    private LocRequest locRequest = null;
    private RoutePlanSearch mSearch;
    /**
     * First biking route returned to generalTestData, whose steps become the simulated points.
     */
    private RouteLine route;    // 路线数据

    private Context mContext;
    /**
     * Lazily created shared instance; getInstance creates it and nothing here resets it, even
     * after destroy.
     */
    public static FenceUtils mInstance;

    /**
     * Creates the instance on first call; callers still have to call init on it before
     * setFenceData or generalTestData, because those use the trace client and listeners that init
     * creates.
     */
    public static FenceUtils getInstance(){
    if(mInstance!=null){
        return mInstance;
    }else{
        mInstance = new FenceUtils();
    }
    return mInstance;
    }
    /**
     * The context is kept for the life of the instance and used for broadcast registration, toasts
     * and network checks.
     */
    public void init(Context mContext){
        this.mContext = mContext;
        // Listeners are built before the trace client exists, but their callbacks only run after
        // startTrace, by which time mTraceClient and mTrace are set.
        initListener();
        //创建轨迹服务实体
        entityName = getImei(mContext);
        // Built after getImei so the device id, or the "ssltour" fallback, becomes the entity name
        // used in this Trace and in every later fence request.
        mTrace = new Trace(serviceId, entityName);
        //创建轨迹客户端
        mTraceClient = new LBSTraceClient(mContext);

        // 获取电源管理器对象
        powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);

        // 获取通知管理器对象
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // The battery optimization exemption check exists only from API 23. When the app is not
        // yet exempt, the system request screen is opened for this package.
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = mContext.getPackageName();
            boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            if (!isIgnoring) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                // FLAG_ACTIVITY_NEW_TASK is required because the stored context may not be an
                // Activity. Any failure to start the screen is only printed, so init still goes on
                // to create the audio player.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                intent.setData(Uri.parse("package:" + packageName));
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mAudioPlay  = new OnlineAudioPlay();

    }
    /**
     * The trace is started and gathering is requested at once. onStartTraceCallback also requests
     * gathering again after a successful start, so gathering may be requested twice.
     */
    private void startFenceTrace(){
        // 开启轨迹服务并开始采集
        mTraceClient.startTrace(mTrace, mTraceListener);
        mTraceClient.startGather(mTraceListener);
    }
    /**
     * The points are stored before the trace starts, so that the fence rebuild triggered from
     * onStartGatherCallback has content to create fences from.
     */
    public void setFenceData(BuryPointResult mBuryPoint){
        this.mBuryPoint = mBuryPoint;
        startFenceTrace();
    }
    private void initListener() {
        mEntityListener = new OnEntityListener() {

            @Override
            public void onAddEntityCallback(AddEntityResponse addEntityResponse) {
                Log.d("test",
                        "添加监控对象结果:" + addEntityResponse.getStatus() + " " + addEntityResponse.getMessage());
            }

            @Override
            public void onEntityListCallback(EntityListResponse entityListResponse) {
                Log.d("test",
                        "查询监控对象结果:" + entityListResponse.getStatus() + " "
                                + entityListResponse.getMessage());
            }
        };
        // The fence callbacks form a chain. Listing local fences leads to deleting them. Deleting
        // local fences leads to listing server fences. Deleting server fences leads to creating
        // every fence again.
        mFenceListener = new OnFenceListener() {

            // 创建围栏回调信息
            @Override
            public void onCreateFenceCallback(CreateFenceResponse response) {
                Log.d("test",
                        "创建" + (response.getFenceType().equals(FenceType.local) ? "本地" : "服务端") + "围栏:"
                                + response.getMessage()
                                + " 围栏名称:" + response.getFenceName() + " 围栏ID:" + response.getFenceId());
            }

            // 更新围栏回调信息
            @Override
            public void onUpdateFenceCallback(UpdateFenceResponse response) {
                Log.d("test",
                        "更新围栏回调");
            }

            // 删除围栏回调信息
            @Override
            public void onDeleteFenceCallback(DeleteFenceResponse response) {
                // The branch depends only on the fence type, not on the delete status, so the
                // chain goes on even when a deletion failed. After a local delete the server list
                // is queried; after a server delete loadAllFence recreates both kinds.
                if (response.getFenceType().equals(FenceType.local)) {
                    FenceListRequest request = FenceListRequest.buildServerRequest(getTag(), serviceId,
                            entityName, null, CoordType.bd09ll);
                    mTraceClient.queryFenceList(request, mFenceListener);
                } else {
                    loadAllFence();
                }
                Log.d("test", "删除" + (response.getFenceType().equals(FenceType.local) ? "本地" : "服务端")
                        + "围栏结果:" + response.getMessage());
            }

            // 围栏列表回调信息
            @Override
            public void onFenceListCallback(FenceListResponse response) {

                // Only a failed server list query falls back to loadLocalFence. A failed local
                // query still goes to the delete branch with whatever fence infos it returned.
                if (response.getFenceType().equals(FenceType.server) && response.getStatus() != 0) {
                    Log.d("test",
                            "查询服务端围栏失败:" + response.getMessage());
                    loadLocalFence();

                } else {
                    Log.d("test",
                            "查询" + (response.getFenceType().equals(FenceType.local) ? "本地" : "服务端") + "围栏列表结果:"
                                    + response.getMessage());

                    List<Long> fenceIds = new ArrayList<Long>();
                    // Each entry is read as a circular fence, matching the circle fences this
                    // class creates. The collected ids are deleted in one request of the same type
                    // as the list.
                    for (FenceInfo fenceInfo : response.getFenceInfos()) {
                        fenceIds.add(fenceInfo.getCircleFence().getFenceId());
                    }

                    if (response.getFenceType().equals(FenceType.local)) {
                        DeleteFenceRequest request = DeleteFenceRequest.buildLocalRequest(getTag(),
                                serviceId, entityName, fenceIds);

                        mTraceClient.deleteFence(request, mFenceListener);
                    } else {
                        DeleteFenceRequest request = DeleteFenceRequest.buildServerRequest(getTag(),
                                serviceId, entityName, fenceIds);

                        mTraceClient.deleteFence(request, mFenceListener);
                    }
                }
            }

            // 监控状态查询回调信息
            @Override
            public void onMonitoredStatusCallback(MonitoredStatusResponse response) {

                for (MonitoredStatusInfo monitoredStatus : response.getMonitoredStatusInfos()) {
                    Log.d("test",
                            "监控状态回调:" + monitoredStatus.getMonitoredStatus() + " 围栏ID:" + monitoredStatus.getFenceId());
                }
            }

            // 指定位置监控状态查询回调信息
            @Override
            public void onMonitoredStatusByLocationCallback(MonitoredStatusByLocationResponse response) {

                for (MonitoredStatusInfo monitoredStatus : response.getMonitoredStatusInfos()) {
                    Log.d("test",
                            "指定位置监控状态回调:"
                                    + monitoredStatus.getMonitoredStatus()
                                    + " 围栏ID:"
                                    + monitoredStatus.getFenceId());
                }
            }

            // 围栏历史报警查询回调信息
            @Override
            public void onHistoryAlarmCallback(HistoryAlarmResponse response) {
                Log.d("test",
                        "历史报警回调");
            }
        };
        mTraceListener = new OnTraceListener() {

            // 开启轨迹服务回调接口（errorNo : 消息编码，message : 消息内容）
            @Override
            public void onStartTraceCallback(int errorNo, String message) {

                // Code 0 and any code of 10003 or more count as started. Only then is the power
                // receiver registered and gathering requested.
                if (0 == errorNo || 10003 <= errorNo) {
                    isTraceStarted = true;

                    registerPowerReceiver();
                    mTraceClient.startGather(mTraceListener);// 开启采集
                }

                Log.d("test",
                        String.format("onStartTraceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止轨迹服务回调接口（errorNo : 消息编码，message : 消息内容）
            @Override
            public void onStopTraceCallback(int errorNo, String message) {
                // Only codes 0 and 11004 clear the started flag and unregister the power receiver.
                // Other stop results leave both as they are.
                if (0 == errorNo || 11004 == errorNo) {
                    isTraceStarted = false;
                    unregisterPowerReceiver();
                }
                Log.d("test",
                        String.format("onStopTraceCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 开启采集回调接口
            @Override
            public void onStartGatherCallback(int errorNo, String message) {
                // Only code 12003 starts the clear-and-rebuild chain through removeAllFence. Any
                // other gather result, 0 included, is only logged.
                if (12003 == errorNo) {
                    removeAllFence();
                }

                Log.d("test",
                        String.format("onStartGatherCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 停止采集回调接口
            @Override
            public void onStopGatherCallback(int errorNo, String message) {
                Log.d("test",
                        String.format("onStopGatherCallback, errorNo:%d, message:%s ", errorNo, message));
            }

            // 推送回调接口
            @Override
            public void onPushCallback(byte messageType, PushMessage pushMessage) {

                // Pushes that are not fence alarms carry no FenceAlarmPushInfo, and they are only
                // logged.
                FenceAlarmPushInfo fenceAlarmPushInfo = pushMessage.getFenceAlarmPushInfo();

                Log.d("test",
                        String.format("onPushCallback, messageType:%d, messageContent:%s ", messageType, pushMessage));

                if (fenceAlarmPushInfo != null) {//围栏报警信息

                    // Entering a fence plays that fence's audio, but only when the network is up
                    // and points are loaded. Any other monitored action stops playback. For
                    // example, entering a fence named "120_30" plays the URL of the content entry
                    // with that name.
                    if (fenceAlarmPushInfo.getMonitoredAction() == MonitoredAction.enter) {
                        if ( (SystemUtil.isNetworkAvailable(mContext))&&(mBuryPoint!=null)) {
                            playBurySound(getUrlByFenceName(fenceAlarmPushInfo.getFenceName()));
                        }
                    }else{
                        stopBurySound();
                    }
                }

            }
        };
    }


    /**
     * Builds simulated points from a biking route between the current location and a fixed place
     * name in the current city. The search result arrives asynchronously in
     * onGetBikingRouteResult, which then replaces mBuryPoint and starts the trace.
     */
    public void generalTestData() {

        Toast.makeText(mContext, "获取景点播报信息失败！,开始模拟景点播报信息。", Toast.LENGTH_LONG).show();
        // A new search object is created on every call and overwrites mSearch. destroy only
        // destroys the most recent one.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
                // A null result or any error other than NO_ERROR shows a toast and stops here, so
                // no points are built and the trace is not started.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                    //起终点或途经点地址有岐义
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (result.getRouteLines().size() >= 1) {
                        route = result.getRouteLines().get(0);
                        BuryPointResult tmpBuryPoint = new BuryPointResult();
                        List<BuryPointResult.Content> list = new ArrayList<>();
                        // Only biking steps produce points; the other step types are matched and
                        // ignored.
                        for (Object step : route.getAllStep()) {
                            if (step instanceof DrivingRouteLine.DrivingStep)
                            {
                            } else if (step instanceof WalkingRouteLine.WalkingStep)
                            {
                            } else if (step instanceof TransitRouteLine.TransitStep)
                            {
                            } else if (step instanceof BikingRouteLine.BikingStep) {
                                // Each biking step's entrance location becomes one point.
                                LatLng nodeLocation = ((BikingRouteLine.BikingStep) step).getEntrance().getLocation();
                                String distance = String.valueOf(((BikingRouteLine.BikingStep) step).getDistance());
                                String time = String.valueOf(((BikingRouteLine.BikingStep) step).getDuration());
                                BuryPointResult.Content tmp = new BuryPointResult.Content();
                                tmp.setLatitude(nodeLocation.latitude);
                                tmp.setLongitude(nodeLocation.longitude);
                                // The name is the distance and the duration joined by "_". For
                                // example, distance 120 and duration 30 give "120_30". This name
                                // becomes the fence name and is later matched by
                                // getUrlByFenceName.
                                tmp.setName(distance+"_"+time);
                                tmp.setUrl("http://media.example/upload/audio/sample.mp3");
                                list.add(tmp);
                            }
                        }
                        tmpBuryPoint.setContent(list);
                        // The points replace any earlier ones before startFenceTrace, so the fence
                        // rebuild after gathering starts uses the simulated list.
                        mBuryPoint = tmpBuryPoint;
                        startFenceTrace();

                    } else {
                        Log.d("route result", "结果数<0");
                    }

                }
            }
        });
        // The start node uses the last coordinates held by BaiduLocationUtil. The end node is a
        // place name searched in the city of its last location.
        PlanNode stNode = PlanNode.withLocation(new LatLng(BaiduLocationUtil.getInstance().getLat(), BaiduLocationUtil.getInstance().getLon()));
        PlanNode enNode = PlanNode.withCityNameAndPlaceName(BaiduLocationUtil.getInstance().getLatlng().getCity(), "紫金新干线");
        mSearch.bikingSearch((new BikingRoutePlanOption())
                .from(stNode).to(enNode));
    }

    /**
     * Returns the URL of the first content entry whose name equals the fence name exactly, so with
     * duplicate names the first one wins. Returns null when nothing matches, and playBurySound
     * then ignores it. mBuryPoint must be non-null; the only caller checks this first.
     */
    private String getUrlByFenceName(String fenceName) {
        String result = null;
        for (BuryPointResult.Content content : mBuryPoint.getContent()){
            if (content.getName().equals(fenceName)){
                result = content.getUrl();
                break;
            }
        }
        return result;
    }

    /**
     * Null or empty URLs are ignored. When the play status is anything other than IDLE, playback
     * is stopped before the new URL starts. When IDLE, start is called without a stop first.
     */
    private void playBurySound(String url){
        if (mAudioPlay != null) {
            if (!TextUtils.isEmpty(url)) {
                boolean isIdle = false;
                if (mAudioPlay.getPlayStatus() == OnlineAudioPlay.IDLE) {
                    isIdle = true;
                }
                if (!isIdle) {
                    Log.e("test", "围栏音频地址:" + url);
                    mAudioPlay.stop();
                }
                mAudioPlay.start(url);
            }
        }
    }
    /**
     * Called for any fence alarm other than enter, whether or not anything is playing.
     */
    private void stopBurySound(){
        if (mAudioPlay != null){
            mAudioPlay.stop();
        }
    }



    /**
     * 获取请求标识
     *
     * @return
     */
    public int getTag() {
        // Returns the next value of a counter that starts at 0, so the first tag is 1 and each
        // request built here gets a new tag. AtomicInteger keeps tags distinct even when requests
        // are built on the worker threads below.
        return mSequenceGenerator.incrementAndGet();
    }

    /**
     * Falls back to "ssltour" if the telephony service throws, for example when the permission is
     * missing, or gives no device id.
     */
    private String getImei(Context context) {
        // The default matches the entity name field's initial value, so an instance has the same
        // entity name when no device id can be read.
        String imei = "ssltour";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) imei = deviceId;
        } catch (Exception e) {

        }
        return imei;
    }


    /**
     * 删除全部本地围栏（先查询，后删除）
     */
    private void removeAllFence() {
        // The query runs on a new thread, and its result arrives in onFenceListCallback as a local
        // list, which then deletes every listed local fence.
        new Thread(new Runnable() {

            @Override
            public void run() {
                // 查询本地围栏
                FenceListRequest request = FenceListRequest.buildLocalRequest(getTag(), serviceId,
                        entityName, null);
                mTraceClient.queryFenceList(request, mFenceListener);
            }
        }).start();

    }

    /**
     * 创建本地围栏
     */
    private void createLocalFence(final double latitude, final double longitude, final String fenceName) {

        // Each call starts its own thread. The radius of 1000 m, the denoise value of 0 and the
        // entity name are read when the thread runs, not when the method is called.
        new Thread(new Runnable() {

            @Override
            public void run() {
                CreateFenceRequest request = CreateFenceRequest.buildLocalCircleRequest(getTag(), serviceId,
                        fenceName, entityName, new com.baidu.trace.model.LatLng(latitude, longitude),
                        radius, denoise, CoordType.bd09ll);

                mTraceClient.createFence(request, mFenceListener);
            }
        }).start();
    }

    /**
     * 创建服务端围栏
     */
    private void createServerFence(final double latitude, final double longitude, final String fenceName) {

        // Same as createLocalFence, but it builds a server-side circle fence with the same radius,
        // denoise and bd09ll coordinates.
        new Thread(new Runnable() {

            @Override
            public void run() {

                CreateFenceRequest request = CreateFenceRequest.buildServerCircleRequest(getTag(), serviceId,
                        fenceName, entityName, new com.baidu.trace.model.LatLng(latitude,
                                longitude), radius, denoise, CoordType.bd09ll);

                mTraceClient.createFence(request, mFenceListener);
            }
        }).start();
    }
    /**
     * Reached after a server fence list query fails. Server fences are created only when the
     * network is available at that moment, while local fences are always created.
     */
    private void loadLocalFence() {
        Log.d("test", "mBuryPoint.getContent(): "+mBuryPoint.getContent().size());
        for (BuryPointResult.Content content : mBuryPoint.getContent()) {
            createLocalFence(content.getLatitude(), content.getLongitude(), content.getName());
            if (SystemUtil.isNetworkAvailable(mContext)) {
                createServerFence(content.getLatitude(), content.getLongitude(), content.getName());
            }
        }
    }

    /**
     * Reached after server fences have been deleted. Each point gets one local and one server
     * fence, so 3 points start 6 threads and send 6 create requests, each with its own tag.
     */
    private void loadAllFence() {
        Log.d("test", "mBuryPoint.getContent(): "+mBuryPoint.getContent().size());
        for (BuryPointResult.Content content : mBuryPoint.getContent()) {
            createLocalFence(content.getLatitude(), content.getLongitude(), content.getName());
            createServerFence(content.getLatitude(), content.getLongitude(), content.getName());
        }
    }

    /**
     * 查询实时定位对象列表
     */
    private void queryEntityList() {

        // Results are only logged by onEntityListCallback.
        EntityListRequest request = new EntityListRequest(getTag(), serviceId);

        mTraceClient.queryEntityList(request, mEntityListener);
    }

    /**
     * 查询围栏历史报警信息
     */
    private void queryHistoryAlarm() {

        int tag = getTag();
        // The window covers the last 30 minutes in seconds: with now at 1,000,000 s, start is
        // 1,000,000 − 1800 = 998,200 and end is 1,000,000.
        long startTime = System.currentTimeMillis() / 1000 - 30 * 60;
        long endTime = System.currentTimeMillis() / 1000;
        String monitoredPerson = entityName;
        CoordType coordType = CoordType.bd09ll;

        List<Long> fenceIds = new ArrayList<Long>();
        // The fence id list is fixed here and does not come from the fences created by this class.
        fenceIds.add(32L);
        fenceIds.add(33L);
        fenceIds.add(34L);

        // Built as a local request; the coordType variable is not passed. The response is only
        // logged by onHistoryAlarmCallback.
        HistoryAlarmRequest request = HistoryAlarmRequest.buildLocalRequest(tag, serviceId, startTime,
                endTime, monitoredPerson, fenceIds);

        mTraceClient.queryFenceHistoryAlarmInfo(request, mFenceListener);

    }

    /**
     * 查询监控状态
     *
     * @param fenceType (local, server)
     */
    private void queryMonitoredStatus(FenceType fenceType) {

        int tag = getTag();
        String monitoredPerson = entityName;
        // The fence id list is passed as null, so no fences are selected by this code; the SDK
        // decides what that means.
        List<Long> fenceIds = null;

        MonitoredStatusRequest request;

        // Any type other than local, server included, builds a server request.
        if (fenceType.equals(FenceType.local)) {
            request = MonitoredStatusRequest.buildLocalRequest(tag, serviceId, monitoredPerson,
                    fenceIds);
        } else {
            request = MonitoredStatusRequest.buildServerRequest(tag, serviceId, monitoredPerson,
                    fenceIds);
        }

        mTraceClient.queryMonitoredStatus(request, mFenceListener);
    }

    /**
     * 查询指定位置的监控状态
     *
     * @param fenceType (local, server)
     */
    private void queryMonitoredStatusByLocation(FenceType fenceType) {

        int tag = getTag();
        String monitoredPerson = entityName;
        List<Long> fenceIds = null;
        // The location is the last one held by BaiduLocationUtil, not a position passed in.
        com.baidu.trace.model.LatLng location =
                new com.baidu.trace.model.LatLng(BaiduLocationUtil.getInstance().getLat(), BaiduLocationUtil.getInstance().getLon());
        CoordType coordType = CoordType.bd09ll;

        MonitoredStatusByLocationRequest request;

        if (fenceType.equals(FenceType.local)) {
            request = MonitoredStatusByLocationRequest.buildLocalRequest(tag, serviceId, monitoredPerson,
                    fenceIds, location, coordType);
        } else {
            request = MonitoredStatusByLocationRequest.buildServerRequest(tag, serviceId, monitoredPerson,
                    fenceIds, location, coordType);
        }

        mTraceClient.queryMonitoredStatusByLocation(request, mFenceListener);
    }

    /**
     * 注册电源监听器
     */
    private void registerPowerReceiver() {
        // Guarded by the flag so that repeated successful onStartTraceCallback calls register the
        // receiver only once.
        if (isRegisterPower) {
            return;
        }


        // The partial wake lock and the receiver are created once and reused across later
        // registrations. unregisterPowerReceiver keeps both objects.
        if (null == wakeLock) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track upload");
        }

        if (null == powerReceiver) {
            powerReceiver = new PowerReceiver(wakeLock);
        }

        // Screen off, screen on and user present broadcasts are the events delivered to
        // PowerReceiver, which is given the wake lock.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(powerReceiver, filter);

        isRegisterPower = true;
    }

    /**
     * 反注册电源监听
     */
    private void unregisterPowerReceiver() {
        // Unregistering twice would throw from the platform, so the flag returns early when
        // nothing is registered.
        if (!isRegisterPower) {
            return;
        }

        if (null != powerReceiver) {
            mContext.unregisterReceiver(powerReceiver);
        }

        isRegisterPower = false;
    }
    /**
     * The trace listener is cleared before stopping, so onStopTraceCallback is not delivered for
     * this stop; the power receiver is unregistered here instead.
     */
    public void destroy() {
        if (mTraceClient != null) {
            // Only the client is stopped and cleared; mTrace and mTraceClient keep their
            // references.
            mTraceClient.setOnTraceListener(null);
            mTraceClient.stopTrace(mTrace, null);
            mTraceClient.clear();
        }
        unregisterPowerReceiver();
        // The wake lock is released only if it is currently held, because releasing a lock that is
        // not held throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        if (mAudioPlay != null) {
            mAudioPlay.stop();
            mAudioPlay = null;
        }

        // mSearch exists only after generalTestData has run.
        if (mSearch != null){
            mSearch.destroy();
        }
    }

}
