/*
 * Holds a foreground color next to a text range; TextViewUtil reads it for beans typed
 * FOREGROUNDCOLOR.
 */
package com.garnevia.seller_zhenyuan.utils.text;

public class ColorSpannableBean extends SpannableBean{

    int color;

    public ColorSpannableBean(CharSequence text) {
        super(text);
    }

    public ColorSpannableBean(SpannableBean bean) {
        super(bean);
    }

    public void color(int color){
        this.color=color;
    }

    public int getColor(){
        return color;
    }

}
