/*
 * Assigns the view with id wv_zhinan_detail to ZhiNanDetailActivity.webView on inject and sets it
 * back to null on reset. The string names the field for the report when the view is missing.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ZhiNanDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ZhiNanDetailActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.wv_zhinan_detail, "field 'webView'");
    target.webView = ((WebView)view);
  }

  public static void reset(ZhiNanDetailActivity target)
  {
    target.webView = null;
  }
}
