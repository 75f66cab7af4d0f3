/*
 * Starts location updates as the process comes up and installs a process-wide handler for uncaught
 * exceptions on any thread, which shows ErrorActivity in a fresh task and then kills the process.
 */
package com.garnevia.seller_zhenyuan.app;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.garnevia.seller_zhenyuan.utils.ErrorActivity;
import com.garnevia.seller_zhenyuan.utils.map.BaiduLocationUtil;

/**
 * 应用入口：开始定位；未捕获的异常打开重启页面ErrorActivity。
 */
public class TourApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaiduLocationUtil.getInstance().start(this);
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                throwable.printStackTrace();
                Intent intent = new Intent(TourApplication.this, ErrorActivity.class);
                // NEW_TASK is required to start an activity from the application context, and
                // CLEAR_TASK drops the screens left from before the crash.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Process.killProcess(Process.myPid());
            }
        });
    }
}
