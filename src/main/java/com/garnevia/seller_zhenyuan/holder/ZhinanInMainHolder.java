/*
 * Binds a strategy entry from the main screen's response, showing its title and image. The
 * constructor fixes the row's width to the screen width, and a click does nothing.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.response.MainResponse;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class ZhinanInMainHolder extends BaseHolder<MainResponse.DataBean.StrategyBean> implements OnItemClickListener {
    ImageView imageView;
    TextView nameView;
    String detailUrl;
    public ZhinanInMainHolder(Context context, int layout) {
        super(context, layout);
        // The context must be an Activity, or this cast throws ClassCastException. The width is
        // then set in pixels on new layout params that replace the root view's own.
        int screenWidth = UIUtils.getScreenWidth((Activity) context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = screenWidth;
        getRootView().setLayoutParams(lp);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_holder_zhinan_1);
        nameView = (TextView) view.findViewById(R.id.tv_holder_zhinan_name_1);
    }

    @Override
    public void setData(MainResponse.DataBean.StrategyBean bean) {
        nameView.setText(bean.getTitel());
        // When the image is empty, the load is skipped and the view is not cleared, so it keeps
        // any image a previous bind left in it.
        if (!TextUtils.isEmpty(bean.getImage())){
            Picasso.with(getContext()).load(bean.getImage()).into(imageView);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {

    }
}
