/*
 * Shows one wallpaper entry as a name and a Picasso-loaded image. A click hands the same name and
 * url to WallpaperActivity.toMe.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.WallpaperActivity;
import com.garnevia.seller_zhenyuan.response.WallpaperResponse;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class WallpaperHolder extends BaseHolder<WallpaperResponse.DataBean> implements OnItemClickListener {

    ImageView imageView;
    TextView textView;
    /**
     * Keeps the whole bean from the last setData so that onItemClick can read both its name and
     * its url. It is null before the first bind, and a click at that point would throw
     * NullPointerException.
     */
    WallpaperResponse.DataBean bean;
    public WallpaperHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_holder_wall_pager);
        textView = (TextView) view.findViewById(R.id.tv_holder_wall_paper);
    }

    @Override
    public void setData(WallpaperResponse.DataBean bean) {
        this.bean = bean;
        String name = bean.getName();
        textView.setText(name);

        // The url serves both as the image source here and as the address passed on when the row
        // is clicked.
        Picasso.with(getContext()).load(bean.getUrl()).into(imageView);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        WallpaperActivity.toMe(getContext(),bean.getName(),bean.getUrl());
    }
}
