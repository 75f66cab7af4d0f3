/*
 * Shows one scenic spot. Open passes its id as a long extra, onCreate asks MockUtils.spotDetail
 * for it, and show fills the name, level, HTML intro and image from the reply. Audio and video
 * buttons appear only when the spot has the matching address, and each opens its player with a
 * one-item list.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnevia.seller_zhenyuan.OpenApi;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.response.SpotDetailResponse;
import com.garnevia.seller_zhenyuan.utils.MockUtils;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 景点详情：图片、等级与介绍，有音频或视频时可收听、观看讲解
 */
public class SpotDetailActivity extends BaseActivity {

    public static void Open(Context context, long id) {
        Intent intent = new Intent(context, SpotDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_detail);
        setTitle("景点详情");
        // A missing id extra becomes -1, which is still passed on to the lookup.
        MockUtils.spotDetail(getIntent().getLongExtra("id", -1), new OpenApi.Callback<SpotDetailResponse>() {
            @Override
            public void onSuccess(SpotDetailResponse bean) {
                show(bean.getData());
            }

            @Override
            public void onFail(String text) {
                ToastUtils.showToast(SpotDetailActivity.this, text);
            }
        });
    }

    /**
     * spot is final because both click listeners read its addresses later. The level text uses
     * only the length of lv: a five-character lv shows as "5A景区".
     */
    private void show(final SpotDetailResponse.DataBean spot) {
        // The title switches from the generic heading to the spot's own name once data arrives.
        setTitle(spot.getName());
        ((TextView) findViewById(R.id.tv_spot_detail_name)).setText(spot.getName());
        ((TextView) findViewById(R.id.tv_spot_detail_lv)).setText(spot.getLv().length() + "A景区");
        ((TextView) findViewById(R.id.tv_spot_detail_intro)).setText(Html.fromHtml(spot.getIntro()));
        // Picasso shows the placeholder until the image loads.
        Picasso.with(this).load(spot.getImage()).placeholder(R.mipmap.bg_detail_default).into((ImageView) findViewById(R.id.iv_spot_detail));
        View audio = findViewById(R.id.tv_spot_detail_audio);
        // A GONE view takes no clicks, so the listener set below fires only when an audio address
        // exists.
        audio.setVisibility(TextUtils.isEmpty(spot.getAudio()) ? View.GONE : View.VISIBLE);
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player takes a list, so the single address is wrapped in a mutable ArrayList
                // and passed along with the spot image.
                AudioCommentaryActivity.openMe(SpotDetailActivity.this, new ArrayList<>(Collections.singletonList(spot.getAudio())), spot.getImage());
            }
        });
        View video = findViewById(R.id.tv_spot_detail_video);
        video.setVisibility(TextUtils.isEmpty(spot.getVideo()) ? View.GONE : View.VISIBLE);
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrapped the same way, as a one-element list for the video player.
                VideoCommentaryActivity.Open(SpotDetailActivity.this, new ArrayList<>(Collections.singletonList(spot.getVideo())));
            }
        });
    }
}
