/*
 * Static logging helpers that send each message to Logcat under one fixed tag and also append it
 * to a text file in the external storage root.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;

public class LogUtil {
	private static final boolean debug = true;
	private static final String tag = "sslTour";

	public static void e(String msg) {
		Log.e(tag, msg);
		writerLog(msg);
	}

	public static void w(String msg) {
		Log.w(tag, msg);
		writerLog(msg);
	}

	public static void i(String msg) {
		Log.i(tag, msg);
		writerLog(msg);
	}

	public static void d(String msg) {
		Log.d(tag, msg);
		writerLog(msg);
	}

	public static void v(String msg) {
		Log.d(tag, msg);
		writerLog(msg);
	}

	/**
	 * Opens, writes and closes the file on every message, so each log call costs file I/O; any
	 * exception is only printed and never reaches the caller.
	 */
	public static void writerLog(String msg) {
		try {
			File sdCard = Environment.getExternalStorageDirectory();
			String path = sdCard.getPath();
			LogWriter mLogWriter = LogWriter.open(path + "/pxLog.txt");
			mLogWriter.print(msg);
			mLogWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
