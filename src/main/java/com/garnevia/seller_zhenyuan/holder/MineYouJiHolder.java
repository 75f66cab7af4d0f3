/*
 * Binds one of the user's travel-note records to a list row and opens its detail screen on tap.
 * setData fills the image, hit count, title and date and keeps the record id, which onItemClick
 * passes to YouJiDetailActivity.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.YouJiDetailActivity;
import com.garnevia.seller_zhenyuan.response.MineYouJiResponse;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class MineYouJiHolder extends BaseHolder<MineYouJiResponse.DataBean> implements OnItemClickListener {
    ImageView imageView;
    TextView zanView,titleView,dateView;
    /**
     * Stays -1 until setData runs, so a tap before any bind passes -1.
     */
    int id=-1;

    public MineYouJiHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
          // Unlike the other holders, these assignments rely on the generic findViewById and so
          // need no casts.
          imageView=view.findViewById(R.id.iv_youji);
          zanView=view.findViewById(R.id.tv_zan);
          titleView=view.findViewById(R.id.tv_title);
          dateView=view.findViewById(R.id.tv_date);
    }

    @Override
    public void setData(MineYouJiResponse.DataBean data) {
        id=data.getId();
        String url=data.getImage();
        int zan=data.getHits();
        String title=data.getTitel();
        long date=data.getDate();
        Log.d("wisely", "-------title:"+title);
        // Appending an empty string turns the int into text; passing the int straight to setText
        // would be read as a string resource id.
        zanView.setText(zan+"");
        titleView.setText(title);
        // The long date is formatted with DateUtil.parse_y_m_d, not the full timestamp format used
        // in the timeline rows.
        dateView.setText(DateUtil.parse_y_m_d(date));
        // No placeholder is set, unlike the goods and hotel rows.
        Picasso.with(getContext()).load(url).into(imageView);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        YouJiDetailActivity.toMe(getContext(),id);
    }
}
