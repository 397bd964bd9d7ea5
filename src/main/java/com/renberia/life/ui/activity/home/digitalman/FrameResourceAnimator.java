/*
 * Adds two things to the base frame animator: a flag that keeps isPlayable false until
 * enableFrames is called, and a loader that turns a name prefix and a count into mipmap resource
 * ids. Subclasses build their id table in a field initializer and hand it to setFrameIds.
 */
package com.renberia.life.ui.activity.home.digitalman;

import android.content.Context;
import android.content.res.Resources;

import com.dravavio.comm.Global;

import java.lang.ref.WeakReference;

public class FrameResourceAnimator extends BaseFrameAnimator {
    private boolean enabled;

    public FrameResourceAnimator(WeakReference<PlaySingleAnimationView> view) {
        super(view);
    }

    private int getResourceId(String name, Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the app package has no mipmap of that name.
        return resources.getIdentifier(name, "mipmap", context.getPackageName());
    }


    @Override
    protected boolean isPlayable(int frameIndex) {
        // The flag is never cleared in this class, so after the first enableFrames only the base
        // check decides.
        if (!enabled) return false;
        return super.isPlayable(frameIndex);
    }

    @Override
    public synchronized void reset() {
        // Points lastIndex at the last slot before the base reset runs; this is skipped while
        // frames is null.
        if (frames != null)
            lastIndex = frames.length - 1;
        super.reset();
    }

    protected int[] loadFrameIds(String name, int length) {
        int[] framesIds = new int[length];
        // Slot 0 is never filled and stays 0. Numbers are zero-padded to three digits: 7 gives
        // prefix+"007", 42 gives prefix+"042", 150 gives prefix+"150".
        for (int i = 1; i < length; i++) {
            if (i < 10) {
                framesIds[i] = getResourceId(name + "00" + i, Global.getContext());
            } else if (i < 100) {
                framesIds[i] = getResourceId(name + "0" + i, Global.getContext());
            } else {
                framesIds[i] = getResourceId(name + i, Global.getContext());
            }
        }
        return framesIds;
    }


    protected void enableFrames() {
        enabled = true;
    }
}
