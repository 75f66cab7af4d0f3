package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 WebChromeClient: progress and title events.
 */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
