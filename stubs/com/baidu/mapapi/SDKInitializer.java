package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context the map's
 * resources come from.
 */
public class SDKInitializer {
    public static Context context;

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }
}
