/*
 * Binds ChuanListActivity's two tab TextViews and two RecyclerViews from a source view hierarchy
 * and forwards tab clicks to its onClick. reset nulls the same four fields.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ChuanListActivity$$ViewInjector {
  /**
   * findRequiredView uses the description string to name the missing field or method in its error.
   * Each view is then cast to its field's type. Both tab listeners forward to the single
   * target.onClick, which dispatches on view id.
   */
  public static void inject(ButterKnife.Finder finder, final ChuanListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_chuan_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_chuan_list_tab_2, "field 'tabView_2' and method 'onClick'");
    target.tabView_2 = (TextView)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_chuan_list_left, "field 'recyclerView_left'");
    target.recyclerView_left = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.rv_chuan_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView)view;
  }
  /**
   * Only the injected view fields are cleared; the activity's adapters, flags and page numbers are
   * left as they are.
   */
  public static void reset(ChuanListActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.recyclerView_left = null;
    target.recyclerView_right = null;
  }
}
