/*
 * Shows a guide booking screen with three tabs over one content frame that holds two GuideFragment
 * instances. initView marks the first tab selected, reuses fragments found by tag or adds new
 * ones, and shows the first. onClick then moves the selection and toggles fragment visibility with
 * show and hide instead of replacing fragments. currentTab records the last tab chosen, so a
 * repeated click on the same tab does nothing.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.fragment.GuideFragment;

/**
 * 导游预定
 */
public class ReserveGuideActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built with argument '1' under the tag 口碑最好 and shown for the first tab.
     */
    GuideFragment fragment_1;
    /**
     * Built with argument '2' under the tag 价格 and shown for the second tab.
     */
    GuideFragment fragment_2;
    /**
     * Holds 0, 1 or 2 for the three tabs; it starts at 0 to match the selection set in initView.
     */
    int currentTab = 0;

    public static void show(Context context){
        Intent intent = new Intent(context,ReserveGuideActivity.class);
        context.startActivity(intent);
    }

    private void initTitle(){
        // The back area uses the listener inherited from BaseActivity.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView)findViewById(R.id.tv_title_middle_text)).setText("导游预定");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_guide);
        initTitle();
        initView();
    }

    private void initView(){
        findViewById(R.id.tv_reserve_guide_tab_1).setOnClickListener(this);
        findViewById(R.id.tv_reserve_guide_tab_2).setOnClickListener(this);
        findViewById(R.id.tv_reserve_guide_tab_3).setOnClickListener(this);

        setSelected(true,false,false);

        // A recreated screen gets its fragments back from the manager instead of adding more.
        fragment_1 = (GuideFragment) getSupportFragmentManager().findFragmentByTag("口碑最好");
        fragment_2 = (GuideFragment) getSupportFragmentManager().findFragmentByTag("价格");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The two fragments are only ever added together, so finding fragment_1 by tag is taken to
        // mean fragment_2 was found as well.
        if (fragment_1 == null) {
            fragment_1 = GuideFragment.newInstance("1");
            fragment_2 = GuideFragment.newInstance("2");
            transaction.add(R.id.fl_content_reserve_guide,fragment_1,"口碑最好");
            transaction.add(R.id.fl_content_reserve_guide,fragment_2,"价格");
        }

        // Showing fragment_1 and hiding fragment_2 in the same transaction leaves exactly one of
        // them visible after commit.
        showFragment(transaction,true,false);
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_reserve_guide_tab_1:
                if (currentTab != 0){
                    setSelected(true,false,false);
                    currentTab = 0;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    showFragment(transaction,true,false);
                    transaction.commit();
                }
                break;
            case R.id.tv_reserve_guide_tab_2:
                if (currentTab != 1){
                    setSelected(false,true,false);
                    currentTab = 1;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    showFragment(transaction,false,true);
                    transaction.commit();
                }
                break;
            case R.id.tv_reserve_guide_tab_3:
                // The third tab only moves the highlight and currentTab; no transaction runs, so
                // whichever fragment was showing stays visible.
                if (currentTab != 2){
                    setSelected(false,false,true);
                    currentTab = 2;
                }
                break;
        }
    }

    private void setSelected(boolean tab1,boolean tab2,boolean tab3){
        findViewById(R.id.tv_reserve_guide_tab_1).setSelected(tab1);
        findViewById(R.id.tv_reserve_guide_tab_2).setSelected(tab2);
        findViewById(R.id.tv_reserve_guide_tab_3).setSelected(tab3);
    }

    /**
     * flag1 wins when both are true; when both are false the transaction is left unchanged.
     */
    private void showFragment(FragmentTransaction transaction,boolean flag1,boolean flag2){
        if (flag1){
            transaction.show(fragment_1).hide(fragment_2);
        }else if (flag2){
            transaction.hide(fragment_1).show(fragment_2);
        }
    }
}
