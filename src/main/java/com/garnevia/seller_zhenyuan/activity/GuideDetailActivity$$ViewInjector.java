/*
 * Binds each view field of GuideDetailActivity to the view with the matching id in the inflated
 * layout, and clears those fields again, one field per id.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

public class GuideDetailActivity$$ViewInjector {
  /**
   * ButterKnife.inject reaches this with a finder suited to the source; for an activity, the
   * source is the activity itself. Each findRequiredView call throws when its id is absent,
   * putting the quoted field description in the message. Each cast throws ClassCastException if
   * the layout holds a different view type under that id. The lookups are independent of one
   * another, so their order has no effect.
   */
  public static void inject(ButterKnife.Finder finder, final GuideDetailActivity target, Object source) {
    // One local is reused for every lookup, and each result is cast straight into its target
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
    target.viewPager1 = (UltraViewPager) view;
    view = finder.findRequiredView(source, R.id.ImageBack, "field 'ImageBack'");
    target.ImageBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.TextTitle, "field 'TextTitle'");
    target.TextTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleBarAll, "field 'titleBarAll'");
    target.titleBarAll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ima_head, "field 'imaHead'");
    target.imaHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
    target.score2 = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.travel, "field 'travel'");
    target.travel = (TextView) view;
    view = finder.findRequiredView(source, R.id.synopsis, "field 'synopsis'");
    target.synopsis = (TextView) view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'");
    target.viewPager2 = (WrapContentHeightViewPager) view;
    view = finder.findRequiredView(source, R.id.recommend, "field 'recommend'");
    target.recommend = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (NestedScrollView) view;
  }

  /**
   * Counterpart of inject, reached through ButterKnife.reset, that sets every bound field back to
   * null. After it runs, the activity's view fields throw NullPointerException on use until inject
   * is called again.
   */
  public static void reset(GuideDetailActivity target) {
    target.viewPager1 = null;
    target.ImageBack = null;
    target.TextTitle = null;
    target.ivLike = null;
    target.titleBarAll = null;
    target.imaHead = null;
    target.name = null;
    target.price = null;
    target.score2 = null;
    target.phone = null;
    target.travel = null;
    target.synopsis = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.recommend = null;
    target.scrollView = null;
  }
}
