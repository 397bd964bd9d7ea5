/*
 * Maps media-button key presses to MusicPlayer's previous, next, play and pause actions; other
 * keys and actions are ignored.
 */
package com.renberia.life.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.dravavio.comm.util.LogUtil;
import com.renberia.life.manager.MusicPlayer;

public class MediaButtonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        LogUtil.i("MediaButtonReceiver action : " + intentAction);
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // A broadcast without a KeyEvent extra has no key to act on.
        if (keyEvent == null) {
            return;
        }
        if (TextUtils.isEmpty(intentAction)) {
            // Do nothing...
            return;
        }
        // One press delivers both key-down and key-up, so acting only on ACTION_UP runs each
        // command once.
        if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction) && KeyEvent.ACTION_UP == keyEvent.getAction()) {
            int keyCode = keyEvent.getKeyCode();
            LogUtil.i("MediaButtonReceiver:" + keyCode);
            // Keys such as KEYCODE_MEDIA_PLAY_PAUSE or KEYCODE_MEDIA_STOP match no case and do
            // nothing.
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    MusicPlayer.getInstance().previous(false);
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    MusicPlayer.getInstance().next(false);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    MusicPlayer.getInstance().startPlay();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    MusicPlayer.getInstance().pause(true);
                    break;
            }
        }
    }
}
