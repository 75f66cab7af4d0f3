/*
 * Supplies a ViewPager with fragments from a list and with tab titles from a parallel list, both
 * looked up by the same position index.
 */
package com.garnevia.seller_zhenyuan.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class DetailAcitity_BottomAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmensList;
    /**
     * The list must have at least as many entries as fragmensList, because getPageTitle indexes it
     * with the pager's positions.
     */
    List<String> titles;

    public DetailAcitity_BottomAdapter(FragmentManager fm, List<Fragment> fragmensList, List<String> titles) {
        super(fm);
        this.fragmensList = fragmensList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmensList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmensList == null ? 0 : fragmensList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public List<Fragment> getFragmensList() {
        return fragmensList;
    }

    /**
     * Only the reference is replaced here; the pager is not notified, so callers must call
     * notifyDataSetChanged after swapping the list.
     */
    public void setFragmensList(List<Fragment> fragmensList) {
        this.fragmensList = fragmensList;
    }
}
