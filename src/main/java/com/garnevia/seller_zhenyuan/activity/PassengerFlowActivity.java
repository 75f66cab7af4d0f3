/*
 * Shows a full-screen, title-less screen whose content is a bare CoordinatorLayout with a fixed
 * passenger-flow image as its background. onCreate calls initView, which sets the window features
 * before it sets the content view. OpenMe starts the screen from a caller's context.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.block.MapBlock;
import com.garnevia.seller_zhenyuan.utils.map.clustering.mark.PassgerFlowMarkerCluster;

public class PassengerFlowActivity extends BaseActivity {

    private Activity activity;
    private CoordinatorLayout layout;
    private InfoWindow infoWindow;
    private BaiduMap baiduMap;
    private MapBlock mapBlock;
    private PassgerFlowMarkerCluster cluster;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Window features must be requested before setContentView, or Android throws. That is why
        // the title and fullscreen setup comes first in initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;
        layout = new CoordinatorLayout(this);
        layout.setBackgroundResource(R.mipmap.icon_temp_passger_flow);
        setContentView(layout);
    }

    /**
     * Delegates loading to mapBlock, so that field must be assigned before this runs.
     */
    private void getData() {
        mapBlock.loadData();
    }

    public static void OpenMe(Context content){
        Intent intent=new Intent(content,PassengerFlowActivity.class);
        content.startActivity(intent);
    }

}
