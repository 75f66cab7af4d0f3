/*
 * Shows the booking tab: a titled page of nine tiles, each opening the list or purchase screen for
 * one kind of booking. onCreateView inflates the layout, calls ButterKnife.inject so clicks reach
 * onClick, sets the title text and hides the left title icon. onClick switches on the clicked id
 * and calls the matching activity's static launcher. There is no data to load, so lazyData does
 * nothing.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.ILazyLoad;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.ChuanListActivity;
import com.garnevia.seller_zhenyuan.activity.DaoYouListActivity;
import com.garnevia.seller_zhenyuan.activity.FoodListActivity;
import com.garnevia.seller_zhenyuan.activity.GoodsListActivity;
import com.garnevia.seller_zhenyuan.activity.HotelListActivity;
import com.garnevia.seller_zhenyuan.activity.LinesActivity;
import com.garnevia.seller_zhenyuan.activity.ParkListActivity;
import com.garnevia.seller_zhenyuan.activity.TicketPurchaseActivity;
import com.garnevia.seller_zhenyuan.activity.TourCarListActivity;
import com.garnevia.seller_zhenyuan.app.BaseFragment;

public class ReserveFragment extends BaseFragment implements ILazyLoad {


    public static ReserveFragment newInstance(){
        ReserveFragment reserveFragment=new ReserveFragment();

        return reserveFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_reserve,null);
        // Wires the nine tile clicks; without it the tiles have no click listeners.
        ButterKnife.inject(this,view);


        TextView textView= (TextView) view.findViewById(R.id.tv_title_middle_text);
        textView.setText("预订");


        // The title bar's left icon is hidden here, as in InteractFragment.
        View leftView=view.findViewById(R.id.rl_title_left_icon);
        leftView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void lazyData() {

    }



    /**
     * The ids listed here and the cases below must match. An id listed without a case is bound but
     * does nothing, and a case without a listed id is not reached through these bindings.
     */
    @OnClick({R.id.tv_tab_2_menpiao,R.id.tv_tab_2_meishi,R.id.tv_tab_2_jiudian,R.id.tv_tab_2_teseshangpin,R.id.tv_tab_2_lvyouxianlu,R.id.tv_tab_2_daoyou,R.id.tv_tab_2_tingchechang,R.id.tv_tab_2_guanguangche,R.id.tv_tab_2_youchuan})
    public void onClick(View view){
        switch (view.getId()){
            // The ticket screen is opened through OpenMe with the context, while every other case
            // uses toMe with the host activity.
            case R.id.tv_tab_2_menpiao:
                TicketPurchaseActivity.OpenMe(getContext());
                break;
            case R.id.tv_tab_2_meishi:
                FoodListActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_jiudian:
                HotelListActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_teseshangpin:
                GoodsListActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_lvyouxianlu:
               LinesActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_daoyou:
                DaoYouListActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_tingchechang:
                ParkListActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_guanguangche:
                TourCarListActivity.toMe(getActivity());
                break;
            case R.id.tv_tab_2_youchuan:
                ChuanListActivity.toMe(getActivity());
                break;

        }
    }

}
