/*
 * Provides the map screen's top bar: a back button that finishes the hosting activity and a search
 * field whose search key queries the server and hands the results to MapActivity. A search first
 * calls the activity's AllUnSelect and dismissInfoWindow, then sends the trimmed text to
 * OpenApi.getMapSearch. If the reply succeeds with at least one hit, the activity loads the data.
 * On an empty result, a non-success message type or a failed request, the block shows a short
 * snackbar and the activity clears its map data.
 */
package com.garnevia.seller_zhenyuan.block;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.MapActivity;
import com.garnevia.seller_zhenyuan.app.BaseBlock;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;
import com.garnevia.seller_zhenyuan.utils.map.clustering.bean.SelectMapInfo;

public class MapSearchBlock extends BaseBlock implements View.OnClickListener, TextView.OnEditorActionListener {

    EditText editText;
    private View view;
    private MapActivity activity;

    public MapSearchBlock(MapActivity context, ViewGroup parent) {
        super(context, parent);
        // Kept typed as MapActivity so the search callbacks can call its map methods without a
        // cast.
        activity = context;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        view = inflater.inflate(R.layout.block_map_search, parent);
        view.findViewById(R.id.iv_map_return).setOnClickListener(this);
        editText = (EditText) view.findViewById(R.id.et_map_search);
        editText.setOnEditorActionListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_map_return:
                // Finishes only when the context is an Activity; otherwise the click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // their default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //取消点击激活
            activity.AllUnSelect();

            // Leading and trailing spaces are trimmed; an empty string is still sent as a search.
            String text = editText.getText().toString().trim();
            performSearch(text);
            return true;
        }
        return false;
    }

    /**
     * 执行搜索
     */
    private void performSearch(String text) {
        //隐藏信息窗口
        activity.dismissInfoWindow();
        LogUtil.e("text=" + text);

        //封装好信息，交给activity
        OpenApi.getMapSearch(text, new OpenApi.Callback<SelectMapInfo>() {
            @Override
            public void onSuccess(SelectMapInfo bean) {
                LogUtil.e("搜索结果=" + bean.toString());
                //getType判断信息返回是否成功
                if (bean.getMessage().getType().startsWith("su")) {
                    // The result counts as empty only when all three lists are empty; a single hit
                    // in any of them loads the data.
                    if (bean.getResult().size() == 0 && bean.getGoodsResult().size() == 0 && bean.getPlaceResult().size() == 0) {
                        SnackbarUtil.showShort(view, "搜索结果为空");
                        activity.ClearMapData();
                    } else {
                        //加载数据
                        activity.setMapData(bean);
                    }
                } else {
                    SnackbarUtil.showShort(view, "搜索结果失败");
                    activity.ClearMapData();
                }
            }

            @Override
            public void onFail(String text) {
                SnackbarUtil.showShort(view, "搜索失败");
                activity.ClearMapData();
            }
        });

    }
}
