/*
 * Checks and requests runtime permissions for storage, location and camera from an Activity, each
 * group under its own public request code so the Activity's permission callback can tell them
 * apart. When a permission is already held, the location and camera checks go further: location
 * asks again if the location helper's latitude still equals its invalid value, and camera starts
 * the photo flow at once. CameraFail handles a refused camera permission by showing a toast and
 * opening this app's system settings page.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

public class PermissionUtil {
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static final int REQUEST_FINE_LOCATION = 2;
    public static final int REQUEST_CAMERA = 3;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };



    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but read and write are requested together when it is
     * missing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
    public static void verifyLocationPermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_LOCATION,
                    REQUEST_FINE_LOCATION
            );
        } else{
            LogUtil.e("已经有了授权");
            BaiduLocationUtil utils = BaiduLocationUtil.getInstance();
            double lat = utils.getLat();
            // An invalid latitude triggers the same request even though permission is granted, so
            // the Activity again gets a result under REQUEST_FINE_LOCATION.
            if (lat == utils.invalid){
                ActivityCompat.requestPermissions(
                        activity,
                        PERMISSIONS_LOCATION,
                        REQUEST_FINE_LOCATION);
            }
        }
    }
    public static void verifyCameraPermissions(Activity activity){
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_CAMERA,
                    REQUEST_CAMERA
            );
        }else{
            LogUtil.e("已经有了相机的授权");
            // With the permission already present no result callback follows, so the photo flow
            // starts here directly.
            CameraUtil.photo(activity);
        }
    }

    public static void CameraFail(Activity activity){
        ToastUtils.showToast(activity.getApplicationContext(), "请打开照相权限！");
        Intent go2Setting = new Intent();
        // NEW_TASK lets the settings screen open as its own task, and the package Uri points the
        // details page at this app.
        go2Setting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        go2Setting.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        go2Setting.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(go2Setting);
        LogUtil.e("照相的权限有问题");
    }

}
