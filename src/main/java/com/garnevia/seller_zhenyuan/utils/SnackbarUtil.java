/*
 * Shows a Snackbar on the given view, long or short, from either a literal string or a string
 * resource id; each call builds and shows a new one.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtil {

    public static void show(View view, String msg){
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }
    public static void show(View view,int textID){
        Snackbar.make(view, textID, Snackbar.LENGTH_LONG).show();
    }
    public static void showShort(View view, String msg){
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }
    public static void showShort(View view,int textID){
        Snackbar.make(view, textID, Snackbar.LENGTH_SHORT).show();
    }
}
