/*
 * Holds the given wake lock while the screen is off: the screen-off action acquires it with no
 * timeout, and any other action received releases it.
 */
package com.garnevia.seller_zhenyuan.utils.map;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * 屏幕关闭时持有唤醒锁，让轨迹采集继续；屏幕打开后释放
 */
public class PowerReceiver extends BroadcastReceiver {
    private final PowerManager.WakeLock wakeLock;

    public PowerReceiver(PowerManager.WakeLock wakeLock) {
        this.wakeLock = wakeLock;
    }

    @SuppressLint("WakelockTimeout")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // The isHeld check keeps repeated screen-off broadcasts from acquiring it again.
            if (!wakeLock.isHeld()) wakeLock.acquire();
        } else if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
