/*
 * Shows four place-type radio buttons on the map that switch on and off independently and report
 * all four states to a listener after each tap. Each tap flips the tapped button's selected flag
 * rather than its checked state, so several can be on at once. It then passes the four flags, in a
 * fixed order, to the listener if one is set. unSelectAll clears all four flags without notifying
 * the listener.
 */
package com.garnevia.seller_zhenyuan.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseBlock;

public class PlaceInMapBlock extends BaseBlock implements View.OnClickListener {

    private RadioButton button1, button2, button3, button4;

    public PlaceInMapBlock(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.block_map_place, parent);
        button1 = (RadioButton) view.findViewById(R.id.rb_block_wc);
        button2 = (RadioButton) view.findViewById(R.id.rb_block_spot);
        button3 = (RadioButton) view.findViewById(R.id.rb_block_station);
        button4 = (RadioButton) view.findViewById(R.id.rb_block_parking);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {

        // The view id maps each click to its field, so button1 to button4 stand for wc, spot,
        // station and parking, in that order.
        switch (v.getId()) {
            case R.id.rb_block_wc:
                toggle(button1);
                break;
            case R.id.rb_block_spot:
                toggle(button2);
                break;
            case R.id.rb_block_station:
                toggle(button3);
                break;
            case R.id.rb_block_parking:
                toggle(button4);
                break;
            default:
                break;
        }

    }

    private void toggle(CompoundButton button) {
        // Uses the selected flag, not the checked state, so a second tap on the same button turns
        // it back off.
        boolean Selected = button.isSelected();
        button.setSelected(!Selected);
        // Reports all four flags, not only the changed one; for example, tapping spot and then
        // station gives false,true,false,false and then false,true,true,false.
        onCheckedChanged(button1.isSelected(), button2.isSelected(), button3.isSelected(), button4.isSelected());
    }


    /**
     * 选择改变
     */
    private void onCheckedChanged(boolean isSelected1, boolean isSelected2, boolean isSelected3, boolean isSelected4) {
        // With no listener set, taps still change the flags but nothing is reported.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(isSelected1,isSelected2,isSelected3,isSelected4);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isSelected1, boolean isSelected2, boolean isSelected3, boolean isSelected4);
    }

    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    //取消全选
    public void unSelectAll() {
        // Clears the flags without calling the listener, so a caller that must react to the reset
        // has to do so itself.
        button1.setSelected(false);
        button2.setSelected(false);
        button3.setSelected(false);
        button4.setSelected(false);
    }

}
