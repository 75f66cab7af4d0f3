/*
 * Builds a form for filing a travel complaint, with a phone field, a people field and four square
 * picture slots, each with its own delete button. Tapping an empty slot opens the Matisse picker
 * with the slot index as request code. onActivityResult then loads the one picked image into that
 * slot with Picasso and marks the slot filled with a view tag. Tapping a filled slot only logs,
 * and its delete button restores the add icon and clears the tag. The slot edge length comes from
 * the first slot's measured width once the window gains focus, and is shared with the image loads
 * through size.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.SystemUtil;

import java.util.List;

/**
 * 旅游投诉提交
 */

public class TousuActivity extends BaseActivity {
    @InjectView(R.id.iv_tousu_1)
    ImageView imageView_1;
    @InjectView(R.id.iv_tousu_2)
    ImageView imageView_2;
    @InjectView(R.id.iv_tousu_3)
    ImageView imageView_3;
    @InjectView(R.id.iv_tousu_4)
    ImageView imageView_4;
    /**
     * Slot views in index order, so the index 0..3 used by onClick maps to iv_tousu_1..4.
     */
    ImageView[] imageViews;
    @InjectView(R.id.et_tousu_phone)
    EditText phoneView;
    @InjectView(R.id.et_tousu_people)
    EditText peopleView;
    /**
     * Result of the most recent picker return; only its first entry is ever shown, since at most
     * one item can be picked.
     */
    List<Uri> mSelected;
    /**
     * Square edge in pixels passed to Picasso's resize; it stays 0 until onWindowFocusChanged
     * first runs with focus.
     */
    int size=0;
     /**
      * Number handed unchanged to SystemUtil.phoneTo by phone().
      */
     String phoneNumber="0000-0000000";
    /**
     * 跳转本页面
     */
    public static void toMe(Context context) {
        Intent intent = new Intent(context, TousuActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        // The left title icon gets the shared mFinishOnClickListener from BaseActivity, and the
        // middle title text is set directly.
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("旅游投诉");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu);
        ButterKnife.inject(this);
        // Must come after ButterKnife.inject, otherwise the array would hold four nulls.
        imageViews = new ImageView[]{imageView_1, imageView_2, imageView_3, imageView_4};
        setTitle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Measured width is only known after layout, which is why this runs on focus and not
            // in onCreate. It runs again every time focus returns, for example after the picker
            // closes.
            int width=imageView_1.getMeasuredWidth();
            Log.d("devlog","-----width:"+width);
            size=width;
            // Each slot's height is set to the first slot's width, so a measured width of 240
            // gives 240-by-240 slots.
            imageView_1.getLayoutParams().height =width;
            imageView_2.getLayoutParams().height =width;
            imageView_3.getLayoutParams().height =width;
            imageView_4.getLayoutParams().height =width;

        }
    }

    @OnClick({R.id.iv_tousu_1, R.id.iv_tousu_del_1,
            R.id.iv_tousu_2, R.id.iv_tousu_del_2,
            R.id.iv_tousu_3, R.id.iv_tousu_del_3,
            R.id.iv_tousu_4, R.id.iv_tousu_del_4})
    public void onClick(View view) {
        // Picture taps go to add and delete taps go to delete, both with the zero-based slot
        // index.
        switch (view.getId()) {
            case R.id.iv_tousu_1:
                add(0);
                break;
            case R.id.iv_tousu_2:
                add(1);
                break;
            case R.id.iv_tousu_3:
                add(2);
                break;
            case R.id.iv_tousu_4:
                add(3);
                break;
            case R.id.iv_tousu_del_1:
                delete(0);
                break;
            case R.id.iv_tousu_del_2:
                delete(1);
                break;
            case R.id.iv_tousu_del_3:
                delete(2);
                break;
            case R.id.iv_tousu_del_4:
                delete(3);
                break;
        }
    }

    public void submit(View view) {
        // Both fields are trimmed. The phone text is then checked in order: empty gets one toast,
        // and text that StringUtil.isPhoneNumber rejects gets another.
        String phone=phoneView.getText().toString().trim();
        String people=peopleView.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            Toast.makeText(this,"手机号不能为空",Toast.LENGTH_SHORT).show();
        }else if(!StringUtil.isPhoneNumber(phone)){
            Toast.makeText(this,"输入的不是手机号，请核实",Toast.LENGTH_SHORT).show();
        }
    }

    public void phone(View view) {
        SystemUtil.phoneTo(this,phoneNumber);
    }

    /**
     * Looks up the slot by index and lets checkView decide whether to open the picker.
     */
    private void add(int position) {
        ImageView view = imageViews[position];
        checkView(view, position);
    }

    private void checkView(ImageView imageView, int position) {
        // The fill marker is stored with the view's own id as key. onActivityResult writes that
        // same id as the value, so equality means the slot holds a picture. A null tag, as after
        // delete, means the slot is empty.
        Object tag = imageView.getTag(imageView.getId());
        if (tag != null && (int) tag == imageView.getId()) {
            Log.d("devlog", "-----已经有图片了--" + position);
        } else {
            addPicByMatisse(position);
        }
    }

    /**
     * The position doubles as the request code, which onActivityResult uses to choose the target
     * slot. maxSelectable(1) limits each pick to one item.
     */
    private void addPicByMatisse(int position) {
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())
                .forResult(position);
    }

    /**
     * Puts back the add icon and clears the tag under the same key checkView reads, so the next
     * tap on this slot opens the picker again.
     */
    private void delete(int position) {
        Log.d("devlog", "------删除-----" + position);
        imageViews[position].setImageResource(R.mipmap.icon_tousu_add);
        imageViews[position].setTag(imageViews[position].getId(),null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the slot as it was.
        if (resultCode == RESULT_OK) {
            mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
            // Request codes 0 to 3 match add's slot index. For example, a pick started by add(2)
            // returns with code 2 and lands in imageView_3, centre-cropped to size by size. The
            // slot is then tagged with its own id to mark it filled.
            if (mSelected != null && mSelected.size() != 0) {
                if (requestCode == 0) {
                    Picasso.with(this).load(mSelected.get(0)).centerCrop().resize(size, size).into(imageView_1);
                    imageView_1.setTag(R.id.iv_tousu_1, R.id.iv_tousu_1);
                } else if (requestCode == 1) {
                    Picasso.with(this).load(mSelected.get(0)).centerCrop().resize(size, size).into(imageView_2);
                    imageView_2.setTag(R.id.iv_tousu_2, R.id.iv_tousu_2);
                } else if (requestCode == 2) {
                    Picasso.with(this).load(mSelected.get(0)).centerCrop().resize(size, size).into(imageView_3);
                    imageView_3.setTag(R.id.iv_tousu_3, R.id.iv_tousu_3);
                } else if (requestCode == 3) {
                    Picasso.with(this).load(mSelected.get(0)).centerCrop().resize(size, size).into(imageView_4);
                    imageView_4.setTag(R.id.iv_tousu_4, R.id.iv_tousu_4);
                }
            }
        }
    }
}
