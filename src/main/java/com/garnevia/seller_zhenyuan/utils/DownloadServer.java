/*
 * Unbound service that downloads a file through the system DownloadManager on request and reports
 * the outcome by broadcast. onCreate gets the manager; onStartCommand registers MyReceiver for
 * VersionUpdateUtil.DOWNLOAD_ACTION, limited to senders holding UPDATE_PERMISSION. Each request
 * bundle gives a URL and a target path, is enqueued Wi-Fi only, and registers a completion
 * receiver. When the download whose id sits in downloadId finishes, INSTALL_ACTION is broadcast
 * with msg "OK" on success or "false" otherwise.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import java.io.File;

public class DownloadServer extends Service {

    /**
     * Set in onCreate and used both to enqueue requests and to query their status.
     */
    private DownloadManager downloadManager;
    /**
     * Registered in onStartCommand and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Id of the most recently enqueued download; a later request overwrites it, so completion
     * handling matches only the latest one.
     */
    private long downloadId;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only used through start
        // requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter(VersionUpdateUtil.DOWNLOAD_ACTION);
        // The permission argument drops broadcasts from senders lacking UPDATE_PERMISSION; the
        // null handler runs onReceive on the main thread.
        registerReceiver(mReceiver, filter, VersionUpdateUtil.UPDATE_PERMISSION, null);
        // START_NOT_STICKY  被终止后不重启
        return START_NOT_STICKY;
    }
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent must carry a downloadInfo bundle holding non-null downloadUrl and
            // filepath strings; Uri.parse and new File both throw on null.
            Bundle data = intent.getBundleExtra("downloadInfo");
            String downloadUrl = data.getString("downloadUrl");
            String filepath = data.getString("filepath");
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);//只允许WiFi下载

            request.setDestinationUri(Uri.fromFile(new File(filepath)));

            request.setTitle("下载镇远游客app");
            request.setDescription("正在下载");
            // The system notification is shown while the download runs.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            downloadId = downloadManager.enqueue(request);//提交给Android系统


            //动态注册广播
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so the id
            // comparison filters out the others; a missing id extra falls back to -1.
            BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    long download_id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId == download_id) {
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        // If the row for the id is gone, moveToFirst returns false and no result
                        // is broadcast.
                        Cursor cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            String statusText;

                            switch (status) {
                                case DownloadManager.STATUS_PENDING:
                                    statusText = "STATUS_PENDING";
                                    break;
                                case DownloadManager.STATUS_RUNNING:
                                    statusText = "STATUS_RUNNING";
                                    break;
                                case DownloadManager.STATUS_PAUSED:
                                    statusText = "STATUS_PAUSED";
                                    break;
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    statusText = "STATUS_SUCCESSFUL";
                                    break;
                                case DownloadManager.STATUS_FAILED:
                                    statusText = "STATUS_FAILED";
                                    break;
                                default:
                                    statusText = "未知状态";
                                    break;
                            }

                            // Only STATUS_SUCCESSFUL sends "OK"; pending, running, paused, failed
                            // and unknown statuses all send "false".
                            if (statusText.equals("STATUS_SUCCESSFUL")) {
                                //下载成功，通知安装
                                Intent i = new Intent(VersionUpdateUtil.INSTALL_ACTION);
                                i.putExtra("msg","OK");
                                // Only receivers holding UPDATE_PERMISSION get the result.
                                sendBroadcast(i, VersionUpdateUtil.UPDATE_PERMISSION);

                            }else{
                                //下载未成功
                                Intent i = new Intent(VersionUpdateUtil.INSTALL_ACTION);
                                i.putExtra("msg","false");
                                sendBroadcast(i, VersionUpdateUtil.UPDATE_PERMISSION);



                            }
                        }
                    }
                }
            };
            // A new completion receiver is registered on each request, without a sender
            // permission.
            registerReceiver(mBroadcastReceiver, intentFilter);
        }


    }


}
