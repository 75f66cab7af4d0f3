/*
 * Binds webView to the view with id wv_business_detail in source, throwing through
 * findRequiredView if it is missing, and nulls it again in reset.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class BusinessDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.BusinessDetailActivity target, Object source) {
    View view = finder.findRequiredView(source, R.id.wv_business_detail, "field 'webView'");
        target.webView = (android.webkit.WebView) view;
    }

    public static void reset(com.garnevia.seller_zhenyuan.activity.BusinessDetailActivity target) {
        target.webView = null;
    }
}
