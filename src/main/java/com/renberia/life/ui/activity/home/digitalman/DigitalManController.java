/*
 * Switches one animation view between five frame-resource clips according to an integer state.
 * Each clip shares the same weak view reference. onStateChanged first cancels any pending restart.
 * For every state except 3 it then closes all clips through updateAll, then plays and enables a
 * single clip. State 3 leaves the current clip alone and schedules delayedRestart on the
 * background handler; two seconds later that closes every clip and starts the quinary one.
 */
package com.renberia.life.ui.activity.home.digitalman;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;

import java.lang.ref.WeakReference;

public class DigitalManController {
    private static final String TAG = "a";
    /**
     * Posted only for state 3, and removed at the start of every onStateChanged, so any newer
     * state cancels it before it fires.
     */
    Runnable delayedRestart = new Runnable() {
        @Override
        public void run() {
            updateAll();
            quinary.play();
            quinary.enable();
        }
    };
    private final SecondaryClipAnimator secondary;
    private final TertiaryClipAnimator tertiary;
    private final QuinaryClipAnimator quinary;
    private final QuaternaryClipAnimator quaternary;
    private final PrimaryClipAnimator primary;

    public DigitalManController(WeakReference<PlaySingleAnimationView> view) {
        secondary = new SecondaryClipAnimator(view);
        tertiary = new TertiaryClipAnimator(view);
        quinary = new QuinaryClipAnimator(view);
        quaternary = new QuaternaryClipAnimator(view);
        primary = new PrimaryClipAnimator(view);
    }

    public void updateAll() {
        secondary.closeAnimator();
        tertiary.closeAnimator();
        quinary.closeAnimator();
        quaternary.closeAnimator();
        primary.closeAnimator();
    }

    public void playSecondary() {
        secondary.play();
        secondary.enable();
    }

    public void onStateChanged(int state) {
        LogUtil.i(TAG, "state:" + state);
        Global.getBackgroundHandler().removeCallbacks(delayedRestart);
        // State 3 skips the reset, so whatever clip is running keeps going during the two-second
        // wait.
        if (state != 3) {
            updateAll();
        }
        // Every clip that starts gets play then enable, in the same order as playSecondary.
        switch (state) {
            case 0:
                secondary.play();
                secondary.enable();
                break;
            case 1:
                quaternary.play();
                quaternary.enable();
                break;
            case 2:
                tertiary.play();
                tertiary.enable();
                break;
            case 3:
                Global.getBackgroundHandler().postDelayed(delayedRestart, 2000);
                break;
            // States 4 and 5 fall through to the same clip as state 0; any value outside 0 to 5
            // just leaves all clips closed.
            case 4:
            case 5:
                secondary.play();
                secondary.enable();
                break;
            default:
                break;
        }
    }
}
