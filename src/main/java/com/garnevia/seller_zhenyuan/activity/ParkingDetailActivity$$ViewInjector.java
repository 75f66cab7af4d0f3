/*
 * Looks up every view that ParkingDetailActivity binds by id, casts it to the field's declared
 * type and stores it on the target; reset sets all twenty fields back to null. No click handlers
 * are attached for this activity.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.widget.RatingBarView;
import com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager;

// Generated code from Butter Knife. Do not modify!
public class ParkingDetailActivity$$ViewInjector {
  /**
   * findRequiredView takes an id and a description used in its error when the view is missing, so
   * every id listed must exist in the layout held by source. Each cast must match the real view
   * class, or a ClassCastException is thrown during binding.
   */
  public static void inject(ButterKnife.Finder finder, final ParkingDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
    // The top image pager that the activity's setViewPager1 configures with an indicator and
    // adapter.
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
    // score1 and score2 are cast to the project's RatingBarView, so those layout entries must use
    // that class.
    view = finder.findRequiredView(source, R.id.score1, "field 'score1'");
    target.score1 = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
    target.score2 = (RatingBarView) view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = (ImageView) view;
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = (TextView) view;
    view = finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
    target.navigation = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon1, "field 'coupon1'");
    target.coupon1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon2, "field 'coupon2'");
    target.coupon2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon3, "field 'coupon3'");
    target.coupon3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.coupon4, "field 'coupon4'");
    target.coupon4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) view;
    // The bottom pager is cast to WrapContentHeightViewPager; the activity gives it the fragment
    // adapter and links tabLayout to it.
    view = finder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'");
    target.viewPager2 = (WrapContentHeightViewPager) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (NestedScrollView) view;
  }

  /**
   * Clears fields in the same order inject assigns them; any field added to inject needs a
   * matching line here.
   */
  public static void reset(ParkingDetailActivity target) {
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
    target.imageview = null;
    target.address = null;
    target.navigation = null;
    target.coupon1 = null;
    target.coupon2 = null;
    target.coupon3 = null;
    target.coupon4 = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.scrollView = null;
  }
}
