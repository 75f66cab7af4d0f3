/*
 * Checks a server for a newer app version, offers an update dialog, and installs the downloaded
 * APK. checkVersion registers an InstallReceiver and starts DownloadServer, then queries the
 * server with the current version code; a positive reply opens the dialog, whose confirm button
 * broadcasts DOWNLOAD_ACTION with the URL and target path. When an INSTALL_ACTION broadcast with
 * msg "OK" arrives, the receiver installs the file at the shared static filePath, but only if its
 * package name and signatures match the installed app.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.garnevia.seller_zhenyuan.utils.bean.VersionUpdate;

import java.io.File;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

public class VersionUpdateUtil {
	/**
	 * The dialog sends DOWNLOAD_ACTION; InstallReceiver listens for INSTALL_ACTION.
	 */
	public static final String DOWNLOAD_ACTION = "com.zhongjinghetian.download.www";
	public static final String INSTALL_ACTION = "com.zhongjing.install.www";
	/** Held by this app alone (signature level): no other app can send or receive the two actions. */
	public static final String UPDATE_PERMISSION = "com.garnevia.seller_zhenyuan.permission.UPDATE";


	public static VersionUpdateUtil updateVersion = new VersionUpdateUtil();
	/**
	 * Set when the user confirms the update and read later by InstallReceiver, so it must be
	 * assigned before the install broadcast arrives.
	 */
	private static String filePath;
	/**
	 * Holds the receiver from the latest checkVersion call; onDestroy unregisters it and clears
	 * the field.
	 */
	private static BroadcastReceiver mInstallReceiver;

	public static VersionUpdateUtil getInstance(){
		return updateVersion;
	}

	/**
	 * Registers the install receiver on each call; onDestroy must be called with the same context
	 * to unregister it.
	 */
	public static void checkVersion(final Context context) { //检查版本
		mInstallReceiver =  new InstallReceiver();
		IntentFilter filter = new IntentFilter(INSTALL_ACTION);
		context.registerReceiver(mInstallReceiver, filter, UPDATE_PERMISSION, null);
		//通过Intent启动DownloadServer组件
		Intent start = new Intent(context,DownloadServer.class);
		context.startService(start);

		// The query carries the app name and current version code; for version code 5 it ends in
		// appVersion=5.
		int pVersionCode = SystemUtil.getVersionCode(context);
		String appName = "镇远游客APP";
		String url_2 = Constant.updataUrl+ "/admin/version/getApk/checkVersion.jhtml?" + "appName=" + appName + "&" + "appVersion=" + pVersionCode;

		// Without a network only a toast is shown; the receiver and service started above stay
		// active.
		if (!SystemUtil.isNetworkAvailable(context)) {
			UIUtils.showToast(context, "请检查网络是否连接");
		}else{
			LogUtil.d("检查更新URL="+url_2);
			OkGo.get(url_2).execute(new StringCallback() {
				@Override
				public void onSuccess(String s, Call call, Response response) {
					Log.d("wisely", "-----s:" + s);
					if (!TextUtils.isEmpty(s)) {
						// The reply is parsed with Gson; the dialog appears only when the message
						// type is "success", the update flag is true and a URL is present, while a
						// non-success type is just logged with its content.
						VersionUpdate versionUpdate = new Gson().fromJson(s, VersionUpdate.class);
						if (versionUpdate != null) {
							VersionUpdate.Message message = versionUpdate.getMessage();
							String type = message.getType();
							String content = message.getContent();
							if (TextUtils.equals(type, "success")) {
								boolean update = versionUpdate.isVersionUpdate();
								if (update) {
									String url = versionUpdate.getUrl();
									if (!TextUtils.isEmpty(url)) {
										//弹出提示更新的对话框
										VersionUpdateUtil.showUpdateDialog(context,url);
									}
								}
							}else{
								Log.e("wisely", "upDateContent=" + content);
							}
						}
					}
				}
				@Override
				public void onError(Call call, Response response, Exception e) {
					super.onError(call, response, e);
					Log.d("wisely", "----checkVersion----e:" + e);
				}
			});
		}
	}

	private static void showUpdateDialog(final Context context, final String url) {
		AlertDialog.Builder builderupdate = new AlertDialog.Builder(context);
		builderupdate.setTitle("版本检测");
		builderupdate.setMessage("有可升级的版本，建议更新！");
		builderupdate.setPositiveButton("立刻更新", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// The path is computed on click and kept in the static field for InstallReceiver;
				// any existing file there is removed before the download request goes out.
				filePath = getUpdateFile(url);
				File file = new File(filePath);

				//判断文件是否存在
				if(file.exists()&&file.isFile()){
					//存在则先删除
					file.delete();
				}
				Log.e("wisely", "保存路径" + filePath);
				Log.e("wisely", "下载路径" + url);
				// The download request is a broadcast carrying a Bundle with downloadUrl and
				// filepath under the downloadInfo extra.
				Intent broad = new Intent();
				broad.setAction(DOWNLOAD_ACTION);
				Bundle bundle = new Bundle();
				bundle.putString("downloadUrl", url);
				bundle.putString("filepath",filePath);
				broad.putExtra("downloadInfo", bundle);
				context.sendBroadcast(broad, UPDATE_PERMISSION);

				Toast.makeText(context,"请在任务栏查看下载进度",Toast.LENGTH_SHORT).show();
			}
		});
		builderupdate.setNegativeButton("下次再说", null);
		AlertDialog alertUpdate = builderupdate.create();
		alertUpdate.show();
	}
	/*
	安装应用程序*/
	private static void install(Context context, String path) {
		// A null path, or an archive that fails the signature check, is logged and not installed.
		if (path == null || !isSignedLikeInstalledApp(context, path)) {
			Log.e("wisely", "安装包校验失败" + path);
			return;
		}
		Intent updateIntent = new Intent(Intent.ACTION_VIEW);
		updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		updateIntent.setDataAndType(Uri.fromFile(new File(path)),
				"application/vnd.android.package-archive");
		context.startActivity(updateIntent);
	}
	/**
	 * Reads the archive's package info with signatures and requires this app's package name and a
	 * non-empty signature set, then compares archive and installed signatures element by element
	 * with Arrays.equals. Any exception counts as a mismatch.
	 */
	private static boolean isSignedLikeInstalledApp(Context context, String path) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
			if (archive == null || !context.getPackageName().equals(archive.packageName)
					|| archive.signatures == null || archive.signatures.length == 0) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			return Arrays.equals(installed.signatures, archive.signatures);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	/**
	 * Resolves to the fixed name zhenyuanmanager.apk in the external storage root when storage is
	 * mounted.
	 */
	private static String getUpdateFile(String url) {
		String file_path = null;
		File sdDir = null;
		String fileShortName = "zhenyuanmanager.apk";
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		// 判断sd卡是否存在
		if (sdCardExist) { //如果SD卡存在，则获取跟目录
			sdDir = Environment.getExternalStorageDirectory();
		}
		file_path = sdDir + "/" + fileShortName;
		return file_path;
	}
	public static class InstallReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) { //如果没有下载成功，这里不会做任何处理
			// Only a msg extra equal to "OK" triggers install; any other value, including a
			// missing extra, is ignored.
			if ("OK".equals(intent.getStringExtra("msg"))) { //判断文件是否下载成功
				install(context,filePath); //下载成功的话，马上弹出安装界面
			}

		}
	}
	/**
	 * Clearing the field makes a repeated call a no-op.
	 */
	public static void onDestroy(Context context) {
		//取消注册广播
		if (mInstallReceiver != null) {
			context.unregisterReceiver(mInstallReceiver);
			mInstallReceiver = null;
		}
	}

	public interface CallBack {
		void sendResult(VersionUpdate version);
	}
}
