/*
 * Binds MainFragment's view fields and click handlers to a view tree, and later drops those field
 * references. inject looks up each id through the finder in source, casts the view to the field's
 * declared type and stores it on target. For clickable ids it also installs a listener that
 * forwards the click to target.onClick, so every tap on this screen ends up in one switch. reset
 * nulls exactly the fields inject assigned. inject must run before the fragment touches any field,
 * and reset belongs after the view is torn down.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tmall.ultraviewpager.UltraViewPager;
import com.garnevia.seller_zhenyuan.R;

/**
 * Holds no state: both methods are static and act only on the target passed in. They can assign
 * the fragment's package-private fields because this class is in the same package.
 */
public class MainFragment$$ViewInjector {
  /**
   * Every lookup is required: if an id is missing from source, the finder raises an error whose
   * text includes the quoted description, such as field 'iv_main'. A layout missing any of these
   * ids therefore fails here rather than later with a null field. target is final so the anonymous
   * listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final MainFragment target, Object source) {
    // One local is reused for every lookup and each step overwrites it, so a listener must be
    // attached before the next findRequiredView call.
    View view;
    view = finder.findRequiredView(source, R.id.iv_main, "field 'iv_main'");
    // If the view's class does not match the declared field type, a ClassCastException is thrown
    // here, during injection, not on first use.
    target.iv_main = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ultra_main_title, "field 'ultraViewPager'");
    target.ultraViewPager = (UltraViewPager) view;
    view = finder.findRequiredView(source, R.id.rl_main_tab_1_search, "field 'searchTitle'");
    target.searchTitle = (RelativeLayout) view;
    // qcView is both stored and given a click listener, and the description names both uses so
    // that a missing id reports each of them.
    view = finder.findRequiredView(source, R.id.iv_main_qc, "field 'qcView' and method 'onClick'");
    target.qcView = (ImageView) view;
    // The listener holds target, not the view, and passes the clicked view through, so onClick can
    // branch on its id; every listener in this method calls the same target.onClick.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both lists are stored without listeners; the fragment sets their layout managers and
    // adapters after inject returns.
    view = finder.findRequiredView(source, R.id.rv_main_tab_1, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rv_main_tab_1_zhinan, "field 'recyclerView_zhinan'");
    target.recyclerView_zhinan = (RecyclerView) view;
    // The three news titles and their row containers are bound as parallel fields, and the
    // fragment indexes them together, so each title field pairs with the row of the same number.
    view = finder.findRequiredView(source, R.id.tv_news_1, "field 'tv_news_1'");
    target.tv_news_1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_news_2, "field 'tv_news_2'");
    target.tv_news_2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_news_3, "field 'tv_news_3'");
    target.tv_news_3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_news_1, "field 'll_news_1'");
    target.ll_news_1 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_news_2, "field 'll_news_2'");
    target.ll_news_2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_news_3, "field 'll_news_3'");
    target.ll_news_3 = (LinearLayout) view;
    // Each of the three recommendation images gets both a field and a click listener; the captions
    // bound after each one are fields only.
    view = finder.findRequiredView(source, R.id.iv_tuijian_1, "field 'iv_tuijian_1' and method 'onClick'");
    target.iv_tuijian_1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tuijian_1, "field 'tv_tuijian_1'");
    target.tv_tuijian_1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_tuijian_2, "field 'iv_tuijian_2' and method 'onClick'");
    target.iv_tuijian_2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tuijian_2, "field 'tv_tuijian_2'");
    target.tv_tuijian_2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_tuijian_3, "field 'iv_tuijian_3' and method 'onClick'");
    target.iv_tuijian_3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tuijian_3, "field 'tv_tuijian_3'");
    target.tv_tuijian_3 = (TextView) view;
    // From here on, views are bound for clicks only. No field is assigned, so the fragment cannot
    // reach these views later and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_good_travel_note, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_good_travel_zhinan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tab_1_menpiao, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tab_1_zhusu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tab_1_techan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tab_1_xianlu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tab_1_meishi, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Some ids bound here, such as this one, reach onClick but match no case in its switch, so the
    // click is received and then ignored.
    view = finder.findRequiredView(source, R.id.iv_zaixianzixun, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_yijianqiuzhu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_xingchengguihua, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shishikeliu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // iv_chezhan, iv_tingchechang and iv_weishengjian each get their own listener, but they share
    // one case in onClick and all open the same map screen.
    view = finder.findRequiredView(source, R.id.iv_chezhan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tingchechang, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jingdian, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_weishengjian, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_guanggaotu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tuijianxiata, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_good_quanjing_you, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The search entry is bound for clicks only; searchTitle is a separate field, which the
    // fragment recolours on scroll.
    view = finder.findRequiredView(source, R.id.tv_title_search, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This is the last binding. Adding a view means adding a lookup here and, if it has a field, a
    // matching null in reset.
    view = finder.findRequiredView(source, R.id.rl_town_news, "method 'onClick'");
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
   * Nulls the same eighteen fields inject assigned, in the same order, so the fragment drops its
   * view references once its view is destroyed. The click listeners stay attached to the views and
   * still point at target.
   */
  public static void reset(MainFragment target) {
    target.iv_main = null;
    target.ultraViewPager = null;
    target.searchTitle = null;
    target.qcView = null;
    target.recyclerView = null;
    target.recyclerView_zhinan = null;
    target.tv_news_1 = null;
    target.tv_news_2 = null;
    target.tv_news_3 = null;
    target.ll_news_1 = null;
    target.ll_news_2 = null;
    target.ll_news_3 = null;
    target.iv_tuijian_1 = null;
    target.tv_tuijian_1 = null;
    target.iv_tuijian_2 = null;
    target.tv_tuijian_2 = null;
    target.iv_tuijian_3 = null;
    target.tv_tuijian_3 = null;
  }
}
