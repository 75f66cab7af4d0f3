/*
 * Plays one remote audio url at a time with a MediaPlayer: start buffers asynchronously, the
 * prepared callback begins playback, and pause, play and stop move between the status codes in the
 * header.
 */
package com.garnevia.seller_zhenyuan.utils.map;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 在线音频播放。状态：2 空闲（可播新曲）、5 缓冲中、3 播放中、1 已暂停
 */
public class OnlineAudioPlay {
    public static final int PAUSED = 1, IDLE = 2, PLAYING = 3, BUFFERING = 5;

    public interface PlayListener {
        void onError(String msg);

        void onCompletion();
    }

    private MediaPlayer player;
    private int status = IDLE;
    private PlayListener listener;

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    public int getPlayStatus() {
        return status;
    }

    /**
     * Starts buffering the url and plays it once ready; false when the url cannot be opened.
     */
    public boolean start(String url) {
        // Releases any earlier player first, so only one stream plays at a time.
        stop();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            player.setDataSource(url);
        } catch (Exception e) {
            stop();
            return false;
        }
        player.setOnPreparedListener(mp -> {
            mp.start();
            status = PLAYING;
        });
        player.setOnCompletionListener(mp -> {
            // The player is released and the status is idle before the listener runs, so the
            // listener may call start again right away.
            stop();
            if (listener != null) listener.onCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stop();
            if (listener != null) listener.onError("播放出错：" + what);
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        status = BUFFERING;
        player.prepareAsync();
        return true;
    }

    public void pause() {
        // Calls in any other state, including while buffering, do nothing.
        if (status == PLAYING) {
            player.pause();
            status = PAUSED;
        }
    }

    public void play() {
        if (status == PAUSED) {
            player.start();
            status = PLAYING;
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        status = IDLE;
    }
}
