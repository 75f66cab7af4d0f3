/*
 * Binds each injected field of YouJiDetailActivity to the view with its id, casting it to the
 * field's type. reset sets all of those fields back to null. The string passed to findRequiredView
 * names the field and is used in the report when the view is missing. The fields are assigned
 * directly, so they must stay accessible from this package.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.widget.CustomScrollView;

public class YouJiDetailActivity$$ViewInjector
{
  /**
   * source is the object that views are looked up in. Each lookup stands alone, so the order of
   * the lookups does not matter.
   */
  public static void inject(ButterKnife.Finder finder, YouJiDetailActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.tv_user_name, "field 'userNameView'");
    target.userNameView = ((TextView)view);
    View view1 = finder.findRequiredView(source, R.id.iv_head_youji, "field 'headView'");
    target.headView = ((ImageView)view1);
    View view2 = finder.findRequiredView(source, R.id.ultra_youji_detail, "field 'ultraViewPager'");
    target.ultraViewPager = ((UltraViewPager)view2);
    View view3 = finder.findRequiredView(source, R.id.tv_youji_name, "field 'youjiName'");
    target.youjiName = ((TextView)view3);
    View view4 = finder.findRequiredView(source, R.id.tv_youji_publish_time, "field 'timeView'");
    target.timeView = ((TextView)view4);
    View view5 = finder.findRequiredView(source, R.id.tv_youji_detail, "field 'detailView'");
    target.detailView = ((TextView)view5);
    View view6 = finder.findRequiredView(source, R.id.sv_youji, "field 'scrollView'");
    target.scrollView = ((CustomScrollView)view6);
    View view7 = finder.findRequiredView(source, R.id.rl_youji_head, "field 'rl_head'");
    target.rl_head = ((RelativeLayout)view7);
    View view8 = finder.findRequiredView(source, R.id.tv_youji_zan, "field 'zanView'");
    target.zanView = ((TextView)view8);
    View view9 = finder.findRequiredView(source, R.id.wv, "field 'webView'");
    target.webView = ((WebView)view9);
  }

  /**
   * This only clears the activity's references to the views and does nothing to the views
   * themselves.
   */
  public static void reset(YouJiDetailActivity target)
  {
    target.userNameView = null;
    target.headView = null;
    target.ultraViewPager = null;
    target.youjiName = null;
    target.timeView = null;
    target.detailView = null;
    target.scrollView = null;
    target.rl_head = null;
    target.zanView = null;
    target.webView = null;
  }
}
