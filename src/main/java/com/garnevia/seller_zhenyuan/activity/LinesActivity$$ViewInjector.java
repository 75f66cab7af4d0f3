/*
 * Binds LinesActivity's views by id from a layout source and routes clicks on both tab ids to its
 * onClick method; reset clears those view fields again.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class LinesActivity$$ViewInjector {
  /**
   * Each findRequiredView fails with the quoted description when the id is missing, and each cast
   * needs the layout view to have the field's type. The tab_1 view is both a field and a click
   * target. The right tab's click comes from rl_food_list_tab_2, while tabView_2 comes from a
   * separate id and gets no listener.
   */
  public static void inject(ButterKnife.Finder finder, final LinesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lines_list_tab_1, "field 'tabView_1' and method 'onClick'");
    target.tabView_1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tabView_2 = (TextView) finder.findRequiredView(source, R.id.tv_lines_list_tab_2, "field 'tabView_2'");
    view = finder.findRequiredView(source, R.id.rv_lines_list_left, "field 'recyclerView_left'");
    target.recyclerView_left = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_lines_list_right, "field 'recyclerView_right'");
    target.recyclerView_right = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_food_list_tab_2, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four view fields are cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(LinesActivity target) {
    target.tabView_1 = null;
    target.tabView_2 = null;
    target.recyclerView_left = null;
    target.recyclerView_right = null;
  }
}
