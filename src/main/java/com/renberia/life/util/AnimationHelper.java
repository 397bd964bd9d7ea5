/*
 * Plays a view animation loaded from a resource, making the view visible when it starts and, for
 * one mode, removing it from layout when it ends.
 */
package com.renberia.life.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimationHelper {

    /**
     * Mode values other than 2 leave the view visible after the animation, so one helper serves
     * both show and hide transitions.
     */
    public static void animateView(Context context, final View view, int animationRes, final int mode) {
        Animation animation = AnimationUtils.loadAnimation(context, animationRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Setting VISIBLE at start lets a view that was GONE be animated in.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // mode 2 hides the view once the animation has ended
                if (mode == 2) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

}
