/*
 * Screen helpers: one shared progress dialog, toasts passed on to ToastUtils, drawables sized for
 * direct drawing, screen width and dp-to-pixel conversion.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 界面工具：加载对话框、提示、尺寸与图片
 */
public class UIUtils {
    /**
     * Static and shared by every caller, so closing from any screen closes the last dialog shown
     * from any screen.
     */
    private static ProgressDialog progressDialog;

    /**
     * One dialog at a time: a new one replaces the one still showing.
     */
    public static void showProgressDialog(Activity activity, String message) {
        closeProgressDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException e) {
                // the window it belonged to is already gone
            }
        }
        // Cleared even when the dialog was not showing, so the next show starts from nothing.
        progressDialog = null;
    }

    public static void showToast(Context context, String text) {
        ToastUtils.showToast(context, text);
    }

    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // ContextCompat gives a drawable with empty bounds; setting them to its intrinsic size
        // lets it be drawn without a further setBounds call.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 is
        // 5.0, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
