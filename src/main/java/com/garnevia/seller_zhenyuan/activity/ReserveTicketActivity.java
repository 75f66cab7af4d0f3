/*
 * Builds a ticket booking screen from blocks: a title, a two-tab bar, a divider and a content area
 * are attached to one inflated root before it becomes the content view. Each tab owns a
 * SimpleListFragment whose IDataInitCallback supplies a TicketHolder for rows and loads data
 * through loadTickets, left for best rated and right for nearest. TwoTabBlock first attaches both
 * fragments to the content frame and later swaps them on tab changes. The left list's data is
 * requested in onStart.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.response.TicketResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.app.BaseTabBlock;
import com.garnevia.seller_zhenyuan.app.Callback;
import com.garnevia.seller_zhenyuan.app.IDataInitCallback;
import com.garnevia.seller_zhenyuan.block.ContentBlock;
import com.garnevia.seller_zhenyuan.block.LineBlock;
import com.garnevia.seller_zhenyuan.block.TitleBlock;
import com.garnevia.seller_zhenyuan.block.TwoTabBlock;
import com.garnevia.seller_zhenyuan.fragment.SimpleListFragment;
import com.garnevia.seller_zhenyuan.holder.TicketHolder;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 门票预定
 */
public class ReserveTicketActivity extends BaseActivity implements BaseTabBlock.OnTabChangeListener {

    /**
     * Kept as a field because onTabChange calls back into it to swap fragments.
     */
    TwoTabBlock twoTabBlock;
    private SimpleListFragment leftFragment;//口碑最好
   private SimpleListFragment rightFragment;//距我最近


    public static void show(Context context){
        Intent intent = new Intent(context,ReserveTicketActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the blocks can add their views to rootView before
        // setContentView installs it.
        ViewGroup rootView = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_reserve_ticket,null);
        TitleBlock titleBlock = new TitleBlock(this,"门票预定",rootView);
        twoTabBlock = new TwoTabBlock(this,rootView,new String[]{"口碑最好","距我最近"});
        twoTabBlock.setOnTabChangeListener(this);
        LineBlock lineBlock = new LineBlock(this,rootView);
        ContentBlock contentBlock = new ContentBlock(this,rootView);
        setContentView(rootView);

        leftFragment = SimpleListFragment.newInstance();
        rightFragment = SimpleListFragment.newInstance();

        // Both callbacks build the same holder layout and differ only in which loader they call.
        leftFragment.setIDataInitCallback(new IDataInitCallback() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(ReserveTicketActivity.this,R.layout.holder_ticket);
            }

            @Override
            public void onLoadData(Callback callback) {
                onLeftLoadData(callback);
            }
        });

        rightFragment.setIDataInitCallback(new IDataInitCallback() {
            @Override
            public BaseHolder getHolder() {
                return new TicketHolder(ReserveTicketActivity.this,R.layout.holder_ticket);
            }

            @Override
            public void onLoadData(Callback callback) {
                onRightLoadData(callback);
            }
        });

        // Runs after both callbacks are set and hands the tab block the container id and both
        // fragments.
        twoTabBlock.attachFragments(getSupportFragmentManager(),R.id.fl_block_content,leftFragment,rightFragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only the left list is asked to load here. onStart runs each time the screen becomes
        // visible again, so the request repeats then.
        leftFragment.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Every tab change, including one flagged isDefault, is logged and then forwarded with the new
     * position.
     */
    @Override
    public void onTabChange(int oldPos, int newPos, boolean isDefault) {
        Log.d("wisely","-------oldPos:"+oldPos+"-----newPos:"+newPos+"------isDefault:"+isDefault);
        twoTabBlock.switchFragments(newPos,getSupportFragmentManager(),leftFragment,rightFragment);
    }

    /**
     * near=false selects the best rated list.
     */
    private void onLeftLoadData(Callback callback){
        loadTickets(false, callback);
    }

    /**
     * near=true selects the nearest list.
     */
    private void onRightLoadData(Callback callback){
        loadTickets(true, callback);
    }

    /**
     * TicketHolder rows: the first page of the best rated or of the nearest scenic spots.
     */
    private void loadTickets(boolean near, final Callback callback){
        // Always asks for page 1 and hands the rows to the list with LoadState.NONE; on failure
        // the text is passed on unchanged.
        MockUtils.ticketList(near, 1, new OpenApi.Callback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse bean) {
                callback.onSuccess(bean.getData(), DefaultAdapter.LoadState.NONE);
            }

            @Override
            public void onFail(String text) {
                callback.onFail(text);
            }
        });
    }
}
