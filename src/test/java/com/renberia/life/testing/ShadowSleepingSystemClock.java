package com.renberia.life.testing;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * SystemClock.sleep on a background thread (the home's frame loop) waits in real time, as on a
 * phone, and then moves the main looper's clock on by the real time that passed while threads slept
 * (once, however many threads sleep), instead of by the time asked without waiting: the app's timers (the chat's 12 s
 * timeout) keep pace with the stand-in's answers. On the main thread it moves the clock, as
 * Robolectric's own does.
 */
@Implements(SystemClock.class)
public class ShadowSleepingSystemClock extends ShadowPausedSystemClock {

    private static long realNanos = System.nanoTime();

    @Implementation
    protected static void sleep(long millis) {
        if (Looper.getMainLooper().isCurrentThread()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        long passed;
        synchronized (ShadowSleepingSystemClock.class) {
            // no more than this sleep: the real time since the last sleep ended (another test, a gap
            // with no sleeping thread) is not the home's
            long now = System.nanoTime();
            passed = Math.min((now - realNanos) / 1000000, millis);
            realNanos = now;
        }
        if (passed > 0) {
            ShadowPausedSystemClock.sleep(passed);
        }
    }
}
