package com.garnevia.seller_zhenyuan.utils;

import android.webkit.WebView;

public class RichTextUtil {

    /**
     * loadData with a null encoding treats the data as URL-encoded text, not base64.
     */
    public static void RichTextForWebView(WebView webView, String data){
        webView.loadData(data, "text/html; charset=UTF-8", null);
    }
}
