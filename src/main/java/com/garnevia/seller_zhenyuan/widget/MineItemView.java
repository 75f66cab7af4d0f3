/*
 * Shows a row of two labels, each with an optional icon, set up from the MineItemView XML
 * attributes. The constructors read the two texts and the left and right drawables, then inflate
 * the row layout, apply those values and add the row as a child. The two setters change the text
 * afterwards.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;

public class MineItemView extends FrameLayout{

    String left_text,right_text;
    Drawable left_left_drawable,right_right_drawable;
    TextView left,right;

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context,attrs);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs){
        TypedArray mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        left_text = mTypeArray.getString(R.styleable.MineItemView_left_text);
        right_text = mTypeArray.getString(R.styleable.MineItemView_right_text);
        left_left_drawable = mTypeArray.getDrawable(R.styleable.MineItemView_src_left);
        right_right_drawable = mTypeArray.getDrawable(R.styleable.MineItemView_src_right);
        // Recycled before inflating, since every value needed is already copied into fields.
        mTypeArray.recycle();
        this.initView(context);
    }

    private void initView(Context context){
        // Inflated with no parent, so layout attributes on the layout's root are not applied;
        // addView at the end gives it default FrameLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_mine_item, null);
        this.left = (TextView) view.findViewById(R.id.tv_widget_mine_item_left);
        this.right = (TextView) view.findViewById(R.id.tv_widget_mine_item_right);
        // Empty or missing attribute text leaves whatever text the layout itself sets.
        if(!TextUtils.isEmpty(left_text)) this.left.setText(left_text);
        if(!TextUtils.isEmpty(right_text)) this.right.setText(right_text);
        if(left_left_drawable!=null){
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first or the icon would have no area.
            left_left_drawable.setBounds(0,0,left_left_drawable.getIntrinsicWidth(),left_left_drawable.getIntrinsicHeight());
            this.left.setCompoundDrawables(left_left_drawable,null,null,null);
        }
        if(right_right_drawable!=null){
            right_right_drawable.setBounds(0,0,right_right_drawable.getIntrinsicWidth(),right_right_drawable.getIntrinsicHeight());
            this.right.setCompoundDrawables(null,null,right_right_drawable,null);
        }
        this.addView(view);
    }

    public void setLeftText(CharSequence charSequence){
        this.left.setText(charSequence);
    }

    public void setRightText(CharSequence charSequence){
        this.right.setText(charSequence);
    }

}
