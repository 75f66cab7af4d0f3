/*
 * Assigns the view with id rv_zhaoshang to ZhaoShangActivity.recyclerView on inject and sets it
 * back to null on reset. The string names the field for the report when the view is missing.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class ZhaoShangActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ZhaoShangActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.rv_zhaoshang, "field 'recyclerView'");
    target.recyclerView = ((RecyclerView)view);
  }

  public static void reset(ZhaoShangActivity target)
  {
    target.recyclerView = null;
  }
}
