/*
 * Copies the views of NewWebActivity's layout into its four view fields and clears them again, in
 * the shape ButterKnife's inject and reset calls expect.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebView;
import com.garnevia.seller_zhenyuan.R;

public class NewWebActivity$$ViewInjector {
  /**
   * Each id goes through findRequiredView, so a layout that lacks one of these views fails here
   * before any cast; each found view is then cast to its field's type.
   */
  public static void inject(ButterKnife.Finder finder, final NewWebActivity target, Object source) {
    View view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    target.mWebView = (com.tencent.smtt.sdk.WebView) view;
    view = finder.findRequiredView(source, R.id.ImaForAmimation, "field 'ImaForAmimation'");
    target.ImaForAmimation = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_dialog, "field 'llDialog'");
    target.llDialog = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = (CoordinatorLayout) view;
  }

  public static void reset(NewWebActivity target) {
    target.mWebView = null;
    target.ImaForAmimation = null;
    target.llDialog = null;
    target.root = null;
  }
}
