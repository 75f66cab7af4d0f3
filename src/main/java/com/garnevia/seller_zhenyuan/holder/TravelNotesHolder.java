/*
 * Binds a travel note to a list row, showing like count, title, date, author nickname, a cover
 * picture and a round avatar. setData saves the note id, and a row tap opens the note detail
 * screen with that id. Each picture load sits in its own try block. If building one request
 * throws, the error is printed, and the other picture and the texts already set stay as they are.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.YouJiDetailActivity;
import com.garnevia.seller_zhenyuan.response.MainResponse;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.RoundedTransformation;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

public class TravelNotesHolder extends BaseHolder<MainResponse.DataBean.TravelBean> implements OnItemClickListener {
    ImageView imageView;
    TextView zanView;
    TextView nameView;
    TextView usernameView;
    TextView timeView;
    ImageView headView;

    /**
     * Note id. setData sets it and onItemClick reads it.
     */
    int id;

    public TravelNotesHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        imageView = (ImageView) view.findViewById(R.id.iv_holder_travel_note);
        headView = (ImageView) view.findViewById(R.id.iv_note_head);
        zanView = (TextView) view.findViewById(R.id.tv_note_zan);
        nameView = (TextView) view.findViewById(R.id.tv_note_name);
        timeView = (TextView) view.findViewById(R.id.tv_note_time);
        usernameView = (TextView) view.findViewById(R.id.iv_note_user_name);
    }

    @Override
    public void setData(MainResponse.DataBean.TravelBean data) {
        // The like count is shown as a plain number.
        int zan = data.getNum();
        String name = data.getTitel();
        // The raw date is turned into display text by DateUtil.parse_y_m_d.
        String time = DateUtil.parse_y_m_d(data.getDate());
        String username = data.getNickName();
        id = data.getId();
        zanView.setText(String.valueOf(zan));
        nameView.setText(name);
        timeView.setText(time);
        usernameView.setText(username);
        // Picasso throws right away on some input while building the request, such as an empty
        // path string. Catching the exception here stops a bad cover from blocking the avatar load
        // below.
        try {
            Picasso.with(getContext())
                    .load(data.getImage())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept separate from the cover's try block, so the avatar still loads when the cover
        // request fails.
        try {
            Picasso.with(getContext())
                    .load(data.getTx())
                    .transform(new RoundedTransformation(Integer.MAX_VALUE))
                    .into(headView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // Opens the detail screen with the id stored by the latest setData.
        YouJiDetailActivity.toMe(getContext(), id);
    }
}
