/*
 * Shows an about-us screen filled from a server response. onCreate wires the back button, binds
 * the two views through ButterKnife and then calls initView, which shows a progress dialog and
 * requests the data through OpenApi.getAboutUsData. The callback renders HTML text into tv_content
 * and loads an image into iv_us_image with Picasso. Every callback path closes the progress dialog
 * that initView opened.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.activity.bean.AboutUsBean;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.utils.UIUtils;

public class AboutUsActivity extends BaseActivity {
    @InjectView(R.id.tv_content)
    TextView tv_content;
    @InjectView(R.id.iv_us_image)
    ImageView iv_us_image;
    Activity activity;

    public static void toMe(Context context){
        Intent intent=new Intent(context,AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_us);
        // The back row is looked up directly rather than through ButterKnife and closes the screen
        // through mFinishOnClickListener from BaseActivity.
        findViewById(R.id.rl_us_back).setOnClickListener(mFinishOnClickListener);
        // Injection must run before initView, because the request callback writes into tv_content
        // and iv_us_image.
        ButterKnife.inject(this);
        // Kept so the anonymous callback can hand Picasso the activity as its context.
        activity = this;
        initView();
    }

    private void initView() {
        UIUtils.showProgressDialog(AboutUsActivity.this,"正在加载数据...");
        OpenApi.getAboutUsData(new OpenApi.Callback<AboutUsBean>() {
            @Override
            public void onSuccess(AboutUsBean aboutUsBean) {
                // A null response only closes the dialog and leaves the screen empty.
                if(aboutUsBean==null){ UIUtils.closeProgressDialog(); return;}
                // Any message type other than "success" skips rendering and falls through to
                // closing the dialog.
                if(aboutUsBean.getMessage().getType().equals("success")) {
                    String image = aboutUsBean.getData().getImage();
                    String content = aboutUsBean.getData().getContent();
                    // Empty or null content leaves the TextView's text as it was in the layout.
                    if(!TextUtils.isEmpty(content)) {
                        tv_content.setText(Html.fromHtml(content));
                    }
                    if(image!=null){
                        // fit() scales the image to the ImageView's measured size.
                        Picasso.with(activity).load(image).fit().into(iv_us_image);
                    }
                }
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onFail(String text) {
                // On failure the dialog closes and the error text is shown as a short toast.
                UIUtils.closeProgressDialog();
                Toast.makeText(AboutUsActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
