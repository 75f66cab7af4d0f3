/*
 * Hosts the bottom-tab screens. Each tab's fragment is created on first selection, added once to
 * fl_main_content, and afterwards only hidden or shown. select is the single entry point, reached
 * from a tab click, the launching intent and onNewIntent. It tracks the visible tab in current and
 * lets an ILazyLoad fragment load data each time it becomes visible.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.garnevia.seller_zhenyuan.ILazyLoad;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.fragment.InteractFragment;
import com.garnevia.seller_zhenyuan.fragment.MainFragment;
import com.garnevia.seller_zhenyuan.fragment.MineFragment;
import com.garnevia.seller_zhenyuan.fragment.ReserveFragment;

/**
 * 主页面：底部标签切换首页(0)、预订(1)、互动(3)、我的(4)；各标签只添加一次，以hide/show切换。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAB = "tab";
    /** Bottom bar views by tab index; index 2 has no tab. */
    private static final int[] TAB_VIEWS = {R.id.tv_main_tab_home, R.id.tv_main_tab_reserve, 0,
            R.id.tv_main_tab_interact, R.id.tv_main_tab_mine};
    /**
     * Indexed like TAB_VIEWS. A slot stays null until its tab is first selected, and slot 2 always
     * stays null.
     */
    private final Fragment[] fragments = new Fragment[TAB_VIEWS.length];
    /**
     * -1 means no tab is shown yet, so the first select has nothing to hide.
     */
    private int current = -1;

    public static void show(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(TAB, tab);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and closes screens above it, so
        // the tab arrives through onNewIntent instead of a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : TAB_VIEWS) {
            if (id != 0) findViewById(id).setOnClickListener(this);
        }
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // An "isFirst" extra set to true forces the home tab whatever the tab extra says; with no
        // extras the default is also 0.
        select(intent.getBooleanExtra("isFirst", false) ? 0 : intent.getIntExtra(TAB, 0));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_VIEWS.length; i++) {
            if (TAB_VIEWS[i] == v.getId()) select(i);
        }
    }

    /** The tab's fragment, made when first shown; null for an index with no tab. */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return MainFragment.newInstance();
            case 1:
                return ReserveFragment.newInstance();
            case 3:
                return InteractFragment.newInstance();
            case 4:
                return MineFragment.newInstance();
            default:
                return null;
        }
    }

    public void select(int index) {
        // Out-of-range indexes, slot 2 and the tab already shown are ignored. For example,
        // select(2) or reselecting the current tab does nothing, so lazyData is not re-run.
        if (index < 0 || index >= TAB_VIEWS.length || TAB_VIEWS[index] == 0 || index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) ft.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            if (fragments[index] != null) ft.add(R.id.fl_main_content, fragments[index], "tab" + index);
        } else {
            ft.show(fragments[index]);
        }
        // commitNow runs the transaction synchronously, so a newly added fragment is already in
        // the manager when lazyData runs below.
        ft.commitNow();
        for (int i = 0; i < TAB_VIEWS.length; i++) {
            if (TAB_VIEWS[i] != 0) findViewById(TAB_VIEWS[i]).setSelected(i == index);
        }
        current = index;
        if (fragments[index] instanceof ILazyLoad) ((ILazyLoad) fragments[index]).lazyData();
    }
}
