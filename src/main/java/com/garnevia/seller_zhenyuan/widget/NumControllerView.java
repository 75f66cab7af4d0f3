/*
 * Provides a minus/count/plus stepper over an integer that is kept from going below minNum. The
 * count lives in defaultNum; setText, reset and the two buttons all change it and keep the text
 * and the minus button's enabled state and image in step. Only button clicks notify the listener,
 * passing the old and new values.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;

public class NumControllerView extends FrameLayout implements View.OnClickListener{

    ImageView iv_widget_remove_num,iv_widget_add_num;
    TextView tv_widget_num_controller;
    /**
     * Lower bound for the count; the minus button is disabled whenever the count equals it.
     */
    int minNum=0;
    /**
     * The current count, not just its starting value; getText returns it.
     */
    int defaultNum=0;
    private OnNumberChangeListener onNumberChangeListener;

    /**
     * For a view made in code; it inflates the same children as the XML constructors.
     */
    public NumControllerView(Context context) {
        super(context);
        this.init(context,null);
    }

    public NumControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context,attrs);
    }

    public NumControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context,attrs);
    }

    /**
     * attrs is not read; all three constructors end in the same inflation.
     */
    private void init(Context context,AttributeSet attrs){
        this.initView(context);
    }

    private void initView(Context context){
        // Inflating into this attaches the layout's views as children, and the returned view is
        // this view.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_num_controller, this);
        iv_widget_remove_num = (ImageView) view.findViewById(R.id.iv_widget_remove_num);
        // Starts disabled because the count begins at minNum.
        iv_widget_remove_num.setEnabled(false);
        iv_widget_add_num = (ImageView) view.findViewById(R.id.iv_widget_add_num);
        tv_widget_num_controller = (TextView) view.findViewById(R.id.tv_widget_num_controller);
        tv_widget_num_controller.setText(String.valueOf(defaultNum));
        iv_widget_remove_num.setOnClickListener(this);
        iv_widget_add_num.setOnClickListener(this);
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public int getText(){
        return defaultNum;
    }

    public void setText(int text){
        // Clamps values below the range: with minNum 0, setText(-3) shows 0.
        if(text<minNum){
            text = minNum;
        }
        // The same value does nothing, and a changed value updates the view but never calls the
        // listener.
        if(defaultNum!=text){
            this.defaultNum = text;
            this.tv_widget_num_controller.setText(String.valueOf(defaultNum));
            if(defaultNum>minNum){
                this.iv_widget_remove_num.setEnabled(true);
                this.iv_widget_remove_num.setImageResource(R.mipmap.icon_remove_num_enable);
            }else {
                this.iv_widget_remove_num.setEnabled(false);
                this.iv_widget_remove_num.setImageResource(R.mipmap.icon_remove_num_unable);
            }
        }
    }

    public void reset(){
        this.setText(minNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_widget_remove_num:
                // Nothing here checks the bound; going below minNum is prevented only by the minus
                // button being disabled at minNum.
                this.defaultNum--;
                if(this.defaultNum==minNum){
                    if(this.iv_widget_remove_num.isEnabled()){
                        this.iv_widget_remove_num.setEnabled(false);
                        this.iv_widget_remove_num.setImageResource(R.mipmap.icon_remove_num_unable);
                    }
                }
                this.tv_widget_num_controller.setText(String.valueOf(defaultNum));
                // The old value is rebuilt as defaultNum+1, so a step from 3 to 2 reports (3, 2).
                if(onNumberChangeListener!=null) onNumberChangeListener.onNumberChange(defaultNum+1,defaultNum);
                break;
            case R.id.iv_widget_add_num:
                this.defaultNum++;
                // Re-enables minus on the first step above minNum; the isEnabled check avoids
                // setting the image again on every click.
                if(this.defaultNum>minNum){
                    if(!this.iv_widget_remove_num.isEnabled()){
                        this.iv_widget_remove_num.setEnabled(true);
                        this.iv_widget_remove_num.setImageResource(R.mipmap.icon_remove_num_enable);
                    }
                }
                this.tv_widget_num_controller.setText(String.valueOf(defaultNum));
                if(onNumberChangeListener!=null) onNumberChangeListener.onNumberChange(defaultNum-1,defaultNum);
                break;
        }
    }

    public interface OnNumberChangeListener{
        void onNumberChange(int oldNum,int newNum);
    }

}
