/*
 * Fills a virtual-tour row from a VirtualListResponse.DataBean with a name, a level label, a fixed
 * slogan and an image, and keeps the bean's url so a click can open it in NewWebActivity. setData
 * writes the fields that initView assigns, so it must run after initView.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.NewWebActivity;
import com.garnevia.seller_zhenyuan.response.VirtualListResponse;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class VirtualTourHolder extends BaseHolder<VirtualListResponse.DataBean> implements OnItemClickListener {

    TextView tv_name;
    TextView tv_lv;
    TextView tv_slogan;
    ImageView iv_tour;
    String linkUrl;
    public VirtualTourHolder(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        tv_name=(TextView) view.findViewById(R.id.tv_name);
        tv_lv=(TextView) view.findViewById(R.id.tv_lv);
        tv_slogan=(TextView) view.findViewById(R.id.tv_slogan);
        iv_tour=(ImageView) view.findViewById(R.id.iv_tour);

    }

    @Override
    public void setData(VirtualListResponse.DataBean bean) {
        // getLevel() must not be null, because its length is taken below. For example, level
        // "AAAA" gives "4A景区", and an empty level gives "0A景区".
        String name=bean.getName();
        // the level string's length gives the number of A's in the rating
        String lv=bean.getLevel().length()+"A景区";
        // Every row gets the same literal slogan.
        String slogan="心之所向    自在镇远";
        String url=bean.getImage();
        // Each bind replaces linkUrl, so a click opens the url of the bean shown last.
        linkUrl=bean.getUrl();
        tv_name.setText(name);
        tv_lv.setText(lv);
        tv_slogan.setText(slogan);
        // An empty address loads nothing, which Picasso allows only as null.
        Picasso.with(getContext()).load(TextUtils.isEmpty(url) ? null : url).into(iv_tour);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        NewWebActivity.OpenMe(getContext(),linkUrl);
    }
}
