/*
 * Wraps a 90-slot frame id table. The controller starts it for state 2 by calling play, which
 * forwards to playFrames, then enable.
 */
package com.renberia.life.ui.activity.home.digitalman;

import com.renberia.life.voice.animation.AnimationCloseable;

import java.lang.ref.WeakReference;

public class TertiaryClipAnimator extends FrameResourceAnimator implements AnimationCloseable {
    /**
     * Slots 1 to 89 hold looked-up ids, and slot 0 stays 0.
     */
    private final int[] frameIds = loadFrameIds("ltztlarge0", 90);

    public TertiaryClipAnimator(WeakReference<PlaySingleAnimationView> view) {
        super(view);
        setFrameIds(frameIds);
    }


    @Override
    public void closeAnimator() {
        reset();
    }

    public void play() {
        playFrames();
    }

    public void enable() {
        enableFrames();
    }
}
