/*
 * Draws one step of a vertical timeline, using the adapter position to choose which connector
 * lines show and whether the marker and texts are highlighted. The first row is highlighted and
 * has its upper line hidden. The row at getLastPosition()-1 has its lower lines hidden, and middle
 * rows show all lines. The bound data is not read: every row gets the same fixed title and the
 * current time.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.DateUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class LogisticalHolder extends BaseHolder {
    /**
     * view_time_line_1 is hidden on the first row, while view_time_line_2 and view_time_line are
     * hidden on the last row; INVISIBLE keeps their layout space.
     */
    View view_time_line_1,view_time_line_2;
    ImageView iv_time_line;
    TextView tv_time_line_title,tv_time_line_time;
    View view_time_line;
    public LogisticalHolder(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void initView(View view) {
          view_time_line_1=view.findViewById(R.id.view_time_line_1);
          view_time_line_2=view.findViewById(R.id.view_time_line_2);

          iv_time_line= (ImageView) view.findViewById(R.id.iv_time_line);
          tv_time_line_title= (TextView) view.findViewById(R.id.tv_time_line_title);
          tv_time_line_time= (TextView) view.findViewById(R.id.tv_time_line_time);
          view_time_line=view.findViewById(R.id.view_time_line);
    }


    @Override
    public void setData(Object data) {
        // Position is read at bind time, so the branch taken depends on where the row currently
        // sits in the adapter.
        final int position=getAdapterPosition();
        int lastPos=getLastPosition();
        Log.d("wisely", "-----lastPos:"+lastPos);
        // The first row is checked before the last, so when lastPos is 1, position 0 is styled as
        // the first row and its lower lines stay visible.
        if (position==0){
            view_time_line_1.setVisibility(View.INVISIBLE);
            iv_time_line.setSelected(true);
            tv_time_line_title.setSelected(true);
            tv_time_line_time.setSelected(true);
            view_time_line_2.setVisibility(View.VISIBLE);
            view_time_line.setVisibility(View.VISIBLE);
        }else if (position==lastPos-1){
            view_time_line_1.setVisibility(View.VISIBLE);
            iv_time_line.setSelected(false);
            tv_time_line_title.setSelected(false);
            tv_time_line_time.setSelected(false);
            view_time_line_2.setVisibility(View.INVISIBLE);
            view_time_line.setVisibility(View.INVISIBLE);
        }else {
            view_time_line_1.setVisibility(View.VISIBLE);
            iv_time_line.setSelected(false);
            tv_time_line_title.setSelected(false);
            tv_time_line_time.setSelected(false);
            view_time_line_2.setVisibility(View.VISIBLE);
            view_time_line.setVisibility(View.VISIBLE);
        }
        tv_time_line_title.setText("【北京市】韵达快递已揽收");
        // The time comes from the device clock at bind time, so it changes each time the row is
        // rebound.
        String time=DateUtil.parse_y_m_d_h_m_s(System.currentTimeMillis());
        tv_time_line_time.setText(time);
    }
}
