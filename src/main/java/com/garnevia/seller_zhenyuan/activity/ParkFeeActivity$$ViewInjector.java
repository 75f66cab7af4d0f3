/*
 * Binds ParkFeeActivity's two icon fields and sends clicks on the two payment rows to its onClick.
 * reset clears only the fields; the row click listeners stay set.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ParkFeeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ParkFeeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'weixinView'");
    target.weixinView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_zhifubao, "field 'zhifubaoView'");
    target.zhifubaoView = (ImageView) view;
    // Each row's click is forwarded with the row itself, so the activity's switch on getId picks
    // the branch.
    view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_zhifubao, "method 'onClick'");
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
   * Only the icon references are cleared; the row views keep listeners that call back into the
   * activity.
   */
  public static void reset(ParkFeeActivity target) {
    target.weixinView = null;
    target.zhifubaoView = null;
  }
}
