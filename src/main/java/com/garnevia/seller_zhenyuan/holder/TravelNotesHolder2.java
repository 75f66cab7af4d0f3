/*
 * Binds one travel-note entry to a list row: initView looks up the row's views, setData fills them
 * from a JingCaiYouJiResponse.DataBean, and onItemClick opens the detail screen. setData must run
 * after initView, because it writes to the fields that initView assigns. Each bind replaces the id
 * that a later click passes on, so a click always opens the bean that was shown last.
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
import com.garnevia.seller_zhenyuan.activity.YouJiDetailActivity;
import com.garnevia.seller_zhenyuan.response.JingCaiYouJiResponse;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.RoundedTransformation;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class TravelNotesHolder2 extends BaseHolder<JingCaiYouJiResponse.DataBean> implements OnItemClickListener {
    ImageView imageView;
    ImageView headView;
    TextView zanView;
    TextView timeView;
    TextView nameView;
    TextView usernameView;
    String url;
    /**
     * setData sets this from bean.getId() and onItemClick reads it. Before the first bind it is 0,
     * the int default.
     */
    int id;

    public TravelNotesHolder2(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_holder_travel_note);
        headView = (ImageView) view.findViewById(R.id.iv_note_head);
        zanView= (TextView) view.findViewById(R.id.tv_note_zan);
        nameView= (TextView) view.findViewById(R.id.tv_note_name);
        timeView= (TextView) view.findViewById(R.id.tv_note_time);
        usernameView= (TextView) view.findViewById(R.id.iv_note_user_name);
    }

    @Override
    public void setData(JingCaiYouJiResponse.DataBean bean) {
        // The hit count is shown as plain digits; for example, 42 becomes "42".
        int zan=bean.getHits();
        String name = bean.getTitel();
        String time= DateUtil.parse_y_m_d(bean.getDate());
        String username = bean.getNickName();
        url = bean.getUrl();
        id = bean.getId();
        zanView.setText(String.valueOf(zan));
        nameView.setText(name);
        timeView.setText(time);
        usernameView.setText(username);
        // Images are loaded only for non-empty values starting with "http"; otherwise the view
        // is cleared of what a previous row left in it.
        if (!TextUtils.isEmpty(bean.getImage()) && bean.getImage().startsWith("http")) {
            Picasso.with(getContext()).load(bean.getImage()).into(imageView);
        } else {
            Picasso.with(getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
        // The avatar follows the same rule as the main image, and its request goes through a
        // RoundedTransformation built with Integer.MAX_VALUE before it reaches headView.
        // cancelRequest also stops a load started by an earlier bind from finishing into this
        // reused row.
        if (!TextUtils.isEmpty(bean.getTx()) && bean.getTx().startsWith("http")) {
            Picasso.with(getContext()).load(bean.getTx()).transform(new RoundedTransformation(Integer.MAX_VALUE)).into(headView);
        } else {
            Picasso.with(getContext()).cancelRequest(headView);
            headView.setImageDrawable(null);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // The id comes from the last setData, not from the position argument.
        YouJiDetailActivity.toMe(this.getContext(),id);
    }
}
