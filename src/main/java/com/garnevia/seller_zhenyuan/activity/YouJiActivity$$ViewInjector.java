/*
 * Binds YouJiActivity's annotated fields to views found by id and sends clicks on the content row
 * to target.onClick; reset clears those fields again. inject runs after setContentView in
 * onCreate, because the views must already exist.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class YouJiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.YouJiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_youji_title, "field 'titleView'");
    target.titleView = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_youji_content, "field 'contentView'");
    target.contentView = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_youji, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    // Only the click listener is attached here; the row view itself is not stored on the target.
    view = finder.findRequiredView(source, R.id.rl_youji_content, "method 'onClick'");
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

  public static void reset(com.garnevia.seller_zhenyuan.activity.YouJiActivity target) {
    // Only the field references are cleared; the click listener set in inject stays on the row.
    target.titleView = null;
    target.contentView = null;
    target.recyclerView = null;
  }
}
