/*
 * Shows a complaint row with four equal-height pictures, the complaint time and text, and, when
 * the complaint is handled, a reply block with its own time and text. setData first sizes the
 * pictures for the screen. It then fills texts and times written inside the method, whatever
 * String it receives, and loads one bundled picture into the first three image views. Each of the
 * two toggle labels switches its text view between a short line limit and unlimited lines. The
 * complaint text collapses to 2 lines and the reply text to 3.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class TousuHolder extends BaseHolder<String> implements View.OnClickListener {
    ImageView imageView_1;
    ImageView imageView_2;
    ImageView imageView_3;
    ImageView imageView_4;
    TextView contentView_1;
    TextView contentView_2;
    /**
     * Toggle labels under the complaint text and the reply text. onClick routes each one to expand
     * with its own text view.
     */
    TextView zhankaiView_1;
    TextView zhankaiView_2;
    /**
     * Reply block; setData shows or hides it together with rl_divider.
     */
    LinearLayout chuliView;
    RelativeLayout rl_divider;
    TextView tousuTimeView, chuliTimeView;

    public TousuHolder(Context context, int resId) {
        super(context, resId);
    }

    @Override
    public void initView(View view) {
        imageView_1 = (ImageView) view.findViewById(R.id.iv_tousu_holder_1);
        imageView_2 = (ImageView) view.findViewById(R.id.iv_tousu_holder_2);
        imageView_3 = (ImageView) view.findViewById(R.id.iv_tousu_holder_3);
        imageView_4 = (ImageView) view.findViewById(R.id.iv_tousu_holder_4);
        contentView_1 = (TextView) view.findViewById(R.id.tv_holder_tousu_content_1);
        contentView_2 = (TextView) view.findViewById(R.id.tv_holder_tousu_content_2);
        zhankaiView_1 = (TextView) view.findViewById(R.id.tv_holder_tousu_zhankai_1);
        zhankaiView_2 = (TextView) view.findViewById(R.id.tv_holder_tousu_zhankai_2);
        chuliView = (LinearLayout) view.findViewById(R.id.ll_chuli);
        rl_divider = (RelativeLayout) view.findViewById(R.id.rl_divider);
        tousuTimeView = (TextView) view.findViewById(R.id.tv_holder_tousu_time);
        chuliTimeView = (TextView) view.findViewById(R.id.tv_holder_chuli_time);

        view.findViewById(R.id.tv_holder_tousu_zhankai_1).setOnClickListener(this);
        view.findViewById(R.id.tv_holder_tousu_zhankai_2).setOnClickListener(this);
    }

    /**
     * 图片高度按屏幕宽度四等分设置
     */
    private void set() {
        // Integer division drops the remainder. For example, on a 1080 px wide screen, if dip2px
        // turns 35 into 105 px, each picture is (1080 - 105) / 4 = 243 px tall. The cast requires
        // an Activity context.
        int height = (UIUtils.getScreenWidth((Activity) getContext()) - UIUtils.dip2px(getContext(), 35)) / 4;
        imageView_1.getLayoutParams().height = height;
        imageView_2.getLayoutParams().height = height;
        imageView_3.getLayoutParams().height = height;
        imageView_4.getLayoutParams().height = height;
    }

    /**
     * Calls set() first on every bind, so the picture heights follow the current screen width.
     */
    @Override
    public void setData(String data) {
        set();
        String tousuTime = "2015-09-09";
        String tousuContent = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
        boolean isDeal = true;//是否已处理该投诉
        String chuliTime = "2018-01-20";
        String chuliContent = "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下" +
                "处理了一下aa";

        tousuTimeView.setText(tousuTime);
        contentView_1.setText(tousuContent);
        // The reply block and its divider follow isDeal together. A handled complaint shows both;
        // an unhandled one hides both and leaves the reply texts as they were.
        if (isDeal) {
            chuliView.setVisibility(View.VISIBLE);
            rl_divider.setVisibility(View.VISIBLE);
            chuliTimeView.setText(chuliTime);
            contentView_2.setText(chuliContent);
        } else {
            chuliView.setVisibility(View.GONE);
            rl_divider.setVisibility(View.GONE);
        }
        // Only the first three picture views get the bundled image; the fourth is left as it was.
        Picasso.with(getContext())
                .load(R.mipmap.details_pic1)
                .into(imageView_1);
        Picasso.with(getContext())
                .load(R.mipmap.details_pic1)
                .into(imageView_2);
        Picasso.with(getContext())
                .load(R.mipmap.details_pic1)
                .into(imageView_3);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_holder_tousu_zhankai_1:
                // The second argument is the label to update and the third is the line count to
                // collapse to.
                expand(contentView_1, zhankaiView_1, 2);
                break;
            case R.id.tv_holder_tousu_zhankai_2:
                expand(contentView_2, zhankaiView_2, 3);
                break;
        }
    }

    /**
     * 设置TextView展开与收起
     */
    private void expand(TextView tv, TextView zhankaiView, int linesNum) {
        boolean isExpand;
        // A text counts as expanded only when its max lines equals Integer.MAX_VALUE. A view that
        // starts with any other limit, such as one set in the layout, is treated as collapsed, so
        // the first click expands it.
        isExpand = tv.getMaxLines() == Integer.MAX_VALUE;
        if (isExpand) {
            // Collapsing sets the label to "展开" and swaps in that label's arrow icon.
            tv.setMaxLines(linesNum);
            zhankaiView.setText("展开");
            Drawable drawable = UIUtils.getDrawable(getContext(), R.mipmap.icon_tousu_zhankai);
            // setCompoundDrawables draws with the bounds it is given, so without setBounds the
            // arrow would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zhankaiView.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Expanding removes the line limit; the check above then sees this view as expanded on
            // the next click.
            tv.setMaxLines(Integer.MAX_VALUE);
            zhankaiView.setText("收起");
            Drawable drawable = UIUtils.getDrawable(getContext(), R.mipmap.icon_tousu_zhankai_2);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zhankaiView.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
