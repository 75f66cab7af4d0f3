/*
 * Binds one complaint row: the complaint time and text, and a reply block with its own time and
 * text. Each text has an expand label that expand toggles between a short line limit and no limit.
 * When the item is handled, the reply block and its divider are shown; otherwise both are removed
 * from the layout.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

/**
 * 投诉建议-Holder
 */
public class FeedbackHolder extends BaseHolder<String> implements View.OnClickListener {

    LinearLayout chuliView;
    RelativeLayout rl_divider;
    TextView tousuTimeView, contentView_1, zhankaiView_1, chuliTimeView, contentView_2, zhankaiView_2;

    public FeedbackHolder(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void initView(View view) {
        // contentView_1 and zhankaiView_1 belong to the complaint; contentView_2 and zhankaiView_2
        // belong to the reply that is shown together with chuliView.
        contentView_1 = (TextView) view.findViewById(R.id.tv_holder_feedback_content_1);
        contentView_2 = (TextView) view.findViewById(R.id.tv_holder_feedback_content_2);
        zhankaiView_1 = (TextView) view.findViewById(R.id.tv_holder_feedback_zhankai_1);
        zhankaiView_2 = (TextView) view.findViewById(R.id.tv_holder_feedback_zhankai_2);

        chuliView = (LinearLayout) view.findViewById(R.id.ll_huifu);
        rl_divider = (RelativeLayout) view.findViewById(R.id.rl_divider_feedback);

        tousuTimeView = (TextView) view.findViewById(R.id.tv_holder_feedback_time);
        chuliTimeView = (TextView) view.findViewById(R.id.tv_holder_feedback_huifu_time);

        //点击事件
        view.findViewById(R.id.tv_holder_feedback_zhankai_1).setOnClickListener(this);
        // Like the line above, this uses the holder as listener; onClick tells the two labels
        // apart by id.
        view.findViewById(R.id.tv_holder_feedback_zhankai_2).setOnClickListener(this);
    }

    @Override
    public void setData(String item) {
        //假数据
        //投诉时间
        String tousuTime = "2015-09-09";
        String tousuContent = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa";
        boolean isDeal = true;
        //回复时间
        String chuliTime = "2018-01-20";
        String chuliContent = "\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0b\u5904\u7406\u4e86\u4e00\u4e0baa";

        tousuTimeView.setText(tousuTime);

        contentView_1.setText(tousuContent);

        // GONE rather than INVISIBLE, so an unhandled item leaves no empty space where the reply
        // and divider would be.
        if (isDeal) {
            chuliView.setVisibility(View.VISIBLE);
            rl_divider.setVisibility(View.VISIBLE);
            chuliTimeView.setText(chuliTime);
            contentView_2.setText(chuliContent);
        } else {
            chuliView.setVisibility(View.GONE);
            rl_divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_holder_feedback_zhankai_1: //展开
                // The complaint text collapses to 2 lines and the reply text to 3.
                expand(contentView_1, zhankaiView_1, 2);
                break;
            case R.id.tv_holder_feedback_zhankai_2: //展开
                expand(contentView_2, zhankaiView_2, 3);
                break;
        }
    }

    /**
     * Toggles one text between collapsed and full. A text with no line limit counts as expanded,
     * so the tap collapses it. Any other limit, including one from the layout, counts as
     * collapsed, so the tap removes the limit and the label turns to 收起 with the second icon.
     */
    private void expand(TextView contentView, TextView zhankaiView, int linesNum) {
        boolean flag = contentView.getMaxLines() == Integer.MAX_VALUE;
        if (flag) {
            // Collapsing limits the text to linesNum lines and switches the label and icon back
            // to "展开".
            contentView.setMaxLines(linesNum);
            zhankaiView.setText("展开");
            Drawable drawableStart = UIUtils.getDrawable(getContext(), R.mipmap.icon_tousu_zhankai);
            drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight()); //设置边界
            // The icon goes in the right-hand slot. Its bounds are set first because
            // setCompoundDrawables uses them as they are.
            zhankaiView.setCompoundDrawables(null, null, drawableStart, null); //设置图像
        } else {
            // Integer.MAX_VALUE is the value the next tap checks for, so expanding must set
            // exactly this value.
            contentView.setMaxLines(Integer.MAX_VALUE);
            zhankaiView.setText("收起");
            Drawable drawableStart = UIUtils.getDrawable(getContext(), R.mipmap.icon_tousu_zhankai_2);
            drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight()); //设置边界
            zhankaiView.setCompoundDrawables(null, null, drawableStart, null); //设置图像
        }
    }
}
