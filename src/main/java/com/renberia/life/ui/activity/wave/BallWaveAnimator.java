/*
 * Animates a row of five dots as a bouncing wave by giving each dot a new random height every 150
 * ms. A self-reposting task on the global background handler runs the loop for as long as
 * isAnimating stays true. start clears any pending task before posting, so only one loop runs at a
 * time. pause only halts the loop. closeAnimator also tells the indicator that the animation
 * stopped.
 */
package com.renberia.life.ui.activity.wave;

import android.app.Application;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.android.baselibrary.R;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.contract.indicator.DotIndicator;
import com.renberia.life.voice.animation.AnimationCloseable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BallWaveAnimator implements AnimationCloseable {

    private static final String TAG = "c";
    protected DotIndicator waveView;
    /**
     * This flag is written by start, pause and closeAnimator and read by the task on the handler's
     * thread; volatile makes each write visible there.
     */
    protected volatile boolean isAnimating = false;
    private final Random random;
    //振幅，用于缩放小球随机高度的上限
    private volatile int amplitude = 15;
    private  boolean debugEnabled = false;

    public BallWaveAnimator(DotIndicator waveView) {
        if (waveView == null) {
            throw new RuntimeException("You must ensure that lineWaveVoiceView  is not null");
        }
        this.waveView = waveView;
        random = new Random();
    }

    /**
     * After each refresh the task reposts itself every 150 ms; once isAnimating is false it stops
     * at the next run.
     */
    private Runnable waveTask = new Runnable() {
        @Override
        public void run() {
            refreshBars(true);
            if (debugEnabled){
                LogUtil.i(TAG, "do listensAnimatorTask isStartAnimator:" + isAnimating);
            }
            if (isAnimating) {
                Global.getBackgroundHandler().postDelayed(waveTask, 150);
            }
        }
    };

    /**
     * 按振幅随机更新各小球的高度
     * @param refresh 为 false 时新建的小球高度为 0
     */
    private void refreshBars(boolean refresh) {

        Application context = Global.getContext();
        Resources resources = context.getResources();
        float DEFAULT_GAP = resources.getDimension(R.dimen.dp_1);
        List<DotIndicator.Mark> bars = waveView.getMarks();
        // When the indicator has fewer than five marks, a fresh list is built, and the existing
        // marks are not updated.
        if (bars == null || bars.size() < 5) {
            bars = new ArrayList<>();
        }

        DotIndicator.Mark actBar;
        int color;
        for (int i=0;i<5;i++){
            String labelName = "";
            int heightDp = 10;
            color = ContextCompat.getColor(context, R.color.color_fac000);
            switch (i){
                case 0: heightDp = (int) resources.getDimension(R.dimen.dp_36); labelName = "中心小球"; color = ContextCompat.getColor(context, R.color.color_fac000); break;
                case 1: heightDp = (int) resources.getDimension(R.dimen.dp_28); labelName = "小球左1"; color = ContextCompat.getColor(context, R.color.color_fac000);; break;
                case 2: heightDp = (int) resources.getDimension(R.dimen.dp_20); labelName = "小球左2"; color = ContextCompat.getColor(context, R.color.color_fac000);; break;
                case 3: heightDp = (int) resources.getDimension(R.dimen.dp_12); labelName = "小球左3"; color = ContextCompat.getColor(context, R.color.color_fac000);; break;
                case 4: heightDp = (int) resources.getDimension(R.dimen.dp_28); labelName = "小球右3"; color = ContextCompat.getColor(context, R.color.color_fac000);; break;
                case 5: heightDp = (int) resources.getDimension(R.dimen.dp_20); labelName = "小球右2"; color = ContextCompat.getColor(context, R.color.color_fac000);; break;
                case 6: heightDp = (int) resources.getDimension(R.dimen.dp_12); labelName = "小球右1"; color = ContextCompat.getColor(context, R.color.color_fac000);; break;
            }
            // Amplitude is raised to at least 5 here, so the scale factor never drops below 1/6.
            if (amplitude < 5) {
                amplitude = 5;
            }
            heightDp = (int) (heightDp * (amplitude / 30f));
            // The floor of 5 keeps the bound passed to nextInt positive, since a bound of zero
            // would throw. Example: a 12-pixel dot at amplitude 5 gives 12 × 5/30 = 2, which is
            // raised to 5, so the height is 0 to 4.
            if (heightDp < 5) {
                heightDp = 5;
            }
            int height = random.nextInt(heightDp);

            // Existing marks keep their gap, colour and label, and only their height changes.
            if (bars.size()>i){
                actBar = bars.get(i);
                actBar.setHeight(height);
                continue;
            }
            // New marks start at height 0 when refresh is false, so the dots can be created flat
            // before animating.
            if (!refresh) height = 0;
            actBar = new DotIndicator.Mark((int) DEFAULT_GAP, height, color);
            actBar.setLabel(labelName);
            bars.add(actBar);
        }

        // Marks are pushed to the view only while animating, so a refresh that finishes after a
        // pause or close does not redraw the dots.
        if (isAnimating) {
            waveView.setMarks(bars);
        }
    }

    @Override
    public void closeAnimator() {
        waveView.onAnimationStop();
        isAnimating = false;
        Global.getBackgroundHandler().removeCallbacks(waveTask);
    }

    public void start() {
        waveView.onAnimationStart();
        isAnimating = true;
        // Removing pending callbacks first keeps repeated start calls from running two loops at
        // once.
        Global.getBackgroundHandler().removeCallbacks(waveTask);
        Global.getBackgroundHandler().post(waveTask);
    }

    /**
     * Unlike closeAnimator, this leaves the indicator's started state as it is and only stops the
     * loop.
     */
    public void pause() {
        this.isAnimating = false;
        Global.getBackgroundHandler().removeCallbacks(waveTask);
    }
}
