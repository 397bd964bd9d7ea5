/*
 * A Handler on the supplied looper that calls listener.onTimeout once timeoutMillis (300000 ms,
 * five minutes) after start(). Calling start again restarts the countdown, and cancel prevents the
 * call. run fires only while timerActive is set.
 */
package app.audio.util;

import android.os.Handler;
import android.os.Looper;

public class IdleTimer extends Handler
  implements Runnable
{
  private TimeoutListener listener;
  private int timeoutMillis = 300000;
  private boolean timedOut = false;
  private boolean timerActive = false;

  public IdleTimer(TimeoutListener l, Looper looper)
  {
    super(looper);
    this.listener = l;
  }

  public void cancel()
  {
    if (timerActive) {
      removeCallbacks(this);
      timerActive = false;
    }
    timedOut = false;
  }

  public void start()
  {
    cancel();
    postDelayed(this, timeoutMillis);
    timedOut = false;
    timerActive = true;
  }

  public void run()
  {
    timedOut = true;
    if (timerActive)
      listener.onTimeout();
  }

  public static abstract interface TimeoutListener
  {
    public abstract void onTimeout();
  }
}
