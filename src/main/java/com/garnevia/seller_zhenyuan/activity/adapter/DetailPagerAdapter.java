/*
 * Pages through a list of prebuilt ImageViews. instantiateItem adds the view at the given position
 * to the container and returns that same view as the page key, so isViewFromObject can match pages
 * by identity.
 */
package com.garnevia.seller_zhenyuan.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class DetailPagerAdapter extends PagerAdapter {

    private List<ImageView> imageArray;

    public DetailPagerAdapter(List<ImageView> imageArray) {
        this.imageArray = imageArray;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageArray == null ? 0 : imageArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added as it is, not copied, so it must not already have a parent when the
        // pager asks for it.
        container.addView(imageArray.get(position));
        return imageArray.get(position);
    }

    /**
     * A page scrolled out of reach leaves the container; its view is kept for when it comes back.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public List<ImageView> getImageArray() {
        return imageArray;
    }

    public void setImageArray(List<ImageView> imageArray) {
        this.imageArray = imageArray;
        // The pager is notified here so it reads the new count after the list is replaced.
        notifyDataSetChanged();
    }
}
