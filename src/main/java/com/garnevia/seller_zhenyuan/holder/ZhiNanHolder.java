/*
 * Binds town-guide rows in which adapter position 0 is a header that shows a fixed drawable and
 * hides the entry layout. Every other position shows the bean's title, date and image. onItemClick
 * ignores position 0 and opens the others in NewWebActivity at Constant.BaseUrl followed by the
 * entry's url.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.response.TownResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class ZhiNanHolder extends BaseHolder<TownResponse.DataBean> implements OnItemClickListener {
    ImageView imageView;
    TextView nameView;
    TextView dateView;
    /**
     * This is set only for non-header rows, and onItemClick appends it to Constant.BaseUrl.
     */
    String detailUrl;
    ImageView iv_zhinan_0;
    RelativeLayout rl_zhinan;
    public ZhiNanHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_holder_zhinan);
        nameView= (TextView) view.findViewById(R.id.tv_holder_zhinan_name);
        dateView= (TextView) view.findViewById(R.id.tv_holder_zhinan_date);
        iv_zhinan_0=(ImageView) view.findViewById(R.id.iv_zhinan_0);
        rl_zhinan=(RelativeLayout) view.findViewById(R.id.rl_zhinan);


    }

    @Override
    public void setData(TownResponse.DataBean bean) {
        // The header decision uses getAdapterPosition, so the bean bound at position 0 is never
        // read.
        int adapterPosition=  getAdapterPosition();

        // the first item shows a fixed header image instead of the entry
        if (adapterPosition==0){
            // Both branches set both visibilities, so a reused view that moves between header and
            // entry rows is restored either way.
            iv_zhinan_0.setVisibility(View.VISIBLE);
            rl_zhinan.setVisibility(View.GONE);
            Picasso.with(getContext()).load(R.mipmap.details_pic1).into(iv_zhinan_0);
        }else {
            detailUrl=bean.getUrl();
            iv_zhinan_0.setVisibility(View.GONE);
            rl_zhinan.setVisibility(View.VISIBLE);
            String name = bean.getTitle();
            String time= DateUtil.parse_y_m_d_h_m_s(bean.getDate());
            String url = bean.getImage();
            nameView.setText(name);
            dateView.setText(time);
            Picasso.with(getContext()).load(url).into(imageView);
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        if (position!=0){
            // For example, a detailUrl of "a/b.html" is appended as is to Constant.BaseUrl, with
            // no separator added.
            String url= Constant.BaseUrl+detailUrl;
            Log.d("wisely","-0------url:"+url);
            NewWebActivity.OpenMe(getContext(),url);
        }

    }
}
