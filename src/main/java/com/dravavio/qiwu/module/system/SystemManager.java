/*
 * Carries out voice-style system commands: volume, brightness, mute, screen on or off, launching
 * an app by name, and shared audio focus, all through one lazily built singleton. Volume and
 * brightness commands are broadcast to every registered listener over binder. Only relative volume
 * falls back to changing the music stream directly when no listener is registered. Audio focus is
 * reference-counted in a static counter: requestAudioFocus asks the system only on the first
 * outstanding request, abandonAudioFocus releases on the last, and the delayed variants post
 * abandonAudioFocusTask to the background handler, which a new request cancels first.
 * backToHomepage is delegated to a replaceable ISystemControlImpl.
 */
package com.dravavio.qiwu.module.system;

import android.annotation.SuppressLint;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.AppUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.binder.SystemManagerStub;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SystemManager extends SystemManagerStub implements ISystemManager {
    private static final String TAG = SystemManager.class.getSimpleName();
    /**
     * Static and shared by every caller. It counts the granted requestAudioFocus calls that are
     * still outstanding. It never goes below zero and is reset only by abandonAllAudioFocus().
     */
    private static int audioFocusCount = 0;
    /**
     * Copy-on-write, so the broadcast loops iterate a snapshot and never fail when a listener is
     * added or removed during a broadcast.
     */
    private List<OnSystemControllerListener> mOnSystemControllerListeners = new CopyOnWriteArrayList<>();
    /**
     * Delay in milliseconds used by delayedAbandonAllAudioFocus.
     */
    private static final long delayedMillis = 3000;
    /**
     * Posted by both delayed abandon methods; when it runs it resets the count to zero and
     * releases focus, whatever the count was. Every path that posts it first removes pending
     * posts, so at most one copy waits at a time.
     */
    private Runnable abandonAudioFocusTask = new Runnable() {
        @Override
        public void run() {
            abandonAllAudioFocus();
        }
    };
    /**
     * Ignores every focus change, so losing focus to another app leaves audioFocusCount unchanged.
     * The same instance is passed to request and abandon, which lets the system match the release
     * to the request.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };
    /**
     * Looked up once, through Global.getContext(), when the singleton is first created.
     */
    private final AudioManager audioManager = (AudioManager) Global.getContext().getSystemService(Context.AUDIO_SERVICE);
    private ISystemControlImpl mSystemControlImpl = new HsaeSystemControlImpl();

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialisation
     * ensures concurrent first calls still get one instance.
     */
    private static class SystemManagerHolder {
        private static SystemManager instance = new SystemManager();
    }

    public static SystemManager getInstance() {
        return SystemManagerHolder.instance;
    }

    private SystemManager() {

    }

    /**
     * Reached only when the count drops to zero or is reset. A refused release is logged, and the
     * count is not restored.
     */
    private void realAbandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        if (audioManager.abandonAudioFocus(mAudioFocusChangeListener) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            LogUtil.w("Tag", "abandonAudioFocus failed");
        }
    }

    /**
     * Returns 0, the system's failed code, when there is no AudioManager, so requestAudioFocus
     * does not count it. Asks for transient focus on the music stream.
     */
    private int realRequestAudioFocus() {
        if (audioManager == null) {
            return 0;
        }
        return audioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public void addSystemControllerListener(OnSystemControllerListener listener) {
        // The contains check keeps a listener from being added twice and so notified twice per
        // command.
        if (!mOnSystemControllerListeners.contains(listener)) {
            mOnSystemControllerListeners.add(listener);
        }
    }

    @Override
    public void removeSystemControllerListener(OnSystemControllerListener listener) {
        mOnSystemControllerListeners.remove(listener);
    }

    @Override
    public void backToHomepage() {
        mSystemControlImpl.backToHomepage();
    }

    @Override
    public void volumeIncrease() {
        if (mOnSystemControllerListeners.size() == 0) {
            // No listener: raise the music stream by 2 steps and show the system volume UI, e.g. 7
            // becomes 9.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 2, AudioManager.FLAG_SHOW_UI);
        } else {
            // With listeners, they handle the change. A RemoteException from one is printed and
            // the loop goes on to the rest.
            for (OnSystemControllerListener listener : mOnSystemControllerListeners) {
                if (listener != null) {
                    try {
                        listener.onVolumeIncrease();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void volumeDecrease() {
        if (mOnSystemControllerListeners.size() == 0) {
            // Lowers by 2 only when the volume is above 0, e.g. 6 becomes 4. At 0 nothing is set.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 2, AudioManager.FLAG_SHOW_UI);
            }
        } else {
            for (OnSystemControllerListener listener : mOnSystemControllerListeners) {
                if (listener != null) {
                    try {
                        listener.onVolumeDecrease();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void volume(int value) {
        // Unlike the relative commands, an absolute volume has no direct fallback: with no
        // listener the value is dropped.
        if (mOnSystemControllerListeners.size() != 0) {
            for (OnSystemControllerListener listener : mOnSystemControllerListeners) {
                if (listener != null) {
                    try {
                        listener.onVolume(value);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int getSettingVolumeType() {
        return 0;
    }

    @Override
    public void luminanceIncrease() {
        // Brightness commands reach only listeners; with none registered nothing changes.
        if (mOnSystemControllerListeners.size() != 0) {
            for (OnSystemControllerListener listener : mOnSystemControllerListeners) {
                if (listener != null) {
                    try {
                        listener.onLuminanceIncrease();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void luminanceDecrease() {
        if (mOnSystemControllerListeners.size() != 0) {
            for (OnSystemControllerListener listener : mOnSystemControllerListeners) {
                if (listener != null) {
                    try {
                        listener.onLuminanceDecrease();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void luminance(int value) {
        if (mOnSystemControllerListeners.size() != 0) {
            for (OnSystemControllerListener listener : mOnSystemControllerListeners) {
                if (listener != null) {
                    try {
                        listener.onLuminance(value);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public boolean openWifi() {
        return false;
    }

    @Override
    public boolean closeWifi() {
        return false;
    }

    @Override
    public boolean openApp(String name) {
        // Returns true only when AppUtil found a non-empty package and a launch was started. A
        // null or empty result gives false without launching.
        String packageName = AppUtil.getPackageNameByText(Global.getContext(), name);
        if (!TextUtils.isEmpty(packageName)) {
            AppUtil.startApp(Global.getContext(), packageName);
            return true;
        }
        return false;
    }

    @Override
    public boolean closeApp(String name) {
        return false;
    }

    @Override
    public boolean openBluetooth() {
        return false;
    }

    @Override
    public boolean closeBluetooth() {
        return false;
    }

    @Override
    public boolean closeGPS() {
        return false;
    }

    @Override
    public boolean openGPS() {
        return false;
    }

    @Override
    public boolean mute() {
        // Mutes music, system and alarm streams and always reports true; cancelMute unmutes the
        // same three.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, true);
        return true;
    }

    @Override
    public boolean cancelMute() {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        audioManager.setStreamMute(AudioManager.STREAM_SYSTEM, false);
        audioManager.setStreamMute(AudioManager.STREAM_ALARM, false);
        return true;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public boolean openScreen() {
        try {
            PowerManager pm = (PowerManager) Global.getContext().getSystemService(Context.POWER_SERVICE);
            // A bright wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired. It
            // is released right after acquiring, so it wakes the screen but does not hold it on.
            // Any exception gives false.
            PowerManager.WakeLock mWakelock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "tag");
            if (mWakelock != null) {
                mWakelock.acquire(10 * 60 * 1000L /*10 minutes*/);
                mWakelock.release();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean closeScreen() {
        try {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) Global.getContext().getSystemService(Context.DEVICE_POLICY_SERVICE);
            // lockNow throws SecurityException unless the app is an active device admin with the
            // lock policy; that is caught and gives false.
            devicePolicyManager.lockNow();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reference-counted: only the first outstanding request asks the system for focus.
     */
    @Override
    public synchronized int requestAudioFocus() {
        // Cancels a pending delayed release, so a request soon after a delayed abandon keeps the
        // focus already held.
        if (abandonAudioFocusTask != null) {
            Global.getBackgroundHandler().removeCallbacks(abandonAudioFocusTask);
        }
        // Only the call that takes the count from 0 asks the system. Nested calls share the focus
        // already held, and a refused request is not counted, so the next call asks again.
        int resultCode = AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (audioFocusCount == 0) {
            LogUtil.d(TAG, "requestAudioFocus");
            resultCode = realRequestAudioFocus();
        }
        if (resultCode == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusCount++;
        }
        return resultCode;
    }

    @Override
    public void abandonAllAudioFocus(long delayMillis) {
        // Not reference-counted: after delayMillis all focus is released whatever the count.
        // Reposting replaces an earlier pending task, so the latest delay wins.
        if (abandonAudioFocusTask != null) {
            Global.getBackgroundHandler().removeCallbacks(abandonAudioFocusTask);
        }
        Global.getBackgroundHandler().postDelayed(abandonAudioFocusTask, delayMillis);

    }

    @Override
    public synchronized void abandonAudioFocus(long delayMillis) {
        // Also cancels an earlier scheduled release. When the count is above 1, nothing new is
        // scheduled.
        if (abandonAudioFocusTask != null) {
            Global.getBackgroundHandler().removeCallbacks(abandonAudioFocusTask);
        }
        // Only the decrement that reaches 0 schedules the release. With count 2, the first call
        // leaves 1 and posts nothing; the second leaves 0 and posts the task. At count 0, the call
        // only cancels.
        if (audioFocusCount > 0) {
            audioFocusCount--;
            if (audioFocusCount == 0) {
                Global.getBackgroundHandler().postDelayed(abandonAudioFocusTask, delayMillis);
            }
        }

    }

    @Override
    public synchronized void abandonAudioFocus() {
        // Immediate variant. Calls at count 0 are ignored, which keeps the count from going
        // negative.
        if (audioFocusCount > 0) {
            audioFocusCount--;
            if (audioFocusCount == 0) {
                LogUtil.d(TAG, "abandon AudioFocus");
                realAbandonAudioFocus();
            }
        }
    }

    @Override
    public synchronized void abandonAllAudioFocus() {
        // Releases focus even when the count was already 0.
        audioFocusCount = 0;
        LogUtil.d(TAG, "abandon All AudioFocus");
        realAbandonAudioFocus();
    }

    @Override
    public void delayedAbandonAllAudioFocus() {
        abandonAllAudioFocus(delayedMillis);
    }

    public void setSystemControlImpl(ISystemControlImpl systemControlImpl) {
        // A null argument is ignored, and the current backend stays.
        if (systemControlImpl != null) {
            mSystemControlImpl = systemControlImpl;
        }
    }
}
