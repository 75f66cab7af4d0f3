/*
 * Assembles a screen from blocks: a title, a three-tab bar, a divider and a content area holding
 * two list fragments and a hidden drop list. The tab bar reports changes to onTabChange, where the
 * first two tabs swap fragments and the third toggles the drop list. Each fragment gets its rows
 * through an IDataInitCallback that supplies FoodHolder instances and fills the given callback
 * with a fixed list. select hides the drop list, reselects the last content tab and toasts the
 * given text.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.app.BaseTabBlock;
import com.garnevia.seller_zhenyuan.app.Callback;
import com.garnevia.seller_zhenyuan.app.IDataInitCallback;
import com.garnevia.seller_zhenyuan.block.ContentBlock;
import com.garnevia.seller_zhenyuan.block.DropListBlock;
import com.garnevia.seller_zhenyuan.block.LineBlock;
import com.garnevia.seller_zhenyuan.block.LinearBlock;
import com.garnevia.seller_zhenyuan.block.RelativeBlock;
import com.garnevia.seller_zhenyuan.block.ThreeTabBlock;
import com.garnevia.seller_zhenyuan.block.TitleBlock;
import com.garnevia.seller_zhenyuan.fragment.SimpleListFragment;
import com.garnevia.seller_zhenyuan.holder.FoodHolder;
import com.garnevia.seller_zhenyuan.utils.AnimationUtil;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

public class DropListActivity extends BaseActivity implements BaseTabBlock.OnTabChangeListener {

    BaseTabBlock tabBlock;
    DropListBlock dropListBlock; // 下拉列表

    SimpleListFragment firstFragment;
    SimpleListFragment secondFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearBlock linearBlock = new LinearBlock(this, null);
        // Every later block is attached under this root in creation order, and the root becomes
        // the content view at the end.
        ViewGroup rootView = linearBlock.getRootView();
        // 标题条
        new TitleBlock(this, "预订门票", rootView);

        // Tab标签条Block
        tabBlock = new ThreeTabBlock(this, rootView, new String[]{"口碑最好", "距离最近", "筛选"});
        tabBlock.setOnTabChangeListener(this);
        tabBlock.setTabDrawables(2, new int[]{R.mipmap.icon_down, R.mipmap.icon_up, R.mipmap.icon_delete});

        // 分割线
        new LineBlock(this, rootView);
        // 内容区域
        RelativeBlock contentBlock = new RelativeBlock(this, rootView);
        // 列表数据展示区域
        new ContentBlock(this, contentBlock.getRootView());
        // 下拉列表
        dropListBlock = new DropListBlock(this, contentBlock.getRootView());
        // The drop list starts hidden, so onTabChange can check its visibility before toggling it.
        dropListBlock.setVisibility(View.INVISIBLE);
        setContentView(rootView);

        // 初始化所有fragment
        initFragments();

        // Fixed sample entries for the drop list.
        List<String> list = new ArrayList<>();
        list.add("西红柿");
        list.add("红富士");
        list.add("香蕉");
        list.add("烤肠");
        list.add("橘子");
        dropListBlock.setData(list);
    }


    /**
     * Calls the first fragment's initData directly on every start, so the default tab has rows
     * without any tab change.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 执行让第一个Fragment调用一次initData的方法
        firstFragment.initData();
    }

    /**
     * Last content tab (0 or 1); select hands it back to the tab bar so the filter tab does not
     * stay selected.
     */
    int oldPos_temp = 0;

    /**
     * For the filter tab, the drop list is toggled through AnimationUtil.drop. For a content tab,
     * the position is remembered in oldPos_temp, the drop list is passed to drop only if it is
     * visible, and the fragments are swapped.
     */
    @Override
    public void onTabChange(int oldPos, int newPos, boolean isDefault) {
        Log.d("wisely", "--oldPos---" + oldPos + "---newPos:" + newPos + "---isDefault:" + isDefault);
        // 显示下拉列表Block
        View rootView = dropListBlock.getRootView();
        View viewGroup = rootView.findViewById(R.id.ll_block_drop_list_target);
        // 点击了第三个位置
        if (newPos == 2) {
            AnimationUtil.drop(rootView, viewGroup);
        } else {
            oldPos_temp = newPos;
            if (rootView.getVisibility() == View.VISIBLE) {
                AnimationUtil.drop(rootView, viewGroup);
            }
            tabBlock.switchFragments(newPos, getSupportFragmentManager(), firstFragment, secondFragment);
        }
    }

    /**
     * Both fragments use the same holder type and differ only in their data callbacks.
     * attachFragments places both in fl_block_content after the callbacks are set.
     */
    private void initFragments() {
        firstFragment = SimpleListFragment.newInstance();
        secondFragment = SimpleListFragment.newInstance();

        // 设置每次需要加载的时候，让Holder和Block绑定的数据初始化器callback被回调
        firstFragment.setIDataInitCallback(new IDataInitCallback() {
            @Override
            public BaseHolder getHolder() {
                return new FoodHolder(DropListActivity.this, R.layout.holder_food);
            }

            @Override
            public void onLoadData(Callback callback) {
                onFirstLoadData(callback);
            }
        });

        secondFragment.setIDataInitCallback(new IDataInitCallback() {
            @Override
            public BaseHolder getHolder() {
                return new FoodHolder(DropListActivity.this, R.layout.holder_food);
            }

            @Override
            public void onLoadData(Callback callback) {
                onSecondLoadData(callback);
            }
        });


        tabBlock.attachFragments(this.getSupportFragmentManager(), R.id.fl_block_content, firstFragment, secondFragment);
    }

    /**
     * Builds four entries and appends the list to itself, giving eight rows (aa, d, c, d, aa, d,
     * c, d). It reports them with LoadState.NONE in the same call.
     */
    private void onFirstLoadData(Callback callback) {
        List<String> datas = new ArrayList<>();
        datas.add("aa");
        datas.add("d");
        datas.add("c");
        datas.add("d");
        datas.addAll(datas);
        callback.onSuccess(datas, DefaultAdapter.LoadState.NONE);
    }

    /**
     * Same eight rows and state as the first tab.
     */
    private void onSecondLoadData(Callback callback) {
        List<String> datas = new ArrayList<>();
        datas.add("aa");
        datas.add("d");
        datas.add("c");
        datas.add("d");
        datas.addAll(datas);
        callback.onSuccess(datas, DefaultAdapter.LoadState.NONE);
    }


    /**
     * Reselects oldPos_temp, which is 0 until a content tab change sets it, then shows msg as a
     * toast.
     */
    public void select(String msg) {
        // 隐藏下拉列表box
        View rootView = dropListBlock.getRootView();
        View viewGroup = rootView.findViewById(R.id.ll_block_drop_list_target);
        AnimationUtil.drop(rootView, viewGroup);
        tabBlock.setSelected(oldPos_temp, true);
        UIUtils.showToast(this, msg);
    }

}
