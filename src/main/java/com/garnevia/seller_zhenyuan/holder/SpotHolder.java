/*
 * Binds one scenic-spot record to a list row, showing its name, level text, intro and a network
 * picture, and opens the spot's detail screen when the row is tapped. setData saves the record's
 * id in a field, and onItemClick later passes that id on, so a tap opens whichever record was
 * bound to this row last.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.SpotDetailActivity;
import com.garnevia.seller_zhenyuan.response.TicketResponse;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

/**
 * 景点（景区）
 */

public class SpotHolder extends BaseHolder<TicketResponse.DataBean> implements OnItemClickListener {
    TextView nameView;
    TextView levelView;
    TextView introView;
    ImageView imageView;

    /**
     * Id of the bound record. setData sets it and onItemClick reads it.
     */
    long id;

    public SpotHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_spot_name);
        levelView = (TextView) view.findViewById(R.id.tv_spot_lv);
        introView = (TextView) view.findViewById(R.id.tv_spot_intro);
        imageView = (ImageView) view.findViewById(R.id.iv_spot);
    }

    @Override
    public void setData(TicketResponse.DataBean data) {
        String mName = data.getName();
        String mLv = data.getLv();
        String mImage = data.getImage();
        id = data.getId();
        nameView.setText(mName);
        levelView.setText(mLv);
        introView.setText(data.getIntro());
        // 只加载网络图片
        if (!TextUtils.isEmpty(mImage) && mImage.startsWith("http")) {
            // Any string that starts with "http" passes the check, so "https" addresses load too.
            Picasso.with(getContext()).load(mImage).into(imageView);
        } else {
            // Cancelling the pending load and clearing the drawable stops a reused row from
            // showing the previous record's picture. For example, a row that showed an http image
            // and is then rebound to a record with an empty image ends up blank.
            Picasso.with(getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        SpotDetailActivity.Open(getContext(),id);
    }
}
