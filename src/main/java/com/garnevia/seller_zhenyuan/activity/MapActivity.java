/*
 * Builds a full-screen map screen entirely in code. A CoordinatorLayout holds a RelativeBlock, and
 * a map, category toggles, a locate button, a search block and a hidden commentator image are all
 * built on that block's root. Toggling categories turns the checked boxes into a comma-joined name
 * list. That list goes to OpenApi.getAllSelect together with the current longitude and latitude,
 * and the answer clears the map and is drawn as clustered markers by the MarkerCluster. Tapping a
 * marker opens an InfoWindow whose content depends on the item's index and type. All handlers
 * share baiduMap, cluster, layout and infoWindow, so prepareCluster must run in onCreate before
 * any result reaches setMapData.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.block.ImageBlock;
import com.garnevia.seller_zhenyuan.block.MapBlock;
import com.garnevia.seller_zhenyuan.block.MapSearchBlock;
import com.garnevia.seller_zhenyuan.block.PlaceInMapBlock;
import com.garnevia.seller_zhenyuan.block.RelativeBlock;
import com.garnevia.seller_zhenyuan.utils.DialogUtils;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.PermissionUtil;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;
import com.garnevia.seller_zhenyuan.utils.map.BaiduMapUtil;
import com.garnevia.seller_zhenyuan.utils.map.FenceUtils;
import com.garnevia.seller_zhenyuan.utils.map.BaiduNavigationUtil;
import com.garnevia.seller_zhenyuan.utils.map.OnlineAudioPlay;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.MapInfo;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.BuryPointResult;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.MapItem;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.SelectMapInfo;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.SiteInfo;
import com.garnevia.seller_zhenyuan.utils.map.clustering.cluster.Cluster;
import com.garnevia.seller_zhenyuan.utils.map.clustering.cluster.ClusterManager;
import com.garnevia.seller_zhenyuan.utils.map.clustering.mark.MarkerCluster;
import com.garnevia.seller_zhenyuan.utils.map.clustering.other.BitmapCache;
import com.garnevia.seller_zhenyuan.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {

    /**
     * Map controller taken once from the MapView inside mapBlock; every marker, overlay and info
     * window on this screen goes through it.
     */
    private BaiduMap baiduMap;
    private PlaceInMapBlock placeInMapBlock;
    /**
     * Created with the activity and handed to the type-4 popup; dismissInfoWindow stops it.
     */
    private OnlineAudioPlay onlineAudioPlay = new OnlineAudioPlay();
    /**
     * Most recent popup; every popup path assigns it, and dismissInfoWindow only hides the map's
     * window once one has been shown.
     */
    private InfoWindow infoWindow;
    /**
     * Same object as this, kept so anonymous listeners can pass the activity without qualifying
     * this.
     */
    private Activity activity;
    /**
     * Built in prepareCluster; setMapData and ClearMapData call it directly, so they need onCreate
     * to have finished.
     */
    private MarkerCluster cluster;
    /**
     * Package-private; onResume asks it to reload its data every time the screen returns.
     */
    MapBlock mapBlock;
    private CoordinatorLayout layout;
    /**
     * Bottom-left image that starts invisible; it is passed to the type-4 popup builder together
     * with the audio player.
     */
    private ImageBlock commentator;

    /**
     * Starts this screen from any Context; it builds the same intent as Open.
     */
    public static void show(Context c) {
        Intent intent = new Intent(c, MapActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView further down, or Android throws;
        // with the fullscreen flag, the screen shows neither a title bar nor a status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//不显示程序的标题栏
        activity = this;
        // No layout file is used; every block below is constructed with content's root view as its
        // parent.
        layout = new CoordinatorLayout(this);
        RelativeBlock content = new RelativeBlock(this, layout);
        mapBlock = new MapBlock(this, content.getRootView());
        // mapBlock's root view is cast to MapView so the controller can be fetched once and
        // reused.
        baiduMap = ((MapView) mapBlock.getRootView()).getMap();
        placeInMapBlock = new PlaceInMapBlock(this, content.getRootView());
        // Category toggles sit in the top-right corner, 80 dp from the top and 10 dp from the
        // right; dip2px converts dp to pixels for the screen density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = UIUtils.dip2px(this, 80);
        layoutParams.rightMargin = UIUtils.dip2px(this, 10);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        placeInMapBlock.setLayoutParams(layoutParams);
        placeInMapBlock.setOnCheckedChangeListener(new PlaceInMapBlock.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean wc, boolean spot, boolean station, boolean park) {
                // A latitude of exactly 0 is treated as having no position yet, so no request is
                // sent until the location singleton holds a value.
                if (BaiduLocationUtil.getInstance().getLat() == 0) {
                    SnackbarUtil.showShort(layout, "经纬度为空");
                } else {
                    // Labels are added in a fixed order (toilet, scenic spot, station, parking).
                    // With wc and park checked, for example, the request names become "厕所,停车场".
                    // With nothing checked, an empty name string is still sent.
                    List<String> data = new ArrayList<>();
                    if (wc) {
                        data.add("厕所");
                    }
                    if (spot) {
                        data.add("景点");
                    }
                    if (station) {
                        data.add("车站");
                    }
                    if (park) {
                        data.add("停车场");
                    }
                    LogUtil.e("data=" + data);
                    commitMoreSelect(data);
                }
            }
        });
        // Locate button sits 60 dp above the bottom-left corner, above the commentator image,
        // which shares its 10 dp left margin but has no bottom margin.
        ImageBlock gps = new ImageBlock(this, content.getRootView());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = UIUtils.dip2px(this, 60);
        params.leftMargin = UIUtils.dip2px(this, 10);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        gps.setLayoutParams(params);
        gps.getRootView().setImageResource(R.mipmap.icon_map_location);
        gps.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check runs on every tap, just before the map is recentred on the
                // current position.
                PermissionUtil.verifyLocationPermissions(activity);
                BaiduMapUtil.setLocation(baiduMap, layout);
            }
        });
        // The search block is not kept in a field; constructing it against the content root is all
        // this screen does with it.
        new MapSearchBlock(this, content.getRootView());//地图搜索模块

        commentator = new ImageBlock(this, content.getRootView());
        RelativeLayout.LayoutParams commentatorParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        commentatorParams.leftMargin = UIUtils.dip2px(this, 10);
        commentatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        commentator.setLayoutParams(commentatorParams);
        commentator.getRootView().setImageResource(R.mipmap.icon_girl);
        // INVISIBLE keeps the image's space in the layout, so showing it later does not shift
        // other views.
        commentator.setVisibility(View.INVISIBLE);

        // The tree is attached only after every block is in place; prepareCluster then inflates
        // the marker view with this activity.
        setContentView(layout);
        prepareCluster();
        // The geofenced audio guide runs while the map is open: its points come from the server,
        // or are simulated when they cannot be had.
        FenceUtils.getInstance().init(this);
        OpenApi.navigation(this, BaiduLocationUtil.getInstance().getLon(), BaiduLocationUtil.getInstance().getLat(), new OpenApi.Callback<BuryPointResult>() {
            @Override
            public void onSuccess(BuryPointResult bean) {
                FenceUtils.getInstance().setFenceData(bean);
            }

            @Override
            public void onFail(String errStr) {
                FenceUtils.getInstance().generalTestData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FenceUtils.getInstance().destroy();
        // The popup's commentary ends with the screen.
        onlineAudioPlay.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Map data reloads on every return to the foreground, not only on first creation.
        mapBlock.loadData();
    }

    /**
     * Same intent as show; both entry points open a fresh MapActivity.
     */
    public static void Open(Context activity) {
        Intent intent = new Intent(activity, MapActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Joins the names with commas and skips any entry equal to 特色宴. For example, ["厕所","车站"] gives
     * "厕所,车站". A null list sends nothing.
     */
    private void commitMoreSelect(List<String> commit) {
        if (commit != null) {
            StringBuffer selectBuffer = new StringBuffer("");
            int size = commit.size();
            for (int i = 0; i < size; i++) {//不要特色宴选项
                if (!commit.get(i).equals("特色宴")) {
                    if (i == 0) {
                        selectBuffer.append(commit.get(i));
                    } else {
                        selectBuffer.append("," + commit.get(i));
                    }
                }
            }
            LogUtil.e("选中" + selectBuffer.toString());
            getSelectAllList(selectBuffer.toString());
        }
    }

    private void getSelectAllList(String names) {
        // Reads the position from the location singleton at request time; both values become
        // decimal strings, and longitude is passed first.
        double lat = BaiduLocationUtil.getInstance().getLat();
        double lng = BaiduLocationUtil.getInstance().getLon();
        // On success, the map contents are replaced with the answer; on failure, the server's text
        // is shown in a snackbar on the root layout.
        OpenApi.getAllSelect(lng + "", lat + "", names, new OpenApi.Callback<SelectMapInfo>() {
            @Override
            public void onSuccess(SelectMapInfo bean) {
                LogUtil.e("bean=" + bean);
                setMapData(bean);
            }

            @Override
            public void onFail(String text) {
                SnackbarUtil.showShort(layout, text);
            }
        });
    }

    /**
     * Clears every overlay before the cluster draws the new result, so markers from earlier
     * selections do not pile up.
     */
    public void setMapData(SelectMapInfo selectMapInfos) {
        baiduMap.clear();
        cluster.showInfo(selectMapInfos);
    }

    private void prepareCluster() {
        // Both listeners return false, which reports the tap as not consumed; item taps first
        // build their popup.
        cluster = new MarkerCluster(baiduMap, activity, new ClusterManager.OnClusterClickListener<MapItem>() {
            @Override
            public boolean onClusterClick(Cluster<MapItem> cluster) {
                return false;
            }
        }, new ClusterManager.OnClusterItemClickListener<MapItem>() {
            @Override
            public boolean onClusterItemClick(MapItem item) {
                prepareClusterItemClick(item);
                return false;
            }
        });
        // The marker layout is inflated once into the static BitmapCache.seller, and its image and
        // name views are handed to the cluster for drawing markers.
        BitmapCache.seller = View.inflate(activity, R.layout.view_marker, null);
        ImageView markerImage = (ImageView) BitmapCache.seller.findViewById(R.id.markerImage);
        SuperTextView markerName = (SuperTextView) BitmapCache.seller.findViewById(R.id.markerName);
        cluster.setMarkerView(markerImage, markerName);
    }

    /**
     * Index 1 carries seller info and index 2 carries site info; any other index does nothing.
     */
    private void prepareClusterItemClick(MapItem item) {
        if (item.getIndex() == 1) {
            MapInfo.Result temp = item.getSellerInfo();

            try {
                // Type 4 gets the dialog built by DialogUtils; every other type gets the store
                // card.
                if (temp.getType() != 4) {
                    View view = View.inflate(activity, R.layout.view_map_item_store, null);
                    TextView characteristic = (TextView) view.findViewById(R.id.characteristic);
                    TextView name = (TextView) view.findViewById(R.id.name);
                    TextView koubeiView = (TextView) view.findViewById(R.id.koubei);
                    TextView guanfangView = (TextView) view.findViewById(R.id.guanfang);
                    characteristic.setText(temp.getSummary() != null ? temp.getSummary() : "");
                    try {
                        // A caption longer than 9 characters is cut to its first 9 plus "…", so a
                        // 12-character caption becomes 10 characters. The item's own caption is
                        // overwritten, and a later tap cuts it to the same text again.
                        if (!TextUtils.isEmpty(temp.getCaption())) {
                            if (temp.getCaption().length() > 9) {
                                LogUtil.e("截取内容" + temp.getCaption().substring(0, 9) + "…");
                                temp.setCaption(temp.getCaption().substring(0, 9) + "…");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    name.setText(temp.getCaption() != null ? temp.getCaption() : "");
                    // Type 2 appends the parameters with "&", and other types start a query with
                    // "?". For example, url "u", type 2 and id 5 give
                    // "u&id=5&longitude=…&latitude=…".
                    String url = temp.getUrl() + (temp.getType() == 2 ? "&" : "?") + "id=" + temp.getId() + "&longitude=" + BaiduLocationUtil.getInstance().getLon() +
                            "&latitude=" + BaiduLocationUtil.getInstance().getLat();
                    ShowViewOnMap(view, item.getPosition(), url);
                } else {
                    ShowMapDialog(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("e=" + e);
                SnackbarUtil.showShort(layout, "点位获取为空");
            }
        } else if (item.getIndex() == 2) {
            // The site is stored as the view's tag and read back in the click, so navigation uses
            // the tapped site's coordinates.
            final SiteInfo info = item.getSiteInfo();

            View navigationView = View.inflate(activity, R.layout.view_map_item_just_nav, null);
            navigationView.setTag(info);
            navigationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SiteInfo temp = (SiteInfo) v.getTag();
                    // Coordinates are passed longitude first, then latitude.
                    BaiduNavigationUtil.getInstance(getApplicationContext()).startBaiduNavi(activity,
                            temp.getLongitude(), temp.getLatitude());
                }
            });
            // The third argument is the popup's vertical pixel offset from the marker point; every
            // popup in this class uses -100.
            infoWindow = new InfoWindow(navigationView, item.getPosition(), -100);
            baiduMap.showInfoWindow(infoWindow);
        }

    }

    /**
     * Public; it hides the map's popup only once one has been shown and always stops the audio.
     * infoWindow is not reset, so later calls hide again.
     */
    public void dismissInfoWindow() {
        if (infoWindow != null) {
            baiduMap.hideInfoWindow();
        }
        if (onlineAudioPlay != null) {
            onlineAudioPlay.stop();
        }
    }

    /**
     * Wires the store card: tapping the name row logs the target URL, then the card is shown at
     * the marker.
     */
    private void ShowViewOnMap(View view, LatLng latLng, final String url) {
        LinearLayout NameParent = (LinearLayout) view.findViewById(R.id.NameParent);
        NameParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("跳转url=" + url);
            }
        });
        LinearLayout Navigaion = (LinearLayout) view.findViewById(R.id.Navigaion);
        Navigaion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        infoWindow = new InfoWindow(view, latLng, -100);
        baiduMap.showInfoWindow(infoWindow);
    }

    //在地图上显示景点信息窗口
    private void ShowSpotViewOnMap(View view, LatLng latLng, String dishImageUrl,
                                   final String url) {
        LogUtil.e("url=" + url);
        TextView explain = (TextView) view.findViewById(R.id.explain);
        LinearLayout SpotItem = (LinearLayout) view.findViewById(R.id.SpotItem);
        TextView detail = (TextView) view.findViewById(R.id.detail);
        LinearLayout Navigaion = (LinearLayout) view.findViewById(R.id.Navigaion);
        explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        SpotItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        Navigaion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Same -100 offset as the other popups; this replaces infoWindow with the spot card.
        infoWindow = new InfoWindow(view, latLng, -100);
        baiduMap.showInfoWindow(infoWindow);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The location request is handled here; any other code is forwarded to the navigation helper.
        if (requestCode == PermissionUtil.REQUEST_FINE_LOCATION) {
            // An empty grantResults array, as Android returns when the request is interrupted,
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.e("用户同意定位授权");
            } else {
                SnackbarUtil.showShort(layout, "请打开定位权限！");
                Intent intent = new Intent();
                // NEW_TASK lets the settings screen open as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI names this app, so Settings opens on its details page, where
                // location can be granted.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                activity.startActivity(intent);
                LogUtil.e("用户拒绝定位授权");

            }
        } else {
            BaiduNavigationUtil.getInstance(getApplicationContext()).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Public; it clears both the map overlays and the cluster's data, so the next selection starts
     * empty.
     */
    public void ClearMapData() {
        baiduMap.clear();
        cluster.ClearData();
    }

    /**
     * Public; it unchecks every category toggle through placeInMapBlock.
     */
    public void AllUnSelect() {
        placeInMapBlock.unSelectAll();
    }

    private void ShowMapDialog(MapItem item) {
        // The popup view comes from DialogUtils, which receives the shared audio player, the
        // snackbar root and the commentator image.
        View mapDialog = DialogUtils.getMapDialog(activity, item.getSellerInfo(), onlineAudioPlay, layout, commentator);

        infoWindow = new InfoWindow(mapDialog, item.getPosition(), -100);
        baiduMap.showInfoWindow(infoWindow);
    }
}
