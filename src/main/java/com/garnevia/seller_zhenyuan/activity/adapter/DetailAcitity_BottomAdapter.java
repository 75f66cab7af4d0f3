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

    private List<Fragment> fragmentsList;
    /**
     * The list must have at least as many entries as fragmentsList, because getPageTitle indexes it
     * with the pager's positions.
     */
    List<String> titles;

    public DetailAcitity_BottomAdapter(FragmentManager fm, List<Fragment> fragmentsList, List<String> titles) {
        super(fm);
        this.fragmentsList = fragmentsList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentsList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentsList == null ? 0 : fragmentsList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public List<Fragment> getFragmentsList() {
        return fragmentsList;
    }

    /**
     * Only the reference is replaced here; the pager is not notified, so callers must call
     * notifyDataSetChanged after swapping the list.
     */
    public void setFragmentsList(List<Fragment> fragmentsList) {
        this.fragmentsList = fragmentsList;
    }
}
