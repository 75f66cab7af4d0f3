/*
 * Runs an Alipay payment on a worker thread and turns the SDK's result status into one call on an
 * IPayCallback. getInstance keeps one shared instance, but every call after the first gives it a
 * fresh PayTask bound to the calling activity, so pay uses the activity from the latest
 * getInstance call. pay starts a new thread with a PayRunnable, which blocks in payV2 and then
 * calls one callback method. checkAliPayInstalled stands apart from the payment path and only asks
 * the system whether any installed app can open the alipays scheme.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtil {

    private static AliPayUtil mInstance;
    private PayTask mPayTask;

    private AliPayUtil(Activity activity){
        mPayTask = new PayTask(activity);
    }

    public static AliPayUtil getInstance(Activity activity){
        if(mInstance == null){
            synchronized (AliPayUtil.class){
                // The second null check inside the lock stops two threads that both saw null
                // outside it from each building an instance.
                if(mInstance == null) {
                    mInstance = new AliPayUtil(activity);
                }
            }
        } else {
            // Each payment runs from the activity that asks for it.
            mInstance.mPayTask = new PayTask(activity);
        }
        return mInstance;
    }

    /**
     * 支付宝支付业务
     */
    public void pay(String params, IPayCallback callback) {
        // The version is read only for the debug log; the payment does not use it.
        String version = mPayTask.getVersion();
        Log.d("wisely", "------version:" + version);
        Runnable payRunnable = new PayRunnable(params, callback);
        // payV2 blocks until the user finishes, so it runs on its own thread, and the callback
        // methods are invoked on that thread, not the caller's.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    class PayRunnable implements Runnable{
        String params;
        IPayCallback callback;
        public PayRunnable(String params, IPayCallback callback){
            this.params = params;
            this.callback = callback;
        }
        @Override
        public void run() {
            // The PayTask is read when the thread runs, so a getInstance call made in between
            // means this payment uses the newer activity's PayTask.
            Map<String, String> result = mPayTask.payV2(params, true);
            if(result != null) {
                String status = result.get("resultStatus");
                if (TextUtils.equals(status, "9000")) {
                    // 支付成功
                    callback.onSuccess();
                } else if (TextUtils.equals(status, "8000")) {
                    // 正在处理中，支付结果未知（有可能已经支付成功）
                    callback.onDealing();
                } else if (TextUtils.equals(status, "6001")) {
                    // 用户取消
                    callback.onCancel();
                } else if (TextUtils.equals(status, "6002")) {
                    // 网络连接出错
                    callback.onError("网络连接出错");
                } else if (TextUtils.equals(status, "4000")) {
                    // 订单支付失败
                    callback.onError("支付错误");
                } else {
                    // Any status not matched above, including a map with no resultStatus key, ends
                    // as the generic error.
                    callback.onError("支付错误");
                }
            } else {
                // A null result map is reported as an error as well.
                callback.onError("支付错误");
            }
        }
    }

    /**
     * 检测自己是否安装支付宝客户端
     */
    public static boolean checkAliPayInstalled(Context context) {

        // Resolving an implicit VIEW intent for this scheme returns null when no installed app
        // handles it; nothing is launched here.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

}
