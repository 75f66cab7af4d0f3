/*
 * Builds a SpannableString step by step: each append records a bean for the new text's range, and
 * the style calls that follow act on the most recent bean. build then walks the beans in order and
 * applies at most one span per bean over the joined text. A style call must come after at least
 * one append.
 */
package com.garnevia.seller_zhenyuan.utils.text;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TextViewUtil {

    Context context;
    StringBuilder sb;
    List<SpannableBean> list;

    public TextViewUtil(Context context) {
        this.context = context;
        sb = new StringBuilder();
        list = new ArrayList<>();
    }

    /**
     * start and end are the builder's length before and after the append, so appending "ab" then
     * "cde" gives ranges [0,2) and [2,5).
     */
    public TextViewUtil append(CharSequence text) {
        int start, end;
        start = sb.length();
        sb.append(text);
        end = sb.length();
        SpannableBean bean = new SpannableBean(text);
        bean.position(new int[]{start, end});
        list.add(bean);
        return this;
    }

    public TextViewUtil size(int size) {
        // Replaces the last bean with a size copy, and remove(-1) throws on an empty list. The
        // copy keeps only text and range, so an earlier size, color or strike on the same text is
        // lost, and only the last of size or foregroundcolor holds.
        SpannableBean bean = list.remove(list.size() - 1);
        SizeSpannableBean sizeSpannableBean = new SizeSpannableBean(bean);
        sizeSpannableBean.size(size);
        list.add(sizeSpannableBean);
        sizeSpannableBean.addType(SpannableBean.SpanType.ABSOLUTESIZE);
        return this;
    }

    public TextViewUtil foregroundcolor(int color) {
        SpannableBean bean = list.remove(list.size() - 1);
        ColorSpannableBean colorSpannableBean = new ColorSpannableBean(bean);
        colorSpannableBean.color(color);
        list.add(colorSpannableBean);
        colorSpannableBean.addType(SpannableBean.SpanType.FOREGROUNDCOLOR);
        return this;
    }

    public TextViewUtil strike() {
        // Adds to the existing bean rather than replacing it, but build uses only the first type:
        // append("x").size(12).strike() yields just the size span.
        SpannableBean bean = list.get(list.size() - 1);
        bean.addType(SpannableBean.SpanType.STRIKETHROUGH);
        return this;
    }

    public SpannableString build() {
        String text = sb.toString();
        SpannableString ss = new SpannableString(text);
        for (int i = 0; i < list.size(); i++) {
            SpannableBean bean = list.get(i);
            int start = bean.getStart();
            int end = bean.getEnd();
            SpannableBean.SpanType type = bean.getType();
            // plain text without any style
            if (type == null) {
                continue;
            }
            switch (type) {
                case FOREGROUNDCOLOR:
                    // The cast holds because only foregroundcolor adds this type, and it adds it
                    // to a ColorSpannableBean.
                    ColorSpannableBean colorBean = (ColorSpannableBean) bean;
                    ForegroundColorSpan span = new ForegroundColorSpan(colorBean.getColor());
                    ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;

                case ABSOLUTESIZE:
                    SizeSpannableBean size = (SizeSpannableBean) bean;
                    // The true flag makes the size count as dip rather than pixels.
                    AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(size.getSize(), true);
                    ss.setSpan(span1, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;

                case STRIKETHROUGH:
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    ss.setSpan(strikethroughSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    break;

            }

        }

        return ss;
    }

    public interface OnClickListener {
        public void onClick(View view);
    }

}
