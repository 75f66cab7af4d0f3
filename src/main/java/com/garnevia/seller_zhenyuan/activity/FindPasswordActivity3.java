/*
 * Final screen of the password reset: it only confirms success, and its login button closes it to
 * reveal the screen below.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

/**
 * 找回密码第三步：重置成功，去登录
 */
public class FindPasswordActivity3 extends BaseActivity {

    /**
     * Started with no extras; this screen reads no data from the earlier reset steps.
     */
    public static void toMe(Context context) {
        context.startActivity(new Intent(context, FindPasswordActivity3.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password3);
        setTitle("忘记密码");
        findViewById(R.id.btn_find_pwd_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen that opened the reset lies below; it fills in the new password.
                finish();
            }
        });
    }
}
