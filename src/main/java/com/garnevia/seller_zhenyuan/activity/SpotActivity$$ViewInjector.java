/*
 * Binds SpotActivity's annotated views and click handlers, and clears the fields in reset. Both
 * tab views get a listener that forwards the click to target.onClick, which is how tab taps reach
 * switchState. The other five lookups only store a cast view. reset nulls the fields but leaves
 * the listeners attached to the views.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class SpotActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SpotActivity target, Object source) {
        // The quoted text names both the field and the click method, so a missing tab id is
        // reported against both.
        View view = finder.findRequiredView(source, R.id.tv_spot_list_tab_1, "field 'tabView_1' and method 'onClick'");
        target.tabView_1 = (TextView) view;
        // target is final so these anonymous listeners can call back into it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_spot_list_tab_2, "field 'tabView_2' and method 'onClick'");
        target.tabView_2 = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on each lookup only stores the cast view; no listeners are attached to these
        // views.
        view = finder.findRequiredView(source, R.id.rv_spot_list, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.ll_spot_intro, "field 'll_spot_intro'");
        target.ll_spot_intro = (ScrollView) view;
        view = finder.findRequiredView(source, R.id.tv_spot_slogn, "field 'tv_spot_slogn'");
        target.tv_spot_slogn = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_spot_intro, "field 'iv_spot_intro'");
        target.iv_spot_intro = (ImageView) view;
        view = finder.findRequiredView(source, R.id.wv_zhenyaun_intro, "field 'wv_zhenyaun_intro'");
        target.wv_zhenyaun_intro = (WebView) view;
    }

    public static void reset(SpotActivity target) {
        target.tabView_1 = null;
        target.tabView_2 = null;
        target.recyclerView = null;
        target.ll_spot_intro = null;
        target.tv_spot_slogn = null;
        target.iv_spot_intro = null;
        target.wv_zhenyaun_intro = null;
    }
}
