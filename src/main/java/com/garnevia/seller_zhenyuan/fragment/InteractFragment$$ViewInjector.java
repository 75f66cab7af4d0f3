/*
 * Binds InteractFragment's views when InteractFragment calls ButterKnife.inject(this, view):
 * inject stores the RecyclerView found under rv_tab_4 in the fragment's recyclerView field and
 * sends clicks on six views to the fragment's single onClick(View), where the view id selects the
 * action. reset clears the stored RecyclerView so the fragment no longer holds the old view
 * hierarchy.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class InteractFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the binding
   * in the error, so the inflated layout must contain every one of these ids.
   */
  public static void inject(ButterKnife.Finder finder, final InteractFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_tab_4, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    // All six listeners pass the clicked view through unchanged, so InteractFragment.onClick tells
    // them apart by getId().
    view = finder.findRequiredView(source, R.id.iv_weixin, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_weibo, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_zhaoshang, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_lvyoutousu, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yijiaintousu, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more_wall_pic, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only recyclerView is cleared, and the click listeners stay on their views.
   */
  public static void reset(InteractFragment target) {
    target.recyclerView = null;
  }
}
