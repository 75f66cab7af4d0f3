/*
 * Binds and clears SearchActivity's two view fields: inject resolves et_search and
 * rv_search_category through the finder and casts them, and reset sets both fields to null.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class SearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SearchActivity target, Object source) {
        View view;
        // The description string names the field in the error raised when the id is absent from
        // the source.
        view = finder.findRequiredView(source, R.id.et_search, "field 'editText'");
        target.editText = (EditText) view;
        view = finder.findRequiredView(source, R.id.rv_search_category, "field 'categoryViews'");
        target.categoryViews = (RecyclerView) view;
    }

    public static void reset(SearchActivity target) {
        target.editText = null;
        target.categoryViews = null;
    }
}
