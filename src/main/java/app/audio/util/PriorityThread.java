/*
 * At construction, sets both the Java priority and the Android thread priority.
 * Process.setThreadPriority(int) affects the calling thread, not the new one.
 */
package app.audio.util;

import android.os.Process;

public class PriorityThread extends Thread
{
  protected int value = 0;

  public PriorityThread(boolean hasAudioPrio)
  {
    if (hasAudioPrio)
    {
      setPriority(10);
      Process.setThreadPriority(-19);
    }
    else
    {
      setPriority(5);
      Process.setThreadPriority(-16);
    }
  }

  public void setValue(int value)
  {
    this.value = value;
  }

  public void run()
  {
  }
}
