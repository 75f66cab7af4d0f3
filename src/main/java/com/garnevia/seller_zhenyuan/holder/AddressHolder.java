/*
 * Binds one address row and handles its edit, delete and set-default taps. initView looks up the
 * text views and routes the three taps to onClick. switchState flips the default marker between
 * two looks, tracked by flag.
 */
package com.garnevia.seller_zhenyuan.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.utils.UIUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;

public class AddressHolder extends BaseHolder implements View.OnClickListener {

    TextView nameView, phoneView, addressView, defaultView;
    /**
     * True means the next tap shows the selected look, and switchState inverts it after each tap.
     * setData does not reset it, so the state stays with this holder across binds.
     */
    private boolean flag = true;

    public AddressHolder(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void initView(View view) {
        nameView = (TextView) view.findViewById(R.id.tv_holder_address_name);
        phoneView = (TextView) view.findViewById(R.id.tv_holder_address_phone);
        addressView = (TextView) view.findViewById(R.id.tv_holder_address);
        defaultView = (TextView) view.findViewById(R.id.tv_holder_address_default);

        //编辑
        view.findViewById(R.id.tv_holder_address_edit).setOnClickListener(this);
        //删除
        view.findViewById(R.id.tv_holder_address_delete).setOnClickListener(this);
        //设为默认
        defaultView.setOnClickListener(this);
    }

    @Override
    public void setData(Object item) {
        nameView.setText("测试用户");
        phoneView.setText("13000000000");
        addressView.setText("示例市示例区示例路1号示例大厦101室");
    }

    @Override
    public void onClick(View v) {
        // Edit and delete only show a short toast; only the default tap changes the row.
        switch (v.getId()) {
            case R.id.tv_holder_address_default:
                switchState();
                break;
            case R.id.tv_holder_address_edit:
                Toast.makeText(getContext(),"编辑", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_holder_address_delete:
                Toast.makeText(getContext(),"删除", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * With flag true the text turns dark red and the selected icon is shown; otherwise the text is
     * grey with the plain icon. Two taps return the row to where it started.
     */
    private void switchState() {
        if(flag) {
            defaultView.setTextColor(Color.parseColor("#660000"));
            Drawable drawableStart = UIUtils.getDrawable(getContext(), R.mipmap.icon_default_address_true);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first. Without this the icon would have empty bounds and not appear.
            drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight()); //设置边界
            defaultView.setCompoundDrawables(drawableStart, null, null, null); //设置图像
        }  else {
            defaultView.setTextColor(Color.parseColor("#666666"));
            Drawable drawableStart = UIUtils.getDrawable(getContext(), R.mipmap.icon_default_address_false);
            drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight()); //设置边界
            defaultView.setCompoundDrawables(drawableStart, null, null, null); //设置图像
        }
        flag = !flag;
    }

}
