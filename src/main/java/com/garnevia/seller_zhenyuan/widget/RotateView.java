/*
 * An ImageView that spins through one animator created in the constructor, turning a full 360
 * degrees every 10 s at constant speed and repeating without end; the three public methods only
 * start, pause or cancel that animator.
 */
package com.garnevia.seller_zhenyuan.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * 旋转的封面：播放时转动，暂停时停在当前角度，停止时回到起点
 */
public class RotateView extends ImageView {
    private final ObjectAnimator animator;

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void StartAnimation() {
        // Resumes a paused spin from its current angle and starts a fresh one only when none is
        // running; calls made while it already spins do nothing.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void PauseAnimation() {
        animator.pause();
    }

    public void StopAnimation() {
        animator.cancel();
        // cancel leaves the view at whatever angle it reached, so the rotation is set back to 0
        // explicitly.
        setRotation(0);
    }

}
