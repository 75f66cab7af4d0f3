/*
 * Plays videos from a list of URLs handed over in the launching intent. The first URL goes into
 * the NiceVideoPlayer with a TxVideoPlayerController, and a frame is pulled with
 * FFmpegMediaMetadataRetriever to serve as its cover. A horizontal RecyclerView shows the whole
 * list, and tapping a row reloads the player with that URL. The NiceVideoPlayerManager singleton
 * is released in onStop and gets the first chance to handle back presses.
 */
package com.garnevia.seller_zhenyuan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.garnevia.seller_zhenyuan.R;
import com.garnevia.seller_zhenyuan.holder.VideoHolder;
import com.garnevia.seller_zhenyuan.utils.LogUtil;
import com.garnevia.seller_zhenyuan.utils.StringUtil;
import com.garnevia.seller_zhenyuan.utils.ToastUtils;
import com.garnevia.seller_zhenyuan.utils.list.BaseHolder;
import com.garnevia.seller_zhenyuan.utils.list.DefaultAdapter;
import com.garnevia.seller_zhenyuan.utils.list.OnItemClickListener;

import java.util.ArrayList;

public class VideoCommentaryActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds this activity so the anonymous adapter and listener code can reach it as a Context; it
     * is assigned in onCreate before anything uses it.
     */
    private Activity activity;
    @InjectView(R.id.nice_video_player)
    NiceVideoPlayer nice_video_player;
    @InjectView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Filled from the "videoList" extra in initDate; both initView and the item-click listener
     * index into it.
     */
    ArrayList<String> videoList;
    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @InjectView(R.id.rl_title_right_icon)
    RelativeLayout rlTitleRightIcon;
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start it from a non-Activity Context such as an
     * application context. The "videoList" key must match the one read in initDate.
     */
    public static void Open(final Context context,ArrayList<String> videoList) {
        final Intent intent = new Intent(context, VideoCommentaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putStringArrayListExtra("videoList", videoList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        activity = this;
        // Injection has to come before initDate, which at once touches the bound title views,
        // player and recycler.
        ButterKnife.inject(this);
        initDate();
    }


    private void initDate() {
        videoList = getIntent().getStringArrayListExtra("videoList");
        // A null or empty list shows a toast and returns early, leaving the title bar unset and
        // the player empty. The activity is not finished in this case.
        if (videoList == null || videoList.size() == 0) {
            ToastUtils.showToast(this, "无视频列表");
            return;
        }
        rlTitleLeftIcon.setOnClickListener(this);
        ivTitleRight.setVisibility(View.INVISIBLE);
        tvTitleMiddleText.setText("视频在线");
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases whichever player the manager tracks. initView runs only from onCreate, so
        // nothing here sets the player up again after a restart.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the manager reports that it handled the press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    private void initView() {
        // Safe to index here because initDate already returned on an empty list; only the first
        // URL is played at start.
        String url =videoList.get(0);
        nice_video_player.setPlayerType(111); // IjkPlayer or MediaPlayer
        // An empty first URL toasts through the application context, since the activity is
        // finishing, then closes it before the list is built.
        if (StringUtil.isEmpty(url)) {
            ToastUtils.showToast(getApplicationContext(), "视频地址为空，无法播放");
            activity.finish();
        } else {
            nice_video_player.setUp(url, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("镇远解说视频");
            controller.setLenght(98000);
            // The default cover is set first, so it stays visible if frame extraction throws.
            controller.imageView().setImageResource(R.mipmap.bg_detail_default);
            nice_video_player.setController(controller);
            // 取第3000微秒处的画面作为视频封面, decoded off the main thread
            VideoHolder.showFrame(controller.imageView(), url);


            // A horizontal LinearLayoutManager lays the video rows out side by side.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler.setLayoutManager(layoutManager);

            // Each row is a VideoHolder built on holder_video, and the adapter's data is the same
            // videoList the player reads.
            DefaultAdapter<String> adapter = new DefaultAdapter<String>() {
                @Override
                public BaseHolder getHolder() {
                    return new VideoHolder(activity, R.layout.holder_video);
                }
            };
            recycler.setAdapter(adapter);
            adapter.setData(videoList);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
                    // Tapping position 2 passes videoList.get(2) to setUp. The controller, its
                    // title and the cover from the first video are kept.
                    String url = videoList.get(position);
                    nice_video_player.setUp(url, null);

                }
            });

        }
    }


    @Override
    public void onClick(View view) {
        // Only the left title icon is registered with this listener, so it is the only case
        // handled.
        switch (view.getId()) {
            case R.id.rl_title_left_icon:
                finish();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
        // A switch to landscape is only logged; no layout changes are made here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtil.e("横屏切换");
        }
    }
}
