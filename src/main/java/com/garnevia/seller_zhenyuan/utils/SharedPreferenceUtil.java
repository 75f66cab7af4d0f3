/*
 * Reads and writes strings in one private preferences file, config, and derives the login state
 * from the stored token and username.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 本地存储：会员信息（username、password、nickname、headerImg）与登录令牌
 */
public class SharedPreferenceUtil {
    private static final String NAME = "config";
    private static final String TOKEN = "token";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background; the new value is readable from memory at once.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setToken(Context context, String token) {
        putString(context, TOKEN, token);
    }

    /**
     * Logged in while a token from the log-in is kept; log-out clears it.
     */
    public static boolean isLogin(Context context) {
        // Both must be non-empty: a token without a stored username, or the reverse, counts as
        // logged out.
        return !TextUtils.isEmpty(getString(context, TOKEN, ""))
                && !TextUtils.isEmpty(getString(context, Constant.username, ""));
    }
}
