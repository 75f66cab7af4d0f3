/*
 * Shows an audio commentary screen with a rotating cover image, a blurred background and a list of
 * track URLs passed in through the launching Intent. openMe packs the URL list and image into the
 * Intent. onCreate binds the views, and initView then reads the extras, puts a header row at index
 * 0 and wires up the list, the play button and the player listener. Taps on a track row and on the
 * play button both go through play(position), which picks an action from the player's current
 * status, and the player's error and completion callbacks stop the cover rotation. selectPosition
 * is shared by row taps and the play button, so the button acts on the last row chosen.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.app.BaseActivity;
import com.garnevia.seller_zhenyuan.holder.AudioHolder;
import com.garnevia.seller_zhenyuan.utils.GaussianBlur;
import com.garnevia.seller_zhenyuan.utils.RoundedTransformation;
import com.garnevia.seller_zhenyuan.utils.SnackbarUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;
import com.garnevia.seller_zhenyuan.utils.map.OnlineAudioPlay;
import com.garnevia.seller_zhenyuan.widget.RotateView;

import java.util.ArrayList;
import java.util.List;

public class AudioCommentaryActivity extends BaseActivity implements View.OnClickListener {
    private Activity activity;
    @InjectView(R.id.iv_title_left)
    ImageView           ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout      rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView            tvTitleMiddleText;
    @InjectView(R.id.iv_title_right)
    ImageView           ivTitleRight;
    @InjectView(R.id.rl_title_right_icon)
    RelativeLayout      rlTitleRightIcon;
    @InjectView(R.id.tv_title_right)
    TextView            tvTitleRight;
    @InjectView(R.id.rl_title)
    RelativeLayout      rlTitle;
    @InjectView(R.id.ima_audio_pic)
    RotateView          imaAudioPic;
    @InjectView(R.id.ima_audio_status)
    ImageView           imaAudioStatus;
    @InjectView(R.id.tx_audio_text)
    TextView            txAudioText;
    @InjectView(R.id.recyle_audio_list)
    RecyclerView        recyleAudioList;
    @InjectView(R.id.image_bg)
    ImageView           imageBg;
    /**
     * Index into audioList of the track the play button acts on. It starts at 1 because index 0
     * holds the header row added in initView, so by default the button targets the first real
     * track.
     */
    private int selectPosition = 1;


    /**
     * URLs from the "urlList" extra with a header string inserted at index 0, so a list index and
     * an adapter position refer to the same row.
     */
    private List<String>    audioList;
    private String          image;
    private OnlineAudioPlay play;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_commentary);
        ButterKnife.inject(this);
        // Must be set before initView and setBgForGaussian, which both pass activity as a Context
        // and would otherwise get null.
        activity = this;
        initView();
        setBgForGaussian();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @InjectView(R.id.lin_all)
    LinearLayout linAll;


    private void initView() {
        rlTitleLeftIcon.setOnClickListener(this);
        tvTitleMiddleText.setText("语音解说");
        rlTitle.setBackgroundColor(Color.TRANSPARENT);
        // These keys must match the ones openMe writes into the Intent.
        audioList = getIntent().getStringArrayListExtra("urlList");
        image = getIntent().getStringExtra("image");
        if (!StringUtil.isEmpty(image)) {
            Picasso.with(this)
                    .load(image)
                    .transform(new RoundedTransformation(Integer.MAX_VALUE))
                    .into(imaAudioPic);
        }
        DefaultAdapter<String> adapter = new DefaultAdapter<String>() {

            @Override
            public BaseHolder getHolder() {
                return new AudioHolder(activity, R.layout.holder_aduio_item);
            }
        };
        recyleAudioList.setLayoutManager(new LinearLayoutManager(activity));
        recyleAudioList.setAdapter(adapter);
        // The count is taken before the insert, so it counts tracks only: three URLs give the
        // header "播放列表(3)" and a list of size four.
        audioList.add(0, "播放列表(" + audioList.size() + ")");
        adapter.setData(audioList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
                // Position 0 is the header row and is ignored. Any other position is both
                // remembered for the play button and played right away.
                if (0 != position) {
                    // Another row ends the track held, so play starts the tapped one.
                    if (position != selectPosition) play.stop();
                    selectPosition = position;
                    play(position);
                }
            }
        });
        // Created before any tap can reach play(), which reads its status.
        play = new OnlineAudioPlay();
        // Both ending paths stop the cover rotation, so the cover does not keep spinning after an
        // error or once a track ends.
        play.setListener(new OnlineAudioPlay.PlayListener() {
            @Override
            public void onError(String msg) {
                stopAnimation();
            }

            @Override
            public void onCompletion() {
                stopAnimation();
            }
        });
        imaAudioStatus.setOnClickListener(this);
    }


    /**
     * The extras keys "urlList" and "image" are the ones initView reads back. The list later gets
     * a header row at index 0, so callers pass only track URLs.
     */
    public static void openMe(Context context, ArrayList<String> audioList, String image) {
        Intent open = new Intent(context, AudioCommentaryActivity.class);
        open.putStringArrayListExtra("urlList", audioList);
        open.putExtra("image", image);
        context.startActivity(open);
    }


    private void startAnimation() {
        imaAudioPic.StartAnimation();
    }

    private void stopAnimation() {
        imaAudioPic.StopAnimation();
    }

    private void pauseAnimation() {
        imaAudioPic.PauseAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen, by the back icon or otherwise, ends the track and frees the player.
        play.stop();
    }


    @Override
    public void onClick(View v) {
        // The play button and the title back icon share this listener and are told apart by view
        // id.
        switch (v.getId()) {
            case R.id.ima_audio_status:
                play(selectPosition);
                break;
            case R.id.rl_title_left_icon:
                finish();
                break;
        }
    }

    // By the player's status: idle starts a new track, playing pauses, paused resumes, buffering waits
    private void play(int position) {
        // Positions past the end are ignored. Because the header fills index 0, the last valid
        // position equals the number of tracks: with three tracks the size is 4, so positions 1 to
        // 3 pass.
        if (position < audioList.size()) {
            String url = audioList.get(position);
            int status = play.getPlayStatus();
            if (status == OnlineAudioPlay.IDLE) {
                // Only this branch uses the URL. The pause and resume branches act on the track
                // the player holds, which a tap on another row has already ended.
                if (!play.start(url)) {
                    SnackbarUtil.showShort(recyleAudioList, "播放失败");
                } else {
                    startAnimation();
                }
            } else if (status == OnlineAudioPlay.PLAYING) {
                play.pause();
                pauseAnimation();
            } else if (status == OnlineAudioPlay.PAUSED) {
                play.play();
                startAnimation();
            } else if (status == OnlineAudioPlay.BUFFERING) {
                SnackbarUtil.showShort(recyleAudioList, "缓冲音频中!");
            }
        }
    }

    /**
     * Decodes a bundled image, blurs it with a radius of 25.0f and shows it behind the content.
     * setAlpha(200) out of 255 leaves it about 78% opaque.
     */
    private void setBgForGaussian() {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bg_tousu_head);
        Bitmap blurBitmap = GaussianBlur.blurBitmap(activity, bitmap, 25.0f);
        imageBg.setImageBitmap(blurBitmap);
        imageBg.setAlpha(200);
    }
}
