/*
 * Binds ReserveFragment's click handlers when ReserveFragment calls ButterKnife.inject. Nine tile
 * views, each found by id in source, get a listener that forwards the clicked view to the
 * fragment's single onClick(View), which picks a screen by the view's id. No fields are injected,
 * so reset has nothing to clear.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ReserveFragment$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from source, with the quoted text naming the
   * binding in the error, so the inflated fragment_reserve layout must contain all nine ids.
   */
  public static void inject(ButterKnife.Finder finder, final ReserveFragment target, Object source) {
    // Reused for each lookup, and none of the found views is kept on the target after inject
    // returns.
    View view;
    // Each listener passes its view through unchanged, and the target tells them apart by getId().
    // So these ids must match the @OnClick list and the switch cases in ReserveFragment.
    view = finder.findRequiredView(source, R.id.tv_tab_2_menpiao, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_meishi, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_jiudian, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_teseshangpin, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_lvyouxianlu, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_daoyou, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_tingchechang, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_guanguangche, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tab_2_youchuan, "method 'onClick'");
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
   * Empty because inject stores no references on the target, and the listeners stay attached to
   * their views.
   */
  public static void reset(ReserveFragment target) {
  }
}
