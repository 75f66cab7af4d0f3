package com.garnevia.seller_zhenyuan.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 字符串工具：会员的key/value参数与号码校验
 */
public class StringUtil {

    /**
     * The member's query pair "key=K&value=V": K is the first 8 characters of MD5("username"), V
     * the stored username DES-encrypted with K, in upper-case hex. V is empty when nobody is
     * stored.
     */
    public static String getkeyValue(Context context) {
        String key = Constant.username;
        String username = SharedPreferenceUtil.getString(context, key, "");
        String signKey = "";
        String value = "";
        try {
            signKey = Des.MD5(key).substring(0, 8);
            if (!TextUtils.isEmpty(username)) {
                value = Des.toHexString(Des.encrypt(username, signKey)).toUpperCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "key=" + signKey + "&value=" + value;
    }

    /**
     * The same pair with a leading '&', to append after another parameter.
     */
    public static String getPayResult(Context context) {
        return "&" + getkeyValue(context);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isMobile(String text) {
        return text != null && text.matches(Constant.REGEX_MOBILE);
    }

    /**
     * A mobile number, or a fixed line with an optional area code, such as 0855-5721234.
     */
    public static boolean isPhoneNumber(String text) {
        return isMobile(text) || (text != null && text.matches("(0\\d{2,3}-?)?\\d{7,8}"));
    }
}
