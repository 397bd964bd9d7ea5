/*
 * Wraps a 60-slot frame id table; play and enable forward to playFrames and enableFrames, and the
 * controller calls both for state 1.
 */
package com.renberia.life.ui.activity.home.digitalman;

import com.renberia.life.voice.animation.AnimationCloseable;

import java.lang.ref.WeakReference;

public class QuaternaryClipAnimator extends FrameResourceAnimator implements AnimationCloseable {
    /**
     * Slots 1 to 59 hold looked-up ids, and slot 0 stays 0.
     */
    private final int[] frameIds = loadFrameIds("szfdlarge0", 60);

    public QuaternaryClipAnimator(WeakReference<PlaySingleAnimationView> view) {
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
