/*
 * Holds one piece of appended text with its [start, end) offsets in the built string and a list of
 * style types. Subclasses add the value that a style needs.
 */
package com.garnevia.seller_zhenyuan.utils.text;

import java.util.ArrayList;
import java.util.List;

public class SpannableBean {

    private CharSequence text;
    int start = -1;
    int end = -1;
    List<SpanType> types = new ArrayList<>();
    SpanType[] type;

    public SpannableBean() {
    }

    public SpannableBean(CharSequence text) {
        this.text = text;
    }

    /**
     * Copies only the text and the range; the source's types and any color or size are not carried
     * over.
     */
    public SpannableBean(SpannableBean bean) {
        this(bean.getText());
        position(new int[]{bean.getStart(), bean.getEnd()});
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Needs at least two elements, the first being start and the second end; a null or shorter
     * array throws.
     */
    public void position(int[] pos) {
        if (pos != null && pos.length >= 2) {
            start = pos[0];
            end = pos[1];
        } else {
            throw new IllegalArgumentException("位置参数有误");
        }
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void addType(SpanType type) {
        types.add(type);
    }

    /**
     * Only the first added type counts; null means the text has no style.
     */
    public SpanType getType() {
        return types.size() != 0 ? types.get(0) : null;
    }

    public enum SpanType {
        FOREGROUNDCOLOR, BACKGROUNDCOLOR, ABSOLUTESIZE, STYLE, STRIKETHROUGH, UNDERLINE,  IMAGE, CLICK, CUSTOM
    }

}
