/*
 * Confirmation screen shown after a note is published. It has two exits, and each one finishes
 * this screen: home through MainActivity.show(this, 0), or the notes list through NoteActivity.
 * goHome and lookup take a View parameter, which is the shape of an android:onClick handler.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;

public class YouJiSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_success);
        setTitle("游记发布");
    }

    public static void toMe(Context context){
        Intent intent = new Intent(context,YouJiSuccessActivity.class);
        context.startActivity(intent);
    }

    public void goHome(View view){
        MainActivity.show(this,0);
        finish();
    }

    public void lookup(View view) {
        NoteActivity.toMe(this);
        finish();
    }
}
