/*
 * Keeps the process-wide registry of module services and the link to a remote service-manager
 * service. init sets up globals and logging, then binds to the service in
 * SdkConfig.appPackageName. On connection the raw binder is kept, and it is wrapped into a
 * ServiceManagerInterface on first use. register stores a binder locally and also publishes it
 * remotely, while getAppService reads either the local map or a remotely fetched proxy. All state
 * is static and shared, and a disconnect or a RemoteException starts a fresh bind.
 */
package com.dravavio.qiwu.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.dravavio.comm.Global;
import com.dravavio.comm.module.log.LogManger;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.binder.AccountManagerStub;
import com.dravavio.qiwu.binder.MusicPlayManagerStub;
import com.dravavio.qiwu.binder.SystemManagerStub;
import com.dravavio.qiwu.binder.TTSManagerStub;
import com.dravavio.qiwu.binder.UiManagerProxy;
import com.dravavio.qiwu.binder.WakeupManagerProxy;
import com.dravavio.qiwu.service.ServiceManagerInterface;
import com.dravavio.qiwu.service.ServiceManagerStub;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 模块管理
 *
 */
public class ModuleManager {
    public static final String TAG = "ModuleManager";
    /**
     * Raw binder from the last connection; null before connecting and after a disconnect.
     */
    private static IBinder sBinder;
    /**
     * Cached wrapper around sBinder, built by getIServiceManager and cleared whenever the
     * connection is reset.
     */
    private static ServiceManagerInterface sServiceManger;
    /**
     * Kept so the next bindService can unbind it before binding again.
     */
    private static ServiceConnection sConnection;
    /**
     * Local registry keyed by the type constants; a second register under the same type replaces
     * the first.
     */
    private static SparseArray<Object> sServices = new SparseArray<>();

    /**
     * 唤醒管理
     */
    public static final int WAKEUP_MANAGER = 0;

    /**
     * 语音识别管理
     */
    public static final int ASR_MANAGER = 1;

    /**
     * 语音合成管理
     */
    public static final int TTS_MANAGER = 2;

    /**
     * 奇舞 SDK Java FLex 入口管理
     */
    public static final int QIWU_SDK_MANAGER = 3;

    /**
     * 登录模块管理
     */
    public static final int LOGIN_MANAGER = 4;

    /**
     * 语义解析管理
     */
    public static final int NLU_MANAGER = 5;

    /**
     * 位置信息管理
     */
    public static final int LOCATION_MANAGER = 6;

    /**
     * 技能模块管理
     */
    public static final int QWSKILL_MANAGER = 7;

    /**
     *  命令管理
     */
    public static final int CMD_MANAGER = 8;

    /**
     * 系统模块管理
     */
    public static final int SYSTEM_MANAGER = 9;

    /**
     * UI模块管理
     */
    public static final int UI_MANAGER = 10;

    /**
     * 会话管理
     */
    public static final int SESSION_MANAGER = 11;

    /**
     * 音频管理
     */
    public static final int AUDIO_MANAGER = 12;

    /**
     * 用户账号管理
     */
    public static final int ACCOUNT_MANAGER = 13;

    /**
     * 媒体播放管理
     */
    public static final int MUSIC_MANAGER = 14;

    /**
     * Empty source-only marker for int parameters that expect a type constant; it lists no allowed
     * values and enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ServiceName {

    }

    /**
     * onInitSucceed follows each connection, and onInitError(-1, ...) follows each disconnect.
     */
    public interface InitCallBack {
        void onInitError(int code, String info);
        void onInitSucceed();
    }

    /**
     * Both cached references are cleared first, so callers see null until onServiceConnected
     * arrives.
     */
    private static void bindService(final Application application, final ModuleManager.InitCallBack callBack) {
        sServiceManger = null;
        sBinder  = null;
        Intent intent = new Intent();
        intent.setAction("com.dravavio.qiwu.service.ServerManagerService.action");
        intent.setPackage(SdkConfig.appPackageName);
        // unbindService throws IllegalArgumentException for a connection that is no longer bound;
        // here that is logged and ignored.
        if (sConnection != null) {
            try {
                application.unbindService(sConnection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            sConnection = null;
        }
        // The new connection is stored inside the call so a later rebind can release it;
        // BIND_AUTO_CREATE starts the service if needed.
        application.bindService(intent, sConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LogUtil.i(TAG, "onServiceConnected");
                sBinder = service;
                if (callBack != null) {
                    callBack.onInitSucceed();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtil.i(TAG, "onServiceDisconnected");
                // A new bind starts at once with the same callback, so onInitSucceed may follow
                // this onInitError.
                sBinder = null;
                sServiceManger = null;
                ModuleManager.bindService(Global.getContext(), callBack);
                if (callBack != null) {
                    callBack.onInitError(-1, "断开连接");
                }
            }
        }, Context.BIND_AUTO_CREATE);
    }

    private static Object getAccountManager() {
        return AccountManagerStub.asInterface(getBinder(ACCOUNT_MANAGER));
    }

    /**
     * Returns the local SparseArray when SdkConfig.isLogEnabled is set; otherwise it returns the
     * remote manager, which is null while unbound.
     */
    public static Object getAllAppService() {
        if (SdkConfig.isLogEnabled) {
            return sServices;
        }
        return getIServiceManager();
    }

    /**
     * With the flag off, six types are fetched remotely and wrapped: WAKEUP, TTS, SYSTEM, UI,
     * ACCOUNT and MUSIC. For example, TTS_MANAGER (2) goes through getBinder(2), which looks up
     * "2" and passes the result to TTSManagerStub.asInterface. Every other type, and every type
     * with the flag on, comes from the local registry, which gives null if the type was never
     * registered.
     */
    public static Object getAppService(@ServiceName int type) {
        if (!SdkConfig.isLogEnabled) {
            if (type == WAKEUP_MANAGER) {
                return getWakeupManager();
            } else if (type == TTS_MANAGER) {
                return getTTSManager();
            } else if (type == SYSTEM_MANAGER) {
                return getSystemManager();
            } else if (type == UI_MANAGER) {
                return getUIManager();
            } else if (type == ACCOUNT_MANAGER) {
                return getAccountManager();
            } else if (type == MUSIC_MANAGER) {
                return getMusicManager();
            }
        }
        return sServices.get(type);
    }

    private static IBinder getBinder() {
        return sBinder;
    }

    /**
     * Builds the wrapper once per connection and then reuses it. Returns null while no binder is
     * held; an exception while wrapping is logged, and the current cached value is returned.
     */
    private static ServiceManagerInterface getIServiceManager() {
        try {
            if (sServiceManger != null) {
                return sServiceManger;
            }

            IBinder binder = getBinder();
            if (binder == null) {
                return null;
            }
            sServiceManger = ServiceManagerStub.asInterface(binder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sServiceManger;
    }

    private static Object getMusicManager() {
        return MusicPlayManagerStub.asInterface(getBinder(MUSIC_MANAGER));
    }

    private static Object getSystemManager() {
        return SystemManagerStub.asInterface(getBinder(SYSTEM_MANAGER));
    }

    private static Object getTTSManager() {
        return TTSManagerStub.asInterface(getBinder(TTS_MANAGER));
    }

    private static Object getUIManager() {
        return UiManagerProxy.asInterface(getBinder(UI_MANAGER));
    }

    private static Object getWakeupManager() {
        return WakeupManagerProxy.asInterface(getBinder(WAKEUP_MANAGER));
    }

    /**
     * The no-argument Handlers take the calling thread's Looper, so init must run on a thread that
     * has one. Binding starts only after globals and logging are set.
     */
    public static void init(Application context, InitCallBack callBack) {
        Global.init(context, new Handler(), new Handler(), android.os.Process.myTid());
        LogUtil.sIsDebug = SdkConfig.debugEnabled;
        LogManger.getInstance().init(Global.getExternalCacheDir() + "log/");
        LogManger.getInstance().setConfig(SdkConfig.debugEnabled);
        bindService(context, callBack);
    }

    /**
     * Only IBinder objects are accepted. The object is stored locally first. It is then published
     * remotely under the decimal form of its type, so ACCOUNT_MANAGER (13) becomes "13". The
     * remote step is skipped while unbound, and its failures are swallowed, so the local entry
     * stays either way.
     */
    public static void register(@ServiceName int type, Object object) {
        if (!(object instanceof IBinder)) {
            throw new IllegalArgumentException("The object must be IBinder");
        }

        sServices.put(type, object);
        try {
            if (getIServiceManager() != null) {
                getIServiceManager().addService(type + "", (IBinder) object, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null while unbound. On a RemoteException it starts a fresh bind with no callback and
     * returns null without retrying.
     */
    private static IBinder getBinder(@ServiceName int type) {
        if (getIServiceManager() == null) {
            return null;
        }

        try {
            return getIServiceManager().getService(type + "");
        } catch (RemoteException e) {
            e.printStackTrace();
            ModuleManager.bindService(com.dravavio.comm.Global.getContext(),null);
            return null;
        }
    }
}
