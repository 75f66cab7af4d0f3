/*
 * Connects each annotated field of SpecialtyGoodsDetailActivity to its view in the layout and
 * clears those fields again. inject looks up each id in the source through the given finder, casts
 * the result to the field's declared type and stores it on the target. reset sets the same
 * eighteen fields back to null. Both methods must stay in step with the field list in the
 * activity: a field added there needs a lookup here and a null here.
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

public class SpecialtyGoodsDetailActivity$$ViewInjector {
    /**
     * source is what the finder searches; when the activity calls ButterKnife.inject(this), it is
     * the activity itself. findRequiredView fails if an id is absent, and the quoted text names
     * the field in that failure, so a layout missing one of these ids stops the injection at that
     * id.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialtyGoodsDetailActivity target, Object source) {
        View view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
        // The cast is not checked against the layout, so a view of another type under this id
        // throws ClassCastException here.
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
        view = finder.findRequiredView(source, R.id.score1, "field 'score1'");
        target.score1 = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
        target.score2 = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (TextView) view;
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
        view = finder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'");
        // The pager is stored under its own widget type, matching the field, so the activity can
        // use it directly as the tab strip's pager.
        target.viewPager2 = (WrapContentHeightViewPager) view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (NestedScrollView) view;
    }

    public static void reset(SpecialtyGoodsDetailActivity target) {
        // After reset every view field is null, so activity code that touches any of them later
        // would throw a NullPointerException.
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
        target.coupon1 = null;
        target.coupon2 = null;
        target.coupon3 = null;
        target.coupon4 = null;
        target.tabLayout = null;
        target.viewPager2 = null;
        target.scrollView = null;
    }
}
