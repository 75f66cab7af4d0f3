/*
 * Shows the interaction tab: a three-column grid of wallpaper items filled from
 * MockUtils.getWallpaper, plus links that open another app, a web page and several in-app screens.
 * onCreateView inflates the layout and injects views so that recyclerView and the click bindings
 * exist. It then sets the title, hides the left title icon and attaches a DefaultAdapter whose
 * rows are WallpaperHolder instances. Data is not fetched there: lazyData starts loadData, and the
 * hasLoad flag stops later calls from fetching again once a load has succeeded.
 */
package com.garnevia.seller_zhenyuan.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.seller_zhenyuan.ILazyLoad;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.FeedbackActivity;
import com.garnevia.seller_zhenyuan.activity.TousuListActivity;
import com.garnevia.seller_zhenyuan.activity.WallpaperDownloadActivity;
import com.garnevia.seller_zhenyuan.activity.ZhaoShangActivity;
import com.garnevia.seller_zhenyuan.app.BaseFragment;
import com.garnevia.seller_zhenyuan.holder.WallpaperHolder;
import com.garnevia.seller_zhenyuan.response.WallpaperResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;

import java.util.List;

public class InteractFragment extends BaseFragment implements ILazyLoad{

    /**
     * Created in onCreateView and filled by loadData's success callback, so loadData must not run
     * before the view is built.
     */
    DefaultAdapter adapter;

    @InjectView(R.id.rv_tab_4)
    RecyclerView recyclerView;

    public static InteractFragment newInstance(){
        InteractFragment interactFragment=new InteractFragment();

        return interactFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout params are not resolved against
        // container.
        View view= inflater.inflate(R.layout.fragment_interact,null);
        // Must run before recyclerView is used below, because it assigns that field and wires the
        // click handlers.
        ButterKnife.inject(this,view);

        TextView textView= (TextView) view.findViewById(R.id.tv_title_middle_text);
        textView.setText("互动交流");

        View leftView=view.findViewById(R.id.rl_title_left_icon);
        leftView.setVisibility(View.GONE);



        GridLayoutManager manager=new GridLayoutManager(getActivity(),3);

        recyclerView.setLayoutManager(manager);

        adapter=new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new WallpaperHolder(getActivity(),R.layout.holder_wall_paper);
            }
        };
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Becomes true only in onSuccess, so after a failed load the next lazyData call tries again.
     */
    boolean hasLoad=false;
    @Override
    public void lazyData() {
        if(!hasLoad){
            loadData();
        }
    }


    private void loadData() {
        UIUtils.showProgressDialog(getActivity(),"正在加载数据...");
        // Requests page 1. Both outcomes close the progress dialog opened just above, and only
        // success adds the returned list to the adapter.
        MockUtils.getWallpaper(1, new OpenApi.Callback<WallpaperResponse>() {
            @Override
            public void onSuccess(WallpaperResponse bean) {
                List<WallpaperResponse.DataBean> list=bean.getData();

                adapter.addData(list);
                hasLoad=true;
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                UIUtils.closeProgressDialog();
                Toast.makeText(getActivity(),text,Toast.LENGTH_SHORT).show();
            }
        });
    }




    @OnClick({R.id.iv_weixin,R.id.iv_weibo,R.id.iv_zhaoshang,R.id.tv_lvyoutousu,R.id.tv_yijiaintousu,R.id.tv_more_wall_pic})
    public void onClick(View view){
        switch (view.getId()){
            // Starts the launcher activity named by the ComponentName in a new task. If that
            // package is not installed, startActivity throws ActivityNotFoundException and a long
            // toast asks the user to install the app.
            case R.id.iv_weixin:
                // Open the WeChat launcher screen directly
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);

                } catch (ActivityNotFoundException e) {

                    Toast.makeText(getContext(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG)
                            .show();
                }
                break;
            // Opens the fixed web address with ACTION_VIEW, letting whatever app handles the URI
            // show it.
            case R.id.iv_weibo:
                String wbUrl="https://weibo.com/u/0000000000?refer_flag=1001030101_&ssl_rnd=1510802303.4892&is_hot=1";
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri url = Uri.parse(wbUrl);
                intent.setData(url);
                startActivity(intent);
                break;
            // The remaining cases hand off to other screens through their static launchers,
            // passing the host activity.
            case R.id.iv_zhaoshang:
                ZhaoShangActivity.toMe(getActivity());
                break;
            case R.id.tv_lvyoutousu:
                TousuListActivity.toMe(getActivity());
                break;
            case R.id.tv_yijiaintousu:
                FeedbackActivity.toMe(getActivity());
                break;
            case R.id.tv_more_wall_pic:
                WallpaperDownloadActivity.show(getActivity());
                break;
        }
    }
}
