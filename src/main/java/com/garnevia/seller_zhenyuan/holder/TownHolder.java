/*
 * Binds a town news article to a list row, showing its title, a formatted date and a picture.
 * setData stores the article's relative URL, and a row tap appends that URL to the base URL and
 * opens the result in the web screen.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.response.TownResponse;
import com.garnevia.seller_zhenyuan.utils.Constant;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class TownHolder extends BaseHolder<TownResponse.DataBean> implements OnItemClickListener {

    ImageView iv_holder_town;
    TextView tv_holder_town_name;
    TextView tv_holder_town_date;

    /**
     * Relative path of the bound article. It starts empty, so a tap before any bind opens BaseUrl
     * alone.
     */
    String detailUrl = "";

    public TownHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        iv_holder_town = (ImageView) view.findViewById(R.id.iv_holder_town);
        tv_holder_town_name = (TextView) view.findViewById(R.id.tv_holder_town_name);
        tv_holder_town_date = (TextView) view.findViewById(R.id.tv_holder_town_date);
    }

    @Override
    public void setData(TownResponse.DataBean data) {
        long date = data.getDate();
        // The raw long date is turned into display text by DateUtil.parse_y_m_d_h_m_s.
        String time = DateUtil.parse_y_m_d_h_m_s(date);
        String articleTitle = data.getTitle();
        detailUrl = data.getUrl();
        tv_holder_town_name.setText(articleTitle);
        tv_holder_town_date.setText(time);
        String image = data.getImage();
        // A null or empty image shows the default picture.
        if (!TextUtils.isEmpty(image)) {
            Picasso.with(getContext())
                    .load(image)
                    .into(iv_holder_town);
        } else {
            // Loading the bundled picture through Picasso as well means any network load still
            // pending for this view from an earlier bind is replaced.
            Picasso.with(getContext())
                    .load(R.mipmap.bg_order_default)
                    .into(iv_holder_town);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // No separator is added between the two parts. For example, a stored path "news/5.html"
        // gives BaseUrl + "news/5.html", so the path must fit directly after BaseUrl.
        String url = Constant.BaseUrl + detailUrl;
        Log.d("wisely", "-0------url:" + url);
        NewWebActivity.OpenMe(getContext(), url);

    }
}
