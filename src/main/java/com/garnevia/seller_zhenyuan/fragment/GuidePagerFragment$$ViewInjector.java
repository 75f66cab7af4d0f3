/*
 * On inject, looks up ShowPic, Next and skipGuide in the source and stores them in the fragment,
 * failing if any is absent; ShowPic is cast to ImageView and the other two stay plain views. Reset
 * nulls all three.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class GuidePagerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GuidePagerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ShowPic, "field 'ShowPic'");
    target.ShowPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Next, "field 'Next'");
    target.Next = view;
    view = finder.findRequiredView(source, R.id.skipGuide, "field 'skipGuide'");
    target.skipGuide = view;
  }

  public static void reset(GuidePagerFragment target) {
    target.ShowPic = null;
    target.Next = null;
    target.skipGuide = null;
  }
}
