/*
 * Wraps a 300-slot frame id table. The controller starts it for states 0, 4 and 5 and through
 * playSecondary, always play before enable.
 */
package com.renberia.life.ui.activity.home.digitalman;

import com.renberia.life.voice.animation.AnimationCloseable;

import java.lang.ref.WeakReference;

public class SecondaryClipAnimator extends FrameResourceAnimator implements AnimationCloseable {
    /**
     * The largest table: its 299 resource lookups run during construction, on the constructing
     * thread.
     */
    private final int[] frameIds = loadFrameIds("daijilarge0", 300);

    public SecondaryClipAnimator(WeakReference<PlaySingleAnimationView> view) {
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
