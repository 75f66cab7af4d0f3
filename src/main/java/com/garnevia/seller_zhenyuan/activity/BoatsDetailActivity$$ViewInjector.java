/*
 * Binds each @InjectView field of BoatsDetailActivity to its view in source, and reset nulls them
 * all again. The fields are assigned directly, so they must stay non-private in the activity.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class BoatsDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.BoatsDetailActivity target, Object source) {
    // Each lookup uses findRequiredView, which throws and names the quoted field when the id is
    // absent. A missing view stops the method before the later fields are set.
    View view = finder.findRequiredView(source, R.id.viewPager1, "field 'viewPager1'");
        // The cast must match the field type. UltraViewPager here, and the custom widget types
        // below, fail with a ClassCastException if the layout uses a different class for the id.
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
        // Lookup order only decides which missing id is reported first. imageview sits between
        // phone and address without affecting the result.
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
        // The view under this id must be the WrapContentHeightViewPager subclass, because the
        // field is declared with that type rather than as a plain ViewPager.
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
        // This is the last binding. Once it runs, every view field that initView touches
        // (viewPager1, tabLayout, viewPager2 and recommend) is non-null.
        target.scrollView = (android.support.v4.widget.NestedScrollView) view;
    }

    /**
     * Clears the same 23 view fields that inject sets and leaves the activity and adapter fields
     * untouched.
     */
    public static void reset(com.garnevia.seller_zhenyuan.activity.BoatsDetailActivity target) {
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
