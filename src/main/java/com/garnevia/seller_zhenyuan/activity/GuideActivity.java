/*
 * Shows a swipeable four-page intro. A FragmentPagerAdapter builds one GuidePagerFragment per
 * position and passes that position as the "PagerIndex" argument, leaving onward navigation to the
 * fragments.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.fragment.GuidePagerFragment;

/**
 * 启动页：四页引导，每页是一个GuidePagerFragment，由它进入MainActivity并关闭本页。
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_guide);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only for a page it has not yet created, so
                // this runs only the first time a position is needed.
                GuidePagerFragment fragment = new GuidePagerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("PagerIndex", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixes the page count: positions run 0 to 3, and each page reads its index from
                // its arguments.
                return 4;
            }
        });
    }
}
