/*
 * Builds the travel-note screen from blocks (a title, a two-tab bar, a divider and a content area)
 * inside one vertical root view, then hosts two list fragments that the tab bar switches between.
 * Each fragment gets an IDataInitCallback that supplies the row holder and routes its load request
 * back to this activity. The activity answers at once with a fixed list and LoadState.NONE. The
 * callbacks are set before the fragments are attached, and onStart triggers only the left
 * fragment's load.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.LinearLayout;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.response.MainResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.app.BaseTabBlock;
import com.garnevia.seller_zhenyuan.app.Callback;
import com.garnevia.seller_zhenyuan.app.IDataInitCallback;
import com.garnevia.seller_zhenyuan.block.ContentBlock;
import com.garnevia.seller_zhenyuan.block.LineBlock;
import com.garnevia.seller_zhenyuan.block.LinearBlock;
import com.garnevia.seller_zhenyuan.block.TitleBlock;
import com.garnevia.seller_zhenyuan.block.TwoTabBlock;
import com.garnevia.seller_zhenyuan.fragment.SimpleListFragment;
import com.garnevia.seller_zhenyuan.holder.TravelNotesHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 内容摘要:
 * 精彩游记界面
 */

public class WonderfulTravelNoteActivity extends BaseActivity implements BaseTabBlock.OnTabChangeListener{

    /**
     * Kept as a field because onTabChange calls back into it to switch fragments.
     */
    TwoTabBlock twoTabBlock;
    private SimpleListFragment leftFragment;
    private SimpleListFragment rightFragment ;
    public static void show(Context context){

        Intent intent = new Intent(context, WonderfulTravelNoteActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each block below is built with parentView as its container, and the root is set as
        // content only after all of them exist.
        LinearBlock parentBlock = new LinearBlock(this, null);
        LinearLayout parentView = parentBlock.getRootView();
        new TitleBlock(this, "精彩游记", parentView);

        //添加１Block
        twoTabBlock = new TwoTabBlock(this, parentView, new String[]{"最新","人气"});
        twoTabBlock.setOnTabChangeListener(this);
        new LineBlock(this, parentView);
        new ContentBlock(this, parentView);

        //把内容添加到界面中
        setContentView(parentView);
        // These are two separate instances, so each tab keeps its own list and loader.
        leftFragment = SimpleListFragment.newInstance();
        rightFragment = SimpleListFragment.newInstance();
        //实现接口的方法
        leftFragment.setIDataInitCallback(new IDataInitCallback() {
            @Override
            public BaseHolder getHolder() {
                return new TravelNotesHolder(WonderfulTravelNoteActivity.this,R.layout.holder_travel_note);
            }

            @Override
            public void onLoadData(Callback callback) {
                onLeftLoadData(callback);
            }
        });
        rightFragment.setIDataInitCallback(new IDataInitCallback() {
            @Override
            public BaseHolder getHolder() {
                return new TravelNotesHolder(WonderfulTravelNoteActivity.this,R.layout.holder_travel_note);
            }

            @Override
            public void onLoadData(Callback callback) {
                onRightLoadData(callback);
            }
        });
        //添加fragment
        twoTabBlock.attachFragments(getSupportFragmentManager(), R.id.fl_block_content, leftFragment, rightFragment);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, not only the first, so the left list is asked to load each
        // time the activity becomes visible.
        leftFragment.initData();

    }

    @Override
    public void onTabChange(int oldPos, int newPos, boolean isDefault) {
        Log.d("wisely", "-------oldPos:"+oldPos+"-----newPos:"+newPos+"------isDefault:"+isDefault);
        // newPos picks which of the two fragments is shown; oldPos and isDefault are only logged.
        twoTabBlock.switchFragments(newPos, getSupportFragmentManager(), leftFragment, rightFragment);
    }

    private void onLeftLoadData(Callback callback){
        loadNotes(true, callback);
    }

    private void onRightLoadData(Callback callback){
        loadNotes(false, callback);
    }

    /**
     * The home page's featured notes, as TravelNotesHolder shows them: newest first, or as the
     * server ranks them, by likes. LoadState.NONE marks this as the only page.
     */
    private void loadNotes(final boolean newest, final Callback callback){
        MockUtils.loadMainPageData(new OpenApi.Callback<MainResponse>() {
            @Override
            public void onSuccess(MainResponse bean) {
                List<MainResponse.DataBean.TravelBean> notes = bean.getData().getTravel();
                if (newest) {
                    Collections.sort(notes, (a, b) -> Long.compare(b.getDate(), a.getDate()));
                }
                callback.onSuccess(notes, DefaultAdapter.LoadState.NONE);
            }

            @Override
            public void onFail(String text) {
                callback.onFail(text);
            }
        });
    }
}
