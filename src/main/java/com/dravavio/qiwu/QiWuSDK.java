/*
 * Starts the SDK for an Android application and drives voice-engine setup. On the caller's thread,
 * init runs preInit to build the handlers and hand them to Global, then sets up crash handling and
 * SdkConfig from the init config, and registers the login and account modules. The remaining work
 * is posted to Global's background handler: module registration, a permission and activation
 * check, location, and a token refresh. Once activation succeeds, startInitVoiceEngine either
 * reports success at once or starts ASR, TTS, wakeup and optional audio processing.
 * initVoiceCallBack then reports success after every required part has called back, and results
 * reach the listener given to setInitListener.
 */
package com.dravavio.qiwu;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dravavio.comm.CrashHandler;
import com.dravavio.comm.Global;
import com.dravavio.comm.module.log.LogManger;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.account.ThirdPartyTokenManager;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.config.QiWuHttpParams;
import com.dravavio.qiwu.config.QiWuInitConfig;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.cmd.CmdManagerImpl;
import com.dravavio.qiwu.module.nav.LocationManager;
import com.dravavio.qiwu.module.nlu.QiWuNluManager;
import com.dravavio.qiwu.module.record.AudioProcessingManager;
import com.dravavio.qiwu.module.record.IAudioProcessing;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.dravavio.qiwu.module.system.SystemManager;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提供领域内控制语音引擎的服务（[init]）</p>
 * 控制语音引擎各个模块的服务接口：
 * 唤醒服务\语音识别服务\合成服务
 */

public class QiWuSDK extends Module implements IQiWuSDK {

    private static final String[] sRequiredPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET
    };

    /**
     * 23 hours in milliseconds: 23 * 60 * 60 * 1000 = 82,800,000, which fits in an int.
     */
    private static final int refreshTokenTime = 23 * 60 * 60 * 1000;
    private final static String TAG = QiWuSDK.class.getSimpleName();
    /**
     * Set once onInitSucceed has fired, so success is reported at most once per run. It is cleared
     * at each new run and on any engine error.
     */
    private boolean isInitSdk;
    private boolean isRecord;
    /**
     * Readiness flags written by the engine init callbacks and read together in initVoiceCallBack.
     */
    private volatile boolean isInitArs;
    private volatile boolean isInitTts;
    private volatile boolean isInitWakeup;
    private Handler mBackgroundHandler;
    private Handler mUiHandler;
    private HandlerThread mBackgroundThread;
    /**
     * Kept so the activation callback, which fires later, can pass the config on to
     * startInitVoiceEngine.
     */
    private QiWuInitConfig mQiWuInitConfig;
    private InitListener mInitListener;

    public static QiWuSDK getInstance() {
        return SdkHolder.instance;
    }

    private final Runnable refreshTokenTask = new Runnable() {

        @Override
        public void run() {
            // After each refresh the task posts itself again, giving one refresh every 23 hours.
            refreshToken();
            Global.getBackgroundHandler().postDelayed(refreshTokenTask, refreshTokenTime);
        }
    };

    private static class SdkHolder {
        /**
         * Holder idiom: the instance is created on the first getInstance call, under the JVM's
         * class-initialisation lock.
         */
        private static QiWuSDK instance = new QiWuSDK();
    }

    @Override
    public void init(Application application, final QiWuInitConfig config) {
        LogUtil.i("wuqu_sdk_tag", "start sdk init");
        // A null application is fatal. A null config is only reported, later, by initConfig.
        if (application == null) {
            LogUtil.i("wuqu_sdk_tag", "sdk init fail: QiWuSDK  application is null");
            throw new RuntimeException("QiWuSDK  application is null");
        }
        this.mQiWuInitConfig = config;
        // This runs first because preInit calls Global.init, and the later steps and the posted
        // task read from Global.
        preInit(application);
        iniCrash(application);
        initConfig(config);

        SdkConfig.initChannelConfig(application);
        ModuleManager.register(ModuleManager.LOGIN_MANAGER, LoginManager.getInstance());
        ModuleManager.register(ModuleManager.ACCOUNT_MANAGER, ThirdPartyTokenManager.getInstance());


        // The remaining steps run off the caller's thread in a fixed order: modules, then
        // activation (which may start the voice engines), then location, then a token refresh when
        // SdkConfig.isQiwuChannel() is false.
        Global.getBackgroundHandler().post(new
                                                   Runnable() {

                                                       @Override
                                                       public void run() {
                                                           LogUtil.i("wuqu_sdk_tag", "sdk init vtn");
                                                           // Clearing this lets a repeated init report success
                                                           // again.
                                                           isInitSdk = false;
                                                           initModule();
                                                           activateApp();//激活
                                                           startLocation();//定位
                                                           if (!SdkConfig.isQiwuChannel()) {
                                                               refreshToken();
                                                           }
                                                       }
                                                   });
        // The first periodic refresh is 23 hours away; the immediate refresh is done in the posted
        // task.
        if (!SdkConfig.isQiwuChannel()) {
            Global.getBackgroundHandler().postDelayed(refreshTokenTask, refreshTokenTime);
        }
    }


    public void preInit(Application application) {
        // Each part is created only if missing, so a repeated call reuses the same thread and
        // handlers. Global.init still runs every time, with the calling thread's id.
        if (mBackgroundThread == null) {
            mBackgroundThread = new HandlerThread("backgroundThread");
            mBackgroundThread.start();
        }
        if (mBackgroundHandler == null) {
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        }
        if (mUiHandler == null) {
            mUiHandler = new Handler(application.getMainLooper());
        }
        Global.init(application, mUiHandler, mBackgroundHandler, Process.myTid());
    }


    private void initModule() {
        addModule();
    }

    private void addModule() {
        // The SDK registers itself too, so other modules can reach it through ModuleManager.
        ModuleManager.register(ModuleManager.QIWU_SDK_MANAGER, this);
        ModuleManager.register(ModuleManager.NLU_MANAGER, QiWuNluManager.getInstance());
        ModuleManager.register(ModuleManager.LOCATION_MANAGER, LocationManager.getInstance());
        ModuleManager.register(ModuleManager.QWSKILL_MANAGER, QWSkillAPIManager.getInstance());
        ModuleManager.register(ModuleManager.SYSTEM_MANAGER, SystemManager.getInstance());
        ModuleManager.register(ModuleManager.CMD_MANAGER, CmdManagerImpl.getInstance());
        ModuleManager.register(ModuleManager.AUDIO_MANAGER, AudioProcessingManager.getInstance());
    }

    private void iniCrash(Context application) {
        try {
            // Creating the crash directory is best effort: failures are printed and CrashHandler
            // is initialised anyway.
            String filePath = Global.getExternalCacheDir() + "crash";
            File file = new File(filePath);
            if (!file.exists()) {
                boolean result = file.mkdirs();
                LogUtil.i(TAG, "mkdirs:" + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CrashHandler.getInstance().init(application);
    }

    private void initConfig(QiWuInitConfig config) {
        // The error only reaches a listener set before init; without one, SdkConfig keeps its old
        // values and nothing is reported.
        if (config == null) {
            if (mInitListener != null) {
                mInitListener.onInitError(-12, "vtn is null");
            }
            return;
        }
        SdkConfig.sdkAppKey = config.appKey();
        SdkConfig.sdkSecret = config.appSecret();
        SdkConfig.sdkToken = config.appUid();
        SdkConfig.sdkClientName = config.wakeupId();
        SdkConfig.channelType = config.app_Channel_Id();
        // 唤醒、识别引擎类型（未配置或非数字时保持默认）
        SdkConfig.primaryType = SdkConfig.parseEngineType(config.wakeupId(), SdkConfig.primaryType);
        SdkConfig.secondaryType = SdkConfig.parseEngineType(config.asrId(), SdkConfig.secondaryType);

        // The environment name prefers the channel id, and a null or empty channel id falls back
        // to the app key.
        if (!TextUtils.isEmpty(config.app_Channel_Id())) {
            SdkConfig.sdkEnvironment = config.app_Channel_Id();
        } else {
            SdkConfig.sdkEnvironment = config.appKey();
        }

        SdkConfig.debugEnabled = config.isDebug();

        // -1 means no URL type was chosen, so SdkConfig keeps its current environment.
        if (config.appUrlType() != -1) {
            SdkConfig.setEnvironment(config.appUrlType());
        }

        SdkConfig.cacheEnabled = config.isStartCae();
        SdkConfig.voiceEnabled = config.isSaveAudio();
        QiWuHttpParams httpParams = config.qiWuHttpParams();
        // Both HTTP overrides are optional; an empty service_url keeps the default base URL.
        if (httpParams != null) {
            if (!TextUtils.isEmpty(httpParams.service_url)) {
                SdkConfig.sdkBaseUrl = httpParams.service_url;
            }
            if (httpParams.mServiceApi != null) {
                ApiFactory.getInstance().setServiceApi(httpParams.mServiceApi);
            }
        }
        // Logs go under the external cache directory, and their debug level follows
        // config.isDebug().
        LogManger.getInstance().init(Global.getExternalCacheDir() + "log/");
        LogManger.getInstance().setConfig(SdkConfig.debugEnabled);
        LogUtil.sIsDebug = SdkConfig.debugEnabled;
        SdkConfig.appPackageName = Global.getPackageName();
        SdkConfig.isLogEnabled = true;

    }

    private void refreshToken() {
        // Refreshes only when equipment info exists and its user state is 2; any other state
        // leaves the token alone.
        if (LoginManager.getInstance().getEquipmentInfo() != null
                && LoginManager.getInstance().getEquipmentInfo().getUserState() == 2) {
            LoginManager.getInstance().refreshToken();
        }
    }

    public void activateApp() {
        // The context comes from Global.init in preInit, so calling this before init fails here.
        if (Global.getContext() == null) {
            throw new RuntimeException("The SDK must be initialized first!");
        }

        List<String> permissions = new ArrayList<>();
        for (String permission : sRequiredPermissions) {
            // -1 is PackageManager.PERMISSION_DENIED. Every missing permission is collected so one
            // error names them all.
            if (ContextCompat.checkSelfPermission(Global.getContext(), permission) == -1) {
                permissions.add(permission);
            }
        }

        // Missing permissions stop initialisation with code -20, or with just a log line when no
        // listener is set.
        if (permissions.size() > 0) {
            if (mInitListener != null) {
                mInitListener.onInitError(-20, "缺少" + permissions + "权限");
            } else {
                LogUtil.i(TAG, "缺少" + permissions + "权限");
            }
        } else if (!isActivateApp() && !SdkConfig.isQiwuChannel()) {
            // Reached for an unactivated device when isQiwuChannel() is false. Only state 1
            // continues initialisation; other states get no listener callback.
            LogUtil.i("wuqu_sdk_tag", "start activateApp");
            LoginManager.getInstance().activate(new ILoginManager.ILoginListener() {
                @Override
                public void notify(int state) {
                    if (state == 1) {
                        LogUtil.i("wuqu_sdk_tag", "activateApp succeed");
                        SdkConfig.sdkReady = true;
                        startInitVoiceEngine(mQiWuInitConfig);
                    }
                }

                @Override
                public void notifyError(int errorCode, String msg) {
                    LogUtil.i("wuqu_sdk_tag", "activateApp fail " + errorCode);
                    if (mInitListener != null) {
                        mInitListener.onInitError(errorCode, msg);
                    }
                }
            });
        } else {
            // Reached when the device is already activated, or on the isQiwuChannel path whatever
            // its state. initVoiceEngine later rejects user state 0 with -52.
            SdkConfig.sdkReady = true;
            LogUtil.i("wuqu_sdk_tag", "already activateApp");
            startInitVoiceEngine(mQiWuInitConfig);
        }
    }

    /**
     * 按配置决定是否初始化语音引擎
     *
     * @param config 初始化配置
     */

    private void startInitVoiceEngine(QiWuInitConfig config) {
        // A null config, isInitVoice() false or SdkConfig.basicsMode skips the voice engines.
        // Success is then reported at once, guarded by isInitSdk.
        if (config == null || !config.isInitVoice() || SdkConfig.basicsMode) {
            LogUtil.i("wuqu_sdk_tag", "init sdk succeed");
            if (mInitListener != null && !isInitSdk) {
                isInitSdk = true;
                mInitListener.onInitSucceed();
            }
        } else {
            initVoiceEngine();
        }
    }

    private synchronized void initVoiceCallBack() {
        // Needs ASR, TTS and wakeup ready, plus audio processing only when cacheEnabled. The
        // method is synchronized so the isInitSdk test and set act as one step and two late
        // callbacks cannot both report success.
        if (mInitListener != null && isInitArs && isInitTts && isInitWakeup && !isInitSdk && (!SdkConfig.cacheEnabled || isRecord)) {//CAE不是必须的
            LogUtil.i("wuqu_sdk_tag", "init sdk succeed");
            isInitSdk = true;
            // The voice managers are registered only now, after every engine has reported ready.
            initVoiceModule();
            if (SdkConfig.cacheEnabled) {
                // With cacheEnabled, ASR takes its audio from a source created by the audio
                // processing manager.
                IAudioSource audioSource = AudioProcessingManager.getInstance().createAudioSource();
                QiWuAsrManager.getInstance().setAudioSource(audioSource);
            }
            mInitListener.onInitSucceed();

        }
    }

    private boolean isActivateApp() {
        // User state 0 means not activated; any other value counts as activated.
        return LoginManager.getInstance().getEquipmentInfo().getUserState() != 0;
    }

    /**
     * 设置SDK 初始化监听器
     *
     * @param callback InitListener
     */
    @Override
    public void setInitListener(InitListener callback) {
        this.mInitListener = callback;
    }

    /**
     * 初始化语音引擎.用来实现初始化方法，自行处理语音引擎初始化逻辑
     */
    private void initVoiceEngine() {
        // All flags are reset before the engines start, so readiness from an earlier run cannot
        // satisfy initVoiceCallBack.
        isInitSdk = false;
        if (!isActivateApp()) {
            if (mInitListener != null) {
                mInitListener.onInitError(-52, "");
            }
            return;
        }
        isInitArs = false;
        isInitTts = false;
        isInitWakeup = false;
        isRecord = false;
        // The three inits start one after another without waiting. Their callbacks can arrive in
        // any order, and each success calls initVoiceCallBack to see whether all are done.
        QiWuAsrManager.getInstance().init(new IAsr.InitCallBack() {

            @Override
            public void onInitError(int errorCode, String errorMsg) {
                LogUtil.i("wuqu_sdk_tag", "sdk init asr fail code:" + errorCode + "  error:" + errorMsg);
                // Each failure clears its own flag and isInitSdk, then reports its own code: -2003
                // ASR, -3001 TTS, -1003 wakeup.
                isInitArs = false;
                isInitSdk = false;
                if (mInitListener != null) {
                    mInitListener.onInitError(-2003, "ars init error");
                }
            }

            @Override
            public void onInitSucceed() {
                LogUtil.i("wuqu_sdk_tag", "sdk init asr succeed");
                isInitArs = true;
                initVoiceCallBack();
            }
        });

        QiWuTTSManager.getInstance().init(new ITTS.InitCallBack() {
            @Override
            public void onInitError(int errorCode, String errorMsg) {
                LogUtil.i("wuqu_sdk_tag", "sdk init tts fail code:" + errorCode + "  error:" + errorMsg);
                isInitTts = false;
                isInitSdk = false;
                if (mInitListener != null) {
                    mInitListener.onInitError(-3001, "tts init error");
                }
            }

            @Override
            public void onInitSucceed() {
                LogUtil.i("wuqu_sdk_tag", "sdk init tts succeed");
                isInitTts = true;
                initVoiceCallBack();
            }
        });

        QiWuWakeupManager.getInstance().init(new IWakeup.InitCallBack() {
            @Override
            public void onInitError(int errorCode, String errorMsg) {
                isInitWakeup = false;
                isInitSdk = false;
                LogUtil.i("wuqu_sdk_tag", "sdk init wake fail code:" + errorCode + "  error:" + errorMsg);
                if (mInitListener != null) {
                    mInitListener.onInitError(-1003, "wakeup init error");
                }
            }

            @Override
            public void onInitSucceed() {
                LogUtil.i("wuqu_sdk_tag", "sdk init wake succeed");
                isInitWakeup = true;
                initVoiceCallBack();
            }
        });
        // Audio processing runs only with cacheEnabled and an allowed channel. Otherwise the
        // RuntimeException is thrown after the other three inits have already started.
        if (SdkConfig.cacheEnabled) {
            if (SdkConfig.isAllowedChannel()) {
                AudioProcessingManager.getInstance().init(new IAudioProcessing.InitCallBack() {
                    @Override
                    public void onInitError(int errorCode, String errorMsg) {
                        LogUtil.i("wuqu_sdk_tag", "sdk init wake fail code:" + " " + " error:" + errorMsg);
                        isRecord = false;
                        isInitSdk = false;
                        if (mInitListener != null) {
                            mInitListener.onInitError(-1003, "record init error");
                        }
                    }

                    @Override
                    public void onInitSucceed() {
                        LogUtil.i("wuqu_sdk_tag", "sdk init record succeed");
                        isRecord = true;
                        // Processing is started before the readiness check, so it is running by
                        // the time ASR gets its audio source.
                        AudioProcessingManager.getInstance().start();
                        initVoiceCallBack();
                    }
                });
            } else {
                throw new RuntimeException("The channel can not use to cae !!!");
            }

        }
    }

    private void startLocation() {
        LogUtil.i(TAG, "startLocation");
        // LocationManager is initialised before startLocation, whose result is only logged.
        LocationManager.getInstance().init();
        LogUtil.i(TAG, "startLocation :" + LocationManager.getInstance().startLocation());
    }

    private void initVoiceModule() {
        ModuleManager.register(ModuleManager.WAKEUP_MANAGER, QiWuWakeupManager.getInstance());
        ModuleManager.register(ModuleManager.ASR_MANAGER, QiWuAsrManager.getInstance());
        ModuleManager.register(ModuleManager.TTS_MANAGER, QiWuTTSManager.getInstance());
    }
}
