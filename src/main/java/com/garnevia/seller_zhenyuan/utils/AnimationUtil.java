/*
 * Toggles a panel open or closed with an animation: a circular reveal on newer Android versions, a
 * vertical slide otherwise. In both paths the animation runs on scroll, while visibility changes
 * go to view: view is made visible when an opening animation starts and invisible when a closing
 * one ends. reveal keeps the open state in view's tag as a Boolean and copies it into the static
 * isOpen for its listener. translate ignores the tag and reads the state from view's current
 * visibility.
 */
package com.garnevia.seller_zhenyuan.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public class AnimationUtil {
    /**
     * Shared by every call; reveal sets it from the tag before starting, and its listener flips it
     * when the animation ends.
     */
    static   boolean isOpen=false;
    public static void drop(final View view, final View scroll){
        // The test is strictly greater than 21, so API 21 itself takes the translate path and API
        // 22 and up use reveal.
        if(Build.VERSION.SDK_INT>21){//lollipop,安卓5.0
            reveal(view,scroll);
        }else {
            translate(view,scroll);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void reveal(final View view,  View scroll){


        Object objTab = view.getTag();
        // A tag of any other type leaves everything untouched and starts no animation; a missing
        // tag counts as closed.
        if(objTab instanceof Boolean || objTab == null) {
            //是否是展开状态
            if(objTab==null){
                isOpen=false;
            }else {
                isOpen = (boolean) objTab;
            }
            Animator mAnimator;
            // The diagonal of scroll, which is enough for a circle centred on its top-right corner
            // to cover it: a 300 by 400 view gives 500.
            double endRadius = Math.sqrt(Math.pow(scroll.getWidth(),2)+Math.pow(scroll.getHeight(),2));
            if (isOpen) {
                // 从开口到闭口
                mAnimator=ViewAnimationUtils.createCircularReveal(scroll,scroll.getWidth(),0, (float) endRadius,0);
            } else {
                // 从闭口到开口
                mAnimator=ViewAnimationUtils.createCircularReveal(scroll,scroll.getWidth(),0,0,(float) endRadius);
            }
            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if(!isOpen) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if(isOpen) {
                        view.setVisibility(View.INVISIBLE);
                    }
                    // The state is flipped and stored only at the end, so a toggle issued while an
                    // animation is still running reads the old state.
                    isOpen=!isOpen;
                    view.setTag(isOpen);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mAnimator.start();
        }


    }
    public static void translate(final View view, View scroll){


        int DuanYang = scroll.getHeight();
        int viewVisibility = view.getVisibility();
        // Captured before the animation starts, so the listener acts on the state at call time,
        // not the state at the end.
        boolean isDismiss = viewVisibility == View.VISIBLE;

        float start = 0;
        float end = 0;

        // A GONE view matches neither branch: start and end stay 0, so scroll does not move, yet
        // view becomes VISIBLE at the start because isDismiss is false.
        if (viewVisibility == View.INVISIBLE) {
            // Opening slides scroll down from one full height above into place; closing slides it
            // back up, for example from 0 to -200 for a scroll 200px tall.
            start = -DuanYang;
            end = 0;
        } else if (viewVisibility == View.VISIBLE) {
            start = 0;
            end = -DuanYang;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(scroll, "translationY", start, end);
        animator.setDuration(300);


        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!isDismiss) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isDismiss) {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }
}
