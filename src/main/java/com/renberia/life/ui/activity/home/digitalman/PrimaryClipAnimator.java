/*
 * Holds a 90-slot frame id table and only exposes closeAnimator, which calls reset.
 */
package com.renberia.life.ui.activity.home.digitalman;

import com.renberia.life.voice.animation.AnimationCloseable;

import java.lang.ref.WeakReference;

public class PrimaryClipAnimator extends FrameResourceAnimator implements AnimationCloseable {
    /**
     * Field initializers run after super(view) returns, so the table already exists when
     * setFrameIds is called.
     */
    private final int[] frameIds = loadFrameIds("dzhlarge0", 90);

    public PrimaryClipAnimator(WeakReference<PlaySingleAnimationView> view) {
        super(view);
        setFrameIds(frameIds);
    }
    @Override
    public void closeAnimator() {
        reset();
    }

}
