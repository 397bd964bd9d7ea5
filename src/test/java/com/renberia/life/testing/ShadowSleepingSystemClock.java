package com.renberia.life.testing;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * SystemClock.sleep on a background thread (the home's frame loop) waits in real time, as on a
 * phone, and then moves the main looper's clock on by the real time that passed (once, however many
 * threads sleep), instead of by the time asked without waiting: the app's timers (the chat's 12 s
 * timeout) keep pace with the stand-in's answers. On the main thread it moves the clock, as
 * Robolectric's own does. Each test counts from its first background sleep.
 */
@Implements(SystemClock.class)
public class ShadowSleepingSystemClock extends ShadowPausedSystemClock {

    private static long realNanos;
    private static boolean counting;

    @Implementation
    protected static void sleep(long millis) {
        if (Looper.getMainLooper().isCurrentThread()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        long start = System.nanoTime();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long passed;
        synchronized (ShadowSleepingSystemClock.class) {
            if (!counting) {
                counting = true;
                realNanos = start;
            }
            passed = (System.nanoTime() - realNanos) / 1000000;
            realNanos += passed * 1000000;
        }
        if (passed > 0) {
            ShadowPausedSystemClock.sleep(passed);
        }
    }

    /** Between tests (called by {@link Resets}): the next test's first sleep counts from its own start. */
    @Resetter
    public static synchronized void resetRealTime() {
        counting = false;
    }
}
