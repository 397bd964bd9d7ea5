/*
 * Delivers handled messages to a listener only when filterMessage returns false. The base
 * filterMessage returns true, so this class on its own forwards nothing.
 */
package app.audio.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler
{
  private MessageListener listener;

  public MessageHandler()
  {
  }

  public MessageHandler(Looper looper)
  {
    super(looper);
  }

  public void handleMessage(Message msg)
  {
    super.handleMessage(msg);
    if (!filterMessage(msg))
    {
      // Copies the field to a local so a concurrent setMessageLisenter(null) between the check and
      // the call can't cause a null dereference.
      MessageListener listener = this.listener;
      if (listener != null)
        listener.onMessage(msg);
    }
  }

  /**
   * A null token removes every pending callback and message.
   */
  public void removeSendMessage()
  {
    removeCallbacksAndMessages(null);
  }

  public void sendMessage(int what)
  {
    sendEmptyMessage(what);
  }

  public void sendMessage(int what, Object obj)
  {
    obtainMessage(what, obj).sendToTarget();
  }

  public void setMessageLisenter(MessageListener listener)
  {
    this.listener = listener;
  }

  public static abstract interface MessageListener
  {
    public abstract boolean onMessage(Message paramMessage);
  }

  protected boolean filterMessage(Message msg)
  {
    return true;
  }
}
