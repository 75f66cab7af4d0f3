/*
 * Intro tab that builds a WebView in code and loads the address passed in its arguments under
 * "url"; the arguments must be set, with that key, before the view is created.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * 介绍页：在网页中显示参数"url"
 */
public class TicketPurFragment2 extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getArguments().getString("url"));
        return webView;
    }
}
