/*
 * Connects each view field of HotelDetailActivity to the view under the matching id in its layout,
 * and sets all of them back to null on reset.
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

public class HotelDetailActivity$$ViewInjector {
  /**
   * Invoked by ButterKnife.inject, with the activity passed as source when an activity is
   * injected. Every id is treated as required, so a layout missing any of the twenty-four ids
   * makes findRequiredView throw, naming the field from the quoted description. A view of the
   * wrong type under an id makes the cast throw ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final HotelDetailActivity target, Object source) {
    // A single local carries each found view into its cast and field assignment.
    View view;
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
    // score1 and score2 come from two separate ids, so the layout must contain both rating views.
    view = finder.findRequiredView(source, R.id.score1, "field 'score1'");
    target.score1 = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
    target.score2 = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.facility, "field 'facility'");
    target.facility = (TextView) view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = (ImageView) view;
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = (TextView) view;
    view = finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
    target.navigation = (TextView) view;
    // The four coupon text views are looked up one by one, and each id must exist in the layout.
    view = finder.findRequiredView(source, R.id.coupon1, "field 'coupon1'");
    target.coupon1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon2, "field 'coupon2'");
    target.coupon2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon3, "field 'coupon3'");
    target.coupon3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon4, "field 'coupon4'");
    target.coupon4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.businessHours, "field 'businessHours'");
    target.businessHours = (TextView) view;
    // The tab layout and the pager are bound as separate fields here and only linked later, by
    // setupWithViewPager in the activity.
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
   * Reverses inject, clearing all twenty-four fields; it is reached through ButterKnife.reset. Any
   * code that touches these views afterwards gets a NullPointerException until the fields are
   * bound again.
   */
  public static void reset(HotelDetailActivity target) {
    target.viewPager1 = null;
    target.name = null;
    target.rank = null;
    target.price = null;
    target.ImageBack = null;
    target.TextTitle = null;
    target.ivLike = null;
    target.titleBarAll = null;
    target.score1 = null;
    target.score2 = null;
    target.phone = null;
    target.facility = null;
    target.imageview = null;
    target.address = null;
    target.navigation = null;
    target.coupon1 = null;
    target.coupon2 = null;
    target.coupon3 = null;
    target.coupon4 = null;
    target.businessHours = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.recommend = null;
    target.scrollView = null;
  }
}
