/*
 * Hands a destination to an installed map app: a Baidu Maps driving route if an app answers that
 * scheme, else any app that opens a geo: URI, else a toast.
 */
package com.garnevia.seller_zhenyuan.utils.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 导航：把终点交给手机上的地图应用（百度地图，否则任一能打开geo地址的应用）
 */
public class BaiduNavigationUtil {
    private static BaiduNavigationUtil instance;
    private final Context context;

    private BaiduNavigationUtil(Context context) {
        // Only the application context is kept, so the singleton holds no activity; contexts
        // passed to later getInstance calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static synchronized BaiduNavigationUtil getInstance(Context context) {
        if (instance == null) instance = new BaiduNavigationUtil(context);
        return instance;
    }

    public void startBaiduNavi(Activity activity, double lon, double lat) {
        // Latitude comes before longitude in both URIs; coord_type bd09ll tells Baidu Maps the
        // point is given in its BD-09 latitude and longitude.
        Intent baidu = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lon + "|name:目的地&coord_type=bd09ll&mode=driving"));
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon));
        // resolveActivity checks that some app handles the intent first, since starting an intent
        // with no handler throws.
        if (baidu.resolveActivity(context.getPackageManager()) != null) {
            activity.startActivity(baidu);
        } else if (geo.resolveActivity(context.getPackageManager()) != null) {
            activity.startActivity(geo);
        } else {
            Toast.makeText(activity, "未安装地图应用，无法导航", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Navigation needs no permission of its own: the map application asks for what it needs.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
