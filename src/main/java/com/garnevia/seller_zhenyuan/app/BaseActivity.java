/*
 * Base screen that fills the shared title bar, switches the status bar between the theme colour
 * and translucent, and lets screens close each other through an in-process finish broadcast. A
 * screen that calls registerFinishReceiver finishes whenever any screen calls sendFinishBroadcast,
 * and it must later call unregisterFinishReceiver to be removed.
 */
package com.garnevia.seller_zhenyuan.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;

/**
 * 基Activity类：标题栏、状态栏和关闭广播
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Private action, so only sendFinishBroadcast sends intents that the finish receiver matches.
     */
    private static final String ACTION_FINISH = "com.garnevia.seller_zhenyuan.FINISH";

    protected View.OnClickListener mFinishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * Sets the middle text of the included title bar; its left icon finishes the screen.
     */
    public void setTitle(String title) {
        // A String argument picks this overload over Activity.setTitle(CharSequence), so only the
        // bar's text changes; missing views are skipped, so layouts without the bar do not fail.
        TextView middle = (TextView) findViewById(R.id.tv_title_middle_text);
        if (middle != null) middle.setText(title);
        View left = findViewById(R.id.rl_title_left_icon);
        if (left != null) left.setOnClickListener(mFinishOnClickListener);
    }

    /**
     * @param colored true: the status bar takes the theme colour; false: it is translucent and the
     *                page (a banner) draws under it.
     */
    public void setStatusBar(boolean colored) {
        if (colored) {
            // With the translucent flag set, the colour set next would not show, so the flag is
            // cleared first.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void registerFinishReceiver() {
        // The manager holds the receiver, and through it this activity, until
        // unregisterFinishReceiver runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
    }

    protected void unregisterFinishReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    }

    protected void sendFinishBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_FINISH));
    }
}
