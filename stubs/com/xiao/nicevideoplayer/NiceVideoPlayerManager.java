package com.xiao.nicevideoplayer;

/**
 * Stand-in for NiceVideoPlayerManager: keeps the player last started, to release it.
 */
public class NiceVideoPlayerManager {
    private static final NiceVideoPlayerManager instance = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return instance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    /** Back is never taken by the player: the stand-in has no full-screen mode. */
    public boolean onBackPressd() {
        return false;
    }
}
