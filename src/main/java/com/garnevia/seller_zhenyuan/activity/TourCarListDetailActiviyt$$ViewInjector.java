/*
 * Binds every injected field of TourCarListDetailActiviyt to the view with the matching id in the
 * source, and reset clears all of them. No click or other listeners are attached. The class only
 * assigns fields, with one lookup and cast per field, in the order they are declared on the
 * activity.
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

public class TourCarListDetailActiviyt$$ViewInjector {
    /**
     * Each lookup is required, so a layout lacking any of these ids fails here with a message
     * built from the field name. Each cast must match the view type in the layout, or a
     * ClassCastException is thrown at that line.
     */
    public static void inject(final ButterKnife.Finder finder, final TourCarListDetailActiviyt target, Object source) {
        View view;
        // viewPager1 must be an UltraViewPager in the layout, because it is cast to that exact
        // type and the activity calls its scroll-mode and indicator methods.
        view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
        target.viewPager1 = (UltraViewPager) view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
        target.rank = (TextView) view;
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = (TextView) view;
        // score1 and score2 are cast to RatingBarView, the project widget, not the platform
        // RatingBar.
        view = finder.findRequiredView(source, R.id.score1, "field 'score1'");
        target.score1 = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
        target.score2 = (RatingBarView) view;
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (TextView) view;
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
        view = finder.findRequiredView(source, R.id.businessHours, "field 'businessHours'");
        target.businessHours = (TextView) view;
        // tabLayout is cast to the design-library TabLayout, on which the activity later calls
        // setupWithViewPager with viewPager2.
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'");
        target.viewPager2 = (WrapContentHeightViewPager) view;
        view = finder.findRequiredView(source, R.id.ImageBack, "field 'ImageBack'");
        target.ImageBack = (ImageView) view;
        view = finder.findRequiredView(source, R.id.TextTitle, "field 'TextTitle'");
        target.TextTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
        target.ivLike = (ImageView) view;
        view = finder.findRequiredView(source, R.id.titleBarAll, "field 'titleBarAll'");
        target.titleBarAll = (LinearLayout) view;
        // recommend must be set here before onStart runs, because initRecommend uses it at that
        // point.
        view = finder.findRequiredView(source, R.id.recommend, "field 'recommend'");
        target.recommend = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (NestedScrollView) view;
    }

    /**
     * Sets all twenty-three fields to null, the same set that inject assigns, so the activity
     * drops its view references. Any later use of them would hit null.
     */
    public static void reset(TourCarListDetailActiviyt target) {
        target.viewPager1 = null;
        target.name = null;
        target.rank = null;
        target.price = null;
        target.score1 = null;
        target.score2 = null;
        target.phone = null;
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
        target.ImageBack = null;
        target.TextTitle = null;
        target.ivLike = null;
        target.titleBarAll = null;
        target.recommend = null;
        target.scrollView = null;
    }
}
