/*
 * Wires click handlers instead of fields. For rl_down, rl_preview and iv_wallpaper, inject finds
 * the view and attaches a listener that passes the clicked view to target.onClick, which then
 * switches on its id. target is final so the anonymous listeners can capture it. The view variable
 * is reused between lookups.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class WallpaperActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.garnevia.seller_zhenyuan.activity.WallpaperActivity target, Object source) {
    View view;
    // The description names the bound method in the error raised when rl_down is missing.
    view = finder.findRequiredView(source, R.id.rl_down, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_preview, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_wallpaper, "method 'onClick'");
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

  /**
   * Nothing is cleared because no fields are bound here, and the listeners stay attached to their
   * views.
   */
  public static void reset(com.garnevia.seller_zhenyuan.activity.WallpaperActivity target) {
  }
}
