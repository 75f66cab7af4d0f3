package com.garnevia.seller_zhenyuan.utils;

import android.webkit.WebView;

public class RichTextUtil {

    /**
     * The HTML is loaded as it is, so a percent sign or hash in it stays part of the text.
     */
    public static void RichTextForWebView(WebView webView, String data){
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
