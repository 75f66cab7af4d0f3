/*
 * Wires AddressListActivity's annotated members to its layout. inject assigns the required
 * RecyclerView to recyclerView and adds a listener to btn_new_address that forwards every click to
 * target.onClick. reset clears only the field and leaves the button's listener in place.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class AddressListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.AddressListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_address, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_new_address, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.garnevia.seller_zhenyuan.activity.AddressListActivity target) {
    target.recyclerView = null;
  }
}
