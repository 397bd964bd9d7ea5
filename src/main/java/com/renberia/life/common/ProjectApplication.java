/*
 * Application subclass that installs multidex, sets up shared libraries and the map SDK privacy
 * flags at startup, and exposes its single instance through getInstance. It registers itself for
 * activity lifecycle callbacks. Each non-null resume recomputes the lock-screen flag; the first
 * resume after a background period also restarts the wake-up engine and web music progress, and a
 * resume may schedule a Bluetooth mic toggle. A stop that finds the app no longer in front sets
 * the background flag and timestamp and hands voice input back to wake-up. It also serves as the
 * main looper's Printer to log messages that take longer than 16 ms.
 */
package com.renberia.life.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Printer;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.navi.NaviSetting;
import com.amap.api.services.core.ServiceSettings;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.AdaptiveUtils;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.bluetooth.BluetoothManager;
import com.dravavio.bluetooth.BluetoothState;
import com.dravavio.comm.util.LogUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lzy.okgo.OkGo;
import com.renberia.life.AppInitializer;
import com.renberia.life.manager.PlayManager;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.manager.TaskManager;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.view.NavigationView;
import com.umeng.analytics.MobclickAgent;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered in onCreate as its own lifecycle callback and as the looper Printer, so the instance
 * fields below are written by those main-thread callbacks.
 */
public class ProjectApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, Printer {
    private static final String TAG = ProjectApplication.class.getSimpleName();
    /**
     * Starts true so the first resumed activity is handled as a return to the foreground, after
     * which onActivityResumed clears it.
     */
    private boolean mEnterBackstage = true;
    /**
     * Wall-clock millis stamped by setEnterBackstage(true, ...); stays 0 until the app first goes
     * to the background.
     */
    private long mEnterBackgroundTime = 0;
    /**
     * Rewritten on every resume to the negation of isForeground(), so it is true when the top
     * running task belongs to another package.
     */
    private boolean mLockScreen = false;
    private long mUnlockScreenTime = 0;
    /**
     * Starts at 4 and only changes through setNetLevel; this class never reads it except through
     * its getter.
     */
    private int mNetLevel = 4;
    private boolean mNeedRecord;
    private boolean mNotificationStart;

    public long getEnterBackgroundTime() {
        return mEnterBackgroundTime;
    }

    public int getNetLevel() {
        return mNetLevel;
    }

    public BaseActivity getTopActivity() {
        return mTopActivity;
    }

    /**
     * Last resumed activity that is a BaseActivity; other activity types leave it unchanged, and
     * it is null until one resumes.
     */
    private BaseActivity mTopActivity;


    public long getUnlockScreenTime() {
        return mUnlockScreenTime;
    }


    public boolean isEnterBackstage() {
        return mEnterBackstage;
    }

    /**
     * Compares only the top activity of the first reported task with this package; a missing
     * service or an empty task list gives false.
     */
    public boolean isForeground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningTasks(1).size() > 0) {
            String packageName = am.getRunningTasks(1).get(0).topActivity.getPackageName();
            if (!TextUtils.isEmpty(packageName) && packageName.equals(this.getPackageName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Unlike isForeground, this looks at process importance rather than task order. It needs a
     * process named exactly as the package with IMPORTANCE_FOREGROUND, and a null process list
     * gives false.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true;
            }
        }
        return false;
    }


    public boolean isLockScreen() {
        return mLockScreen;
    }

    public boolean isNeedRecord() {
        return mNeedRecord;
    }

    public boolean isNotificationStart() {
        return mNotificationStart;
    }

    /**
     * Set at the start of onCreate; null before that.
     */
    private static ProjectApplication mProjectApplication;


    public static ProjectApplication getInstance() {
        return mProjectApplication;
    }


    /**
     * True only when this package's process entry has IMPORTANCE_BACKGROUND. Other levels, such as
     * visible or service, count as not background, and if no entry matches, the loop runs out and
     * returns false.
     */
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List processes = activityManager.getRunningAppProcesses();
        Iterator iterator = processes.iterator();
        ActivityManager.RunningAppProcessInfo info;
        // Find this app's own process entry
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            info = (ActivityManager.RunningAppProcessInfo) iterator.next();
        } while (!TextUtils.equals(info.processName, context.getPackageName()));

        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so that classes in secondary dex files can load during
        // startup.
        MultiDex.install(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (null == activity) {
            return;
        }
        LogUtil.i("onActivityResumed " + isForeground());
        LogUtil.i(activity.getClass().getName());

        // Treats a resume while another package owns the top task as behind the lock screen;
        // setLockScreen refreshes the unlock timestamp only when the result is false.
        setLockScreen(!isForeground());
        // Runs only on the first unlocked resume after a background period; clearing
        // mEnterBackstage inside keeps later resumes from repeating it.
        if (mEnterBackstage && !isLockScreen()) {
            MobclickAgent.onResume(this);
            EventBus.getDefault().post(new EventBusEntity("发送GPS"));
            mEnterBackstage = false;
            VoiceWakeupManager.getInstance().startWakeupEngine();
            if (MusicPlayer.getInstance().getCurrentMusic() != null) {
                switch (MusicPlayer.getInstance().getCurrentMusic().getSource()) {

                    // Only web-sourced music has its progress task restarted; every other source
                    // falls to the default branch and does nothing.
                    case WEB:
                        MusicPlayer.getInstance().restartProgressTask();
                        break;
                    default:
                        break;
                }

            }


        }

        // The mic toggle is considered only when the Bluetooth context exists, the screen is not
        // treated as locked, and both the Bluetooth manager and the BLE controller report a
        // connection.
        if (AppContext.getContext() != null && !ProjectApplication.getInstance().isLockScreen() && BluetoothManager.getInstance().isBluetoothConnected() && BleController.getInstance().getState() == BluetoothState.BLE_CONNECTED) {
            // Skipped while focus is in any other state; both AUDIOFOCUS_GAIN and AUDIOFOCUS_NONE
            // proceed.
            if (PlayManager.getInstance().getFocusState() == AudioManager.AUDIOFOCUS_GAIN || PlayManager.getInstance().getFocusState() == AudioManager.AUDIOFOCUS_NONE) {
                // After 2000 ms the mic state follows whether music is playing at that moment, not
                // at the moment of the resume.
                DisplayUtils.postDelayed2(new Runnable() {
                    @Override
                    public void run() {
                        if (MusicPlayer.getInstance().isPlaying()) {
                            com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
                        } else {
                            com.renberia.life.bluetooth2.BluetoothManager.getInstance().openBluetoothMic();
                        }
                    }
                }, 2000);

            }

        }
        // Clears the background flag even when the block above was skipped; the 1 only tags the
        // caller in the log.
        getInstance().setEnterBackstage(false, 1);
        // Fires whatever action TaskManager holds as pending, on every resume.
        TaskManager.getInstance().triggerAction(TaskManager.getInstance().getPendingAction());
        if (activity instanceof BaseActivity) {
            mTopActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MobclickAgent.onPause(this);

    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.i("onActivityStopped " + isForeground() + " " + isAppOnForeground());
        // A stop while still in front is ignored when the lock flag is set or the process is
        // foreground. For example, moving between two of the app's own activities stops the first
        // while the second is on top, so nothing below runs.
        if (isForeground() && (isLockScreen() || isAppOnForeground())) {
            return;
        }
        // Marks the app as in the background and stamps the time, so the next resume runs the
        // return-to-foreground block.
        getInstance().setEnterBackstage(true, 1);

        if (AIChatService.getInstance() != null) {
            AIChatService.getInstance().notifyIdle();
        }
        // The announcement is spoken only when NavigationView reports active navigation.
        if (NavigationView.isNavigating()) {
            TtsManager.getInstance().speak("小悟将持续为您导航", 50);
        }

        // Any recording in progress is cancelled before wake-up listening resumes.
        VoiceWakeupManager.getInstance().cancelRecording();
        VoiceWakeupManager.getInstance().resumeWakeup();
        // Statistics are sent once per transition to the background.
        StatisticsRecord.send();
        // Closes the Bluetooth mic only when the user paused music by hand and Bluetooth is
        // connected.
        if (MusicPlayer.getInstance().isManualPause()&&AppContext.getContext()!=null&&BluetoothManager.getInstance().isBluetoothConnected()) {
            com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the initializers below and any later getInstance() caller see a
        // non-null instance.
        mProjectApplication = this;
        AppConfig.init(this);
        User.init();
        AppInitializer.init2(this);
        AdaptiveUtils.setCustomDensity(this);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(1).build());
        OkGo.init(this);

        // From here on, this instance receives the lifecycle callbacks for every activity in the
        // process.
        registerActivityLifecycleCallbacks(this);
        PlayManager.getInstance().init();
        initMap();
        // The main looper passes its dispatch-start and finish log lines for each message to
        // println.
        getMainLooper().setMessageLogging(this);
        AppInitializer.syncToken();
    }

    /**
     * Marks the privacy notice as shown and agreed to for the location, map, search and navigation
     * components; it is called from onCreate before any of them is used.
     */
    private void initMap() {
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
    }


    public void setEnterBackgroundTime(long enterBackgroundTime) {
        mEnterBackgroundTime = enterBackgroundTime;
    }


    /**
     * from is only written to the log; true also stamps the background time, while false leaves
     * the old stamp in place.
     */
    public void setEnterBackstage(boolean enterBackstage, int from) {
        LogUtil.i("setEnterBackstage " + enterBackstage + from);
        mEnterBackstage = enterBackstage;
        if (enterBackstage) {
            setEnterBackgroundTime(System.currentTimeMillis());
        }
    }

    /**
     * Only an unlock (false) stamps mUnlockScreenTime; locking leaves the previous stamp in place.
     */
    public void setLockScreen(boolean lockScreen) {
        mLockScreen = lockScreen;
        if (!lockScreen) {
            setUnlockScreenTime(System.currentTimeMillis());
        }
    }

    public void setNeedRecord(boolean needRecord) {
        this.mNeedRecord = needRecord;
    }

    public void setNetLevel(int netLevel) {
        mNetLevel = netLevel;
    }

    public void setNotificationStart(boolean notificationStart) {
        mNotificationStart = notificationStart;
    }

    public void setUnlockScreenTime(long unlockScreenTime) {
        mUnlockScreenTime = unlockScreenTime;
    }

    /**
     * Starts the package's launch activity with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in
     * the task, the activities above it are finished.
     */
    public void startApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Releases the BLE controller and Bluetooth context, then closes the mic, passing true when
     * Bluetooth is not connected, before unregistering the lifecycle callbacks.
     */
    @Override
    public void onTerminate() {
        BleController.getInstance().release();
        AppContext.release(this);
        BluetoothManager.getInstance().closeBluetoothMic(!BluetoothManager.getInstance().isBluetoothConnected());
        unregisterActivityLifecycleCallbacks(this);
        super.onTerminate();
    }

    /**
     * Start and end wall-clock times of the main-thread message being dispatched, written only by
     * println.
     */
    private long mesgStart;
    private long mesgEnd;

    @Override
    public void println(String x) {
        // Lines containing "Dispatching" open a measurement and lines containing "Finished" close
        // it; any other line is ignored.
        if (x.contains("Dispatching")) {
            mesgStart = System.currentTimeMillis();
        } else if (x.contains("Finished")) {
            mesgEnd = System.currentTimeMillis();
            long du = mesgEnd - mesgStart;
            // For example, a start of 1000 and an end of 1020 give du 20, which is over 16 and is
            // logged with the finished line; 16 or less is not logged.
            if (du > 16) {
                // 主线程执行消息超过16ms，界面卡顿
                LogUtil.i(TAG, "Message processing time : " + du + "ms         " + x);
            }
        }
    }
}
