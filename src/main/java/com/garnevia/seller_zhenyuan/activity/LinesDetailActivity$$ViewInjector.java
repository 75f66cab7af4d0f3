/*
 * Binds each of LinesDetailActivity's nineteen view fields to the view with the matching id in the
 * given source; reset sets them all back to null.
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

public class LinesDetailActivity$$ViewInjector {
  /**
   * Every lookup is required: a missing id fails with the quoted field description. Each cast
   * needs the layout's view to match the field type, such as UltraViewPager for viewPager1 and
   * WrapContentHeightViewPager for viewPager2. No click listeners are attached here.
   */
  public static void inject(ButterKnife.Finder finder, LinesDetailActivity target, Object source) {
    View view;
    // The local view variable is reused for each lookup; only the assignment to target keeps the
    // result.
    view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
    target.viewPager1 = (UltraViewPager) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
    target.rank = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.ImageBack, "field 'ImageBack'");
    target.ImageBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.TextTitle, "field 'TextTitle'");
    target.TextTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
    target.ivLike = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleBarAll, "field 'titleBarAll'");
    target.titleBarAll = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
    target.score2 = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.travel, "field 'travel'");
    target.travel = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon1, "field 'coupon1'");
    target.coupon1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon2, "field 'coupon2'");
    target.coupon2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon3, "field 'coupon3'");
    target.coupon3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon4, "field 'coupon4'");
    target.coupon4 = (TextView) view;
    // tabLayout and viewPager2 must both be bound before onStart, because initFragments links
    // them.
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'");
    target.viewPager2 = (WrapContentHeightViewPager) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (NestedScrollView) view;
    // recommend is the grid that initRecommend fills.
    view = finder.findRequiredView(source, R.id.recommend, "field 'recommend'");
    target.recommend = (RecyclerView) view;
  }

  /**
   * Clears all nineteen fields so the activity no longer holds the views. Methods that use them,
   * such as initView, need inject to run again first.
   */
  public static void reset(LinesDetailActivity target) {
    target.viewPager1 = null;
    target.name = null;
    target.rank = null;
    target.price = null;
    target.ImageBack = null;
    target.TextTitle = null;
    target.ivLike = null;
    target.titleBarAll = null;
    target.score2 = null;
    target.phone = null;
    target.travel = null;
    target.coupon1 = null;
    target.coupon2 = null;
    target.coupon3 = null;
    target.coupon4 = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.scrollView = null;
    target.recommend = null;
  }
}
