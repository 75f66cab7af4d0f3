/*
 * Holds a text size next to a text range; TextViewUtil reads it for beans typed ABSOLUTESIZE.
 */
package com.garnevia.seller_zhenyuan.utils.text;

public class SizeSpannableBean extends SpannableBean {

    int size;

    public SizeSpannableBean(CharSequence text) {
        super(text);
    }

    public SizeSpannableBean(SpannableBean bean) {
        super(bean);
    }

    public void size(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

}
