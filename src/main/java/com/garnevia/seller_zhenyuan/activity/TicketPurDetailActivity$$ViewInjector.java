/*
 * Binds the views of TicketPurDetailActivity. inject looks up each annotated id in source through
 * the given Finder, casts the View to the field's declared type and stores it in the target's
 * package-private field. reset sets those same fields back to null. ButterKnife.inject in the
 * activity reaches inject after setContentView, so the layout must contain every id listed. Each
 * description string names the field and appears in the error raised when that view is missing.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TicketPurDetailActivity$$ViewInjector {
    /**
     * source is the object searched for views, here the activity itself; target receives them.
     * Each field is independent of the others, so the order of lookups does not matter.
     */
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.TicketPurDetailActivity target, Object source) {
        // Reused for every lookup to hold the View before it is cast.
        View view;
        // findRequiredView throws instead of returning null, so a missing id stops injection at
        // that field.
        view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
        // The cast throws ClassCastException if the view under this id in the layout is not an
        // UltraViewPager.
        target.viewPager1 = (com.tmall.ultraviewpager.UltraViewPager) view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
        target.rank = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.price, "field 'price'");
        target.price = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.score1, "field 'score1'");
        target.score1 = (com.garnevia.seller_zhenyuan.widget.RatingBarView) view;
        view = finder.findRequiredView(source, R.id.score2, "field 'score2'");
        target.score2 = (com.garnevia.seller_zhenyuan.widget.RatingBarView) view;
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
        target.imageview = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.navigation, "field 'navigation'");
        target.navigation = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.coupon1, "field 'coupon1'");
        target.coupon1 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.coupon2, "field 'coupon2'");
        target.coupon2 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.coupon3, "field 'coupon3'");
        target.coupon3 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.coupon4, "field 'coupon4'");
        target.coupon4 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.businessHours, "field 'businessHours'");
        target.businessHours = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = (android.support.design.widget.TabLayout) view;
        view = finder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'");
        // The cast is to the app's own WrapContentHeightViewPager, so the layout must declare that
        // class for viewPager2, not a plain ViewPager.
        target.viewPager2 = (com.garnevia.seller_zhenyuan.widget.WrapContentHeightViewPager) view;
        view = finder.findRequiredView(source, R.id.ImageBack, "field 'ImageBack'");
        target.ImageBack = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.TextTitle, "field 'TextTitle'");
        target.TextTitle = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.iv_like, "field 'ivLike'");
        target.ivLike = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.titleBarAll, "field 'titleBarAll'");
        target.titleBarAll = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.recommend, "field 'recommend'");
        target.recommend = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = (android.support.v4.widget.NestedScrollView) view;
    }

    /**
     * Nulls exactly the fields that inject sets, so adding a binding means adding it to both
     * methods.
     */
    public static void reset(com.garnevia.seller_zhenyuan.activity.TicketPurDetailActivity target) {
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
