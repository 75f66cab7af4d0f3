/*
 * Error screen showing activity_error; its onClick relaunches the app's launch activity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

public class ErrorActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
    }
    public void onClick(View view) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // addFlags would then throw.
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // 这里面有个FLAG_ACTIVITY_CLEAR_TOP，假如要启动的Activity存在于当前任务栈中，则会将这个ACTIVITY之上的所有Activity停止并销毁，使它处于栈顶，但是不会调用这个ACITVITY的onCreate()方法，而是调用onNewIntent()。
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);
    }
}
