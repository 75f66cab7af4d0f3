/*
 * Binds CardListActivity's three tab TextViews and three RecyclerViews from a source view
 * hierarchy and forwards tab clicks to its onClick. reset clears those fields again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class CardListActivity$$ViewInjector {
  /**
   * Each id is looked up with findRequiredView, whose description string names the field and
   * method in the error raised when the id is missing. The view is then cast to the field's type.
   * All three tab listeners call the same target.onClick, which tells the tabs apart by view id.
   */
  public static void inject(ButterKnife.Finder finder, final CardListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_card_list_tab_1, "field 'tabView_1' and method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.tv_card_list_tab_2, "field 'tabView_2' and method 'onClick'");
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
    view = finder.findRequiredView(source, R.id.tv_card_list_tab_3, "field 'tabView_3' and method 'onClick'");
    target.tabView_3 = (TextView)view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_card_list_left, "field 'recyclerView_left'");
    target.recyclerView_left = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.rv_card_list_middle, "field 'recyclerView_middle'");
    target.recyclerView_middle = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.rv_card_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView)view;
  }
  /**
   * Nulls only the injected view fields; the activity's adapters, page numbers and flags are left
   * as they are.
   */
  public static void reset(CardListActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.tabView_3 = null;
    target.recyclerView_left = null;
    target.recyclerView_middle = null;
    target.recyclerView_right = null;
  }
}
