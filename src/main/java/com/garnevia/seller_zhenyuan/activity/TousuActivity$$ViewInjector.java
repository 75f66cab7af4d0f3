/*
 * Binds TousuActivity's views by id into its fields and wires their clicks; reset later drops the
 * field references. Each findRequiredView call looks up one id in source and fails with the given
 * description if it is absent, so every listed id must exist in the layout. All eight picture and
 * delete buttons send their clicks to the single target.onClick, which switches on the view id.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.garnevia.seller_zhenyuan.R;

public class TousuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TousuActivity target, Object source) {
    View view;
    // The four picture slots are both stored in fields and given click listeners, which is why the
    // description names a field and a method.
    view = finder.findRequiredView(source, R.id.iv_tousu_1, "field 'imageView_1' and method 'onClick'");
    target.imageView_1 = (ImageView) view;
    // Each listener captures the final target, so clicks reach the activity instance that was
    // passed to inject.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tousu_2, "field 'imageView_2' and method 'onClick'");
    target.imageView_2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tousu_3, "field 'imageView_3' and method 'onClick'");
    target.imageView_3 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tousu_4, "field 'imageView_4' and method 'onClick'");
    target.imageView_4 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Both text fields are only stored; neither gets a listener.
    target.phoneView = (EditText) finder.findRequiredView(source, R.id.et_tousu_phone, "field 'phoneView'");
    view = finder.findRequiredView(source, R.id.et_tousu_people, "field 'peopleView'");
    target.peopleView = (EditText) view;
    // Delete buttons are not kept in any field; only their listeners hold a reference to target.
    view = finder.findRequiredView(source, R.id.iv_tousu_del_1, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tousu_del_2, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tousu_del_3, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_tousu_del_4, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the field references. The click listeners set in inject stay on the views and
   * still point at target.
   */
  public static void reset(TousuActivity target) {
    target.imageView_1 = null;
    target.imageView_2 = null;
    target.imageView_3 = null;
    target.imageView_4 = null;
    target.phoneView = null;
    target.peopleView = null;
  }
}
