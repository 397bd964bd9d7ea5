/*
 * Hosts a single full-size WaveLineView on a black background, which starts animating as soon as
 * the view is built. showWave and hideWave each run a 360 ms ValueAnimator. In showWave every
 * frame shows the wave at volume 30 and restarts its animation; in hideWave every frame sets
 * volume 0 and hides it. Neither reads the animated value itself.
 */
package com.renberia.life.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.baselibrary.R;
import com.renberia.life.util.DisplayUtils;

public class GuideBottomView extends FrameLayout {

    private WaveLineView waveView;
    private int duration = 360;
    private ValueAnimator animator;

    public GuideBottomView(@NonNull Context context) {
        this(context, null);
    }

    public GuideBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideBottomView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Creates the wave only once. The color comes from the base library's R class, which is the R
     * imported here.
     */
    private void ensureWaveView() {
        if (waveView == null) {
            waveView = new WaveLineView(this.getContext());
            waveView.setBackGroundColor(DisplayUtils.getColor(R.color.colorFF000000));
            addView(waveView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            waveView.startAnim();
        }
    }

    private void init() {
        ensureWaveView();
    }

    private void setListenAnimator(int duration) {
        // The field is only overwritten, not cancelled, so an animator started earlier keeps
        // running its frames to the end; a quick show followed by hide can interleave both
        // listeners' updates.
        animator = null;
        animator = ValueAnimator.ofFloat(2f, 0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                requestLayout();
                waveView.setVisibility(VISIBLE);
                waveView.setVolume(30);
                waveView.startAnim();
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    public void hideWave() {
        // As in showWave, an animator already running is only dereferenced and keeps applying its
        // own frames until its duration ends.
        animator = null;
        animator = ValueAnimator.ofFloat(2f, 0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveView.setVolume(0);
                waveView.setVisibility(GONE);
                requestLayout();
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    public void showWave() {
        setListenAnimator(duration);
    }

}
