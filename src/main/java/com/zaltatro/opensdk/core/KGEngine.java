/*
 * Acts as a process-wide singleton that drives a remote music service through AIDL and fans its
 * results out to app listeners. connectService must run first, because ensureInitialized creates
 * the handler thread, the token cache and the messenger bridge. Every remote action then goes
 * through invokeRemote, which refuses most actions until verifyAuthority succeeds and
 * registerEvents subscribes the event listener. Remote events arrive in getEventListener and are
 * either dispatched to the PlayerListener and SongListener lists directly or turned into delayed
 * EngineHandler messages. Those messages collapse rapid play and pause changes into one callback
 * and drive a one-second progress tick.
 */
package com.zaltatro.opensdk.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.opensdk.SdkConstants;
import com.zaltatro.opensdk.api.AccountApi;
import com.zaltatro.opensdk.api.ApiService;
import com.zaltatro.opensdk.api.PlaybackControl;
import com.zaltatro.opensdk.api.PositionApi;
import com.zaltatro.opensdk.api.RequestCallback;
import com.zaltatro.opensdk.callback.PlayerListener;
import com.zaltatro.opensdk.callback.ResultCallback;
import com.zaltatro.opensdk.callback.SongListener;
import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.net.ApiClient;
import com.zaltatro.opensdk.net.ApiRequester;
import com.zaltatro.opensdk.proxy.ProxySelector;
import com.zaltatro.opensdk.proxy.SdkOrders;
import com.zaltatro.opensdk.log.Logger;
import com.zaltatro.opensdk.log.PlayMode;
import com.zaltatro.opensdk.core.util.SdkUtils;
import com.zaltatro.opensdk.log.SongBuilder;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.ClientInfo;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.Data;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.MusicListBaseData;
import com.zaltatro.opensdk.kgmusicaidlcop.transmission.CoverAndTagV2Strategy;
import com.zaltatro.opensdk.miniPlayer.config.ClientConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import music.remote.service.aidl.IEventListener;
import music.remote.service.aidl.IMusicService;
import music.remote.service.aidl.IResultCallback;
import okhttp3.ResponseBody;

public class KGEngine extends BundleFactory implements AccountApi, PlaybackControl, PositionApi, RequestCallback, ApiService {
    /**
     * When true, onServiceConnected runs autoExecute, which starts authority verification as soon
     * as the binder arrives.
     */
    boolean mAutoExecute = true;
    private String mSecretKey;
    /**
     * Last "playState" read from a state-changed or seeking event; isPlaying treats 5 as playing.
     */
    private int mPlayState;
    /**
     * Read from the remote side, then moved forward locally by 1000 on each progress tick until
     * the next remote read.
     */
    private long mCurrentTime;
    private long mTotalTime;
    private boolean mLiked;
    /**
     * Created in ensureInitialized on the token_refresh looper, so it is null until connectService
     * has run.
     */
    private Handler mHandler;
    private static volatile KGEngine sInstance;
    private StatusListener mCallback;
    /**
     * Waiting playlist requests keyed by a string; a 65538 message with arg1 1 drains them.
     * ensureInitialized wraps this list in a synchronized view.
     */
    private List<Pair2<String, ResultCallback<MusicListBaseData>>> mPendingPlaylistCallbacks = new LinkedList<>();
    /**
     * Waiting string requests, drained by a 65538 message with arg1 2.
     */
    private List<Pair2<String, ResultCallback<String>>> mPendingStringCallbacks = new LinkedList<>();
    /**
     * Static, so every instance shares one looper thread; ensureInitialized starts it the first
     * time or replaces it.
     */
    private static HandlerThread tokenRefreshThread = new HandlerThread("token_refresh");//刷新token线程
    private Data.Song mCurrentSong;
    private List<Data.Song> mSongs = new ArrayList<>();
    /**
     * Copy-on-write lists let the dispatch loops iterate while another thread adds listeners,
     * without a ConcurrentModificationException.
     */
    private final List<PlayerListener> mPlayerListeners = new CopyOnWriteArrayList<>();
    private final List<SongListener> mProgressListeners = new CopyOnWriteArrayList<>();
    /**
     * Gets the same listener lists as this class, and receives cover URLs found in
     * fetchCurrentSong.
     */
    private final EventDispatcher mCoverManager;
    private List<String> mEventNames;
    private IEventListener mEventListener;
    boolean mNeedBind = false;
    /**
     * Every remote action goes through this bridge; ensureInitialized rebuilds it when it is null
     * or released.
     */
    GuardedMessenger mBridge;//消息桥梁

    /**
     * Created in ensureInitialized; saveTokens writes to it, so a token result that arrives before
     * initialization would find it null.
     */
    TokenCache mCache;
    boolean mInitialized;
    /**
     * Returned by the authority check and attached to every remote call; a service disconnect
     * clears it.
     */
    private String mVerifyCode;
    /**
     * Set by registerEvents; until then invokeRemote answers code 5 to every action except
     * v2_check_authority and v1_link_acquire.
     */
    private boolean mAuthorized;
    /**
     * Attached to every remote call as "link_code"; cleared on disconnect.
     */
    private String mLinkCode;
    private IMusicService mRemoteService;
    private String mAppId;
    private boolean mConnected = false;
    private volatile boolean mVerified = false;
    private volatile boolean mReady = false;
    /**
     * An empty array used only as a monitor; it keeps the verify result and the disconnect reset
     * from interleaving.
     */
    private final Byte[] mLock = new Byte[0];

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {//服务完成
            Logger.debug("KGEngine", "onServiceConnected:" + name + "\t ");
            // Wraps the raw binder in the AIDL proxy and hands it to the bridge, so later invoke
            // calls reach the new connection.
            mRemoteService = IMusicService.Stub.asInterface(service);
            if (mBridge != null) {
                mBridge.setService(mRemoteService);
            }
            mConnected = true;
            try {
                // Registering mDeathRecipient means mConnected drops to false if the remote
                // process dies without a normal disconnect.
                service.linkToDeath(mDeathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            Logger.debug("KGEngine", "auto Execute: " + mAutoExecute);
            if (mAutoExecute) {
                autoExecute();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.debug("KGEngine", "onServiceDisconnected: " + name);
            // Unbinds this connection itself, so a reconnect needs a new bind.
            mApplication.unbindService(this);
            // The reset runs under mLock so that a verify result arriving at the same moment
            // cannot set mVerified back after it is cleared.
            synchronized (mLock) {
                mConnected = false;//service断开状态
                mReady = false;
                mLinkCode = null;
                mVerified = false;
                mVerifyCode = null;
                // Removing pending 65537 messages stops the one-second progress loop for the lost
                // service.
                mHandler.removeMessages(65537);
                if (mCallback != null) {
                    mBridge.release();
                    mCallback.onReady();
                }
            }
        }
    };


    /**
     * Private; instances come only from getInstance. The dispatcher holds the same listener lists,
     * so listeners added later are seen there too.
     */
    private KGEngine(Application context) {
        mApplication = context;
        mCoverManager = new EventDispatcher(mPlayerListeners, mProgressListeners);
    }


    /**
     * Kg播放错误
     */
    private void dispatchPlayError(Bundle bundle) {
        int code = bundle.getInt("code", 0);
        String message = bundle.getString("error", "");
        // A code of 0 or a missing code means no error, so no listener is told.
        if (code == 0) {
            return;
        }
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                listener.onError(code, message);
            }
        }
    }

    /**
     * Has the same body as schedulePlayNotify. Each call replaces any pending 65539 message and
     * posts a new one 300 ms later; the handler picks onPlay or onPause from isPlaying when it
     * runs, so a play and a pause within 300 ms give one callback for the final state.
     */
    private void schedulePauseNotify() {

        mHandler.removeMessages(65539);
        Message message = Message.obtain();
        message.what = 65539;
        mHandler.sendMessageDelayed(message, 300);
    }

    private void schedulePlayNotify() {
        mHandler.removeMessages(65539);
        Message message = Message.obtain();
        message.what = 65539;
        mHandler.sendMessageDelayed(message, 300);
    }

    private void dispatchPlayModeChanged() {
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                // getPlayMode is a synchronous remote query, so it runs once per listener.
                listener.onSourceChanged(getPlayMode());
            }
        }
    }

    private void dispatchProgress() {
        if (mProgressListeners.size() > 0) {
            for (SongListener listener : mProgressListeners) {
                listener.onProgressUpdate(mCurrentTime,
                        mTotalTime, mTotalTime > 0 ? (int) (mCurrentTime * 100 / mTotalTime) : 0);
            }
        }
    }

    private void refreshPlayback() {
        handlePlayStateChange(false);
    }

    /**
     * Unless the event asked to be ignored, posts the coalesced play/pause notice and a progress
     * tick with no delay, which restarts the tick loop.
     */
    private void handlePlayStateChange(boolean ignore) {
        if (ignore) {
            return;
        }

        mHandler.removeMessages(65539);
        Message message = Message.obtain();
        message.what = 65539;
        mHandler.sendMessageDelayed(message, 300);
        scheduleTimeTick(0);
    }

    private void dispatchPrepared() {
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                listener.onPrepared();
            }
        }
    }

    private void dispatchSeeking() {
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                // A seek is reported to player listeners as onStop.
                listener.onStop();
            }
        }
    }

    /**
     * Keeps the short token in memory and writes the open id, token times and credentials to
     * OpenPrefs.
     */
    private void saveTokens(Bundle bundle) {
        String id = bundle.getString("openId");
        OpenPrefs.getInstance(mApplication).setOpenId(id);
        mCache.token = bundle.getString("ShortToken");
        // A missing or empty short token is stored as "-", so the cached token is non-empty after
        // any successful save.
        if (TextUtils.isEmpty(mCache.token)) {
            mCache.token = "-";
        }
        OpenPrefs.getInstance(mApplication).setTokenShortOutTime(bundle.getLong("ShortTokenOut"));
        OpenPrefs.getInstance(mApplication).setTokenShortLastTime(bundle.getLong("ShortTokenLAST"));
        OpenPrefs.getInstance(mApplication).setNoTokenOutTime(bundle.getLong("noLoginOut"));
        OpenPrefs.getInstance(mApplication).setNoTokenLastTime(bundle.getLong("noLoginLast"));
        OpenPrefs.getInstance(mApplication).setOpenAppId(mAppId);
        OpenPrefs.getInstance(mApplication).setSecretKey(mSecretKey);
    }
    private void refreshToken(boolean sendResultMessage) {
        requestRefreshToken(sendResultMessage, 0);
    }

    /**
     * Asynchronous. A mode above 0 becomes arg1 of the 65538 result message; refreshToken passes
     * 0, which leaves arg1 at 0, so the handler drains neither pending list.
     */
    private void requestRefreshToken(boolean sendResultMessage, int mode) {
        Bundle params = newBundle();
        params.putString("openAppId", mAppId);
        params.putString("secretKey", mSecretKey);
        params.putString("packageName", mApplication.getPackageName());
        //刷新token
        invokeRemote("v1_refresh_token", params, false, new IResultCallback.Stub() {
            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                boolean result = bundle.getInt("code") == 0;
                Logger.info("KGEngine", "刷新token结果： " + result);
                if (result) {
                    saveTokens(bundle);
                }

                if (sendResultMessage) {
                    sendRefreshResult(0, result, mode);
                }
            }
        });
    }


    private void registerEvents() {
        if (mBridge != null) {
            // mAuthorized is set before subscribing so that calls made from event callbacks pass
            // the gate in invokeRemote. Without a bridge nothing changes.
            mAuthorized = true;
            mBridge.subscribe(getEventNames(), getEventListener());
        }
    }

    /**
     * Removing the pending tick first keeps one progress loop running at a time.
     */
    private void scheduleTimeTick(long delay) {

        mHandler.removeMessages(65537);
        Message message = Message.obtain();
        message.what = 65537;
        mHandler.sendMessageDelayed(message, delay);
    }
    /**
     * The handler casts obj to Boolean, so obj must be a boolean. The previous 65538 message is
     * removed, so only the latest result is handled.
     */
    private void sendRefreshResult(long delay, boolean result, int arg1) {
        mHandler.removeMessages(65538);
        Message message = Message.obtain();
        message.what = 65538;
        message.obj = result;
        if (arg1 > 0) {
            message.arg1 = arg1;
        }
        mHandler.sendMessageDelayed(message, delay);
    }

    private void resetPlayback() {

    }

    private void verifyAuthority() {
        // Without a bound service no request is sent and the status listener hears nothing.
        if (mRemoteService == null) {
            return;
        }
        Logger.info("KGEngine", "execute verify");
        Bundle bundle = newBundle();
        bundle.putString("openAppId", mAppId);
        bundle.putString("secretKey", mSecretKey);
        bundle.putString("packageName", mApplication.getPackageName());
        // v2_check_authority is one of the two actions invokeRemote lets through before
        // authorization. If the bridge is null the callback receives code 5 right away, which ends
        // in onStatusChanged(5).
        invokeRemote("v2_check_authority", bundle, false, new IResultCallback.Stub() {
            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                synchronized (mLock) {
                    int code = bundle.getInt("code");
                    Logger.info("TAG", "execute succeed,code:" + code);
                    mVerified = code == 0;
                    mVerifyCode = bundle.getString("verify_code");
                    // With no status listener set, the flags are still updated but tokens are not
                    // saved and events are not registered.
                    if (mCallback != null) {
                        if (mVerified) {
                            saveTokens(bundle);
                            // Events are subscribed only on the first successful verify; later
                            // verifies only save tokens and report progress.
                            if(!mAuthorized){
                                registerEvents();
                            }
                            mCallback.onProgress(0);
                        } else {
                            mCallback.onStatusChanged(code);
                        }
                    }
                }
            }
        });
    }

    private void dispatchPlayList(List<Data.Song> songs, int index) {
        if (mProgressListeners.size() > 0) {
            for (SongListener listener : mProgressListeners) {
                listener.onPlaylistLoaded(songs, index);
            }
        }
    }

    /**
     * Returns the remote code, or -1 when there is no result bundle; play() passes -1 as the
     * index.
     */
    private int playIndex(int index) {
        Bundle bundle = newBundle();
        bundle.putInt("play_index", index);
        return getResultCode(invokeRemote("v1_play", bundle, true, null));
    }


    private void fetchPlaylist(String playlist, final ResultCallback<MusicListBaseData> callback) {
    }

    /**
     * The playlist JSON goes as "raw" with the start index; the remote code 0 goes to onSuccess
     * and any other code to onFailure.
     */
    private void playSource(final String playlist, int index, final ResultCallback<Integer> callback) {
        Logger.debug("KGEngine", "playSource info:" + playlist);
        Bundle bundle = newBundle();
        try {
            bundle.putString("raw", playlist);
            bundle.putInt("play_index", index);
            invokeRemote("v1_do_playlist", bundle, false, new IResultCallback.Stub() {
                @Override
                public void onResult(Bundle data) throws RemoteException {
                    int code = data.getInt("code");
                    if (code == 0) {
                        Logger.info("KGEngine", "执行播放成功");
                        callback.onSuccess(code);
                    } else {
                        Logger.info("KGEngine", "执行播放失败：" + code);
                        callback.onFailure(code);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stamps versionCode, verify_code and link_code onto the caller's bundle, so the passed bundle
     * is changed. When refused, the callback runs synchronously with code 5 and the same bundle is
     * returned; for example pause() before verification returns 5.
     */
    private Bundle invokeRemote(String action, Bundle params, boolean sync,
                                IResultCallback callback) {
        if (params == null) {
            params = new Bundle();
        }
        params.putInt("versionCode", SdkConstants.RETRY_COUNT);
        params.putString("verify_code", mVerifyCode);
        params.putString("link_code", mLinkCode);
        if (mBridge == null) {
            Bundle bundle = newBundle();
            bundle.putInt("code", 5);
            if (callback != null) {
                try {
                    callback.onResult(bundle);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return bundle;
        }

        if (!mAuthorized && !"v2_check_authority".equals(action)
                && !"v1_link_acquire".equals(action)) {
            Bundle bundle = newBundle();
            bundle.putInt("code", 5);
            if (callback != null) {
                try {
                    callback.onResult(bundle);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return bundle;
        }

        return mBridge.invoke(action, params, sync, callback);
    }

    /**
     * Holds the short token and two in-memory maps that CoverAndTagV2Strategy receives with the
     * cover request.
     */
    public class TokenCache {
        String token;
        /**
         * put keeps the map near six entries: when it already holds six or more, the entry with
         * the smallest second value is removed first. With times 10 to 60, adding a seventh key
         * drops the one at 10. Errors in the scan are printed, and the insert still happens.
         */
        final ConcurrentHashMap<String, Pair2<String, Long>> songCache = new ConcurrentHashMap<String, Pair2<String, Long>>() {
            @Override
            public Pair2<String, Long> put(String key, Pair2<String, Long> value) {
                try {
                    // keeps at most 6 entries, evicting the one with the smallest time
                    if (songCache.size() >= 6) {
                        String lruKey = "";
                        long time = Long.MAX_VALUE;
                        for (String k : this.keySet()) {
                            if (songCache.get(k).second < time) {
                                time = songCache.get(k).second;
                                lruKey = k;
                            }
                        }
                        if (!TextUtils.isEmpty(lruKey)) {
                            songCache.remove(lruKey);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.put(key, value);
            }
        };
        final ConcurrentHashMap<String, String> urlCache = new ConcurrentHashMap<>();

        public String getToken() {
            return token;
        }
    }

    /**
     * Synchronous query; "data" is the song JSON and "liked" refreshes mLiked.
     */
    private Data.Song fetchCurrentSong() {
        Bundle result = invokeRemote("v1_getCurrentSong", newBundle(), true, null);
        if (result != null) {
            String json = result.getString("data");
            mLiked = result.getBoolean("liked");
            if (!TextUtils.isEmpty(json)) {
                final Data.Song song = new Gson().fromJson(json, Data.Song.class);
                Logger.info("KGEngine", "currSong: " + song.toString());
                mCurrentSong = song;

                //封面
                if (song.getAlbum() == null || (song.getAlbum() != null && song.getAlbum().getCoverUrl() == null)) {
                    CoverAndTagV2Strategy.fetchCover(song.getHash() + "", mCache, mApplication, new CoverAndTagV2Strategy.CoverCallback() {
                        @Override
                        public void onSuccess(String url) {
                            mCoverManager.notifyStringEvent(song.getHash() + "", url);
                        }

                        @Override
                        public void onError(int e) {
                            Logger.error("KGEngine", "get kmr info failed");
                        }
                    });
                }
                return song;
            }
            // An empty data string stores and returns an empty Song, so mCurrentSong stays
            // non-null after a result bundle arrives.
            return mCurrentSong = new Data.Song();
        }
        return null;
    }

    /**
     * A null bundle or a missing "code" key both give -1.
     */
    private int getResultCode(Bundle bundle) {
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt("code", -1);
    }

    /**
     * Double-checked locking on the volatile field. The application context is kept, and later
     * calls ignore the context passed in.
     */
    protected static KGEngine getInstance(Context context) {
        if (sInstance == null) {
            synchronized (KGEngine.class) {
                if (sInstance == null) {
                    sInstance = new KGEngine((Application) context.getApplicationContext());
                }
            }
        }

        return sInstance;
    }

    /**
     * 1 and 2 map to SINGLE and RANDOM; 0 and any other value give CYCLE.
     */
    private PlayMode toPlayMode(int mode) {
        switch (mode) {
            case 1:
                return PlayMode.SINGLE;
            case 2:
                return PlayMode.RANDOM;
            default:
                return PlayMode.CYCLE;
        }
    }

    /**
     * A null bundle, as in onSongChanged, keeps the last play state and only reloads the times.
     * The parameters bundle is reused, and invokeRemote writes the same keys into it each time.
     */
    private void updatePlayTime(Bundle bundle) {
        if (bundle != null) {
            mPlayState = bundle.getInt("playState");
        }
        Bundle parameters = newBundle();
        Bundle current = invokeRemote("v1_getCurrTime", parameters, true, null);
        if (current != null) {
            mCurrentTime = current.getLong("currentTime");
        }
        Bundle total = invokeRemote("v1_getTotalTime", parameters, true, null);
        if (total != null) {
            mTotalTime = total.getLong("totalTime");
        }
        if (Logger.enabled) {
            Logger.info("KGEngine", "mCurPlayTime: " + mCurrentTime + ", mTotalPlayTime: " + mTotalTime);
        }
    }

    /**
     * The one-time block is guarded by mInitialized, so the callback lists are wrapped once. The
     * bridge check below runs on every call.
     */
    private void ensureInitialized() {
        if (!mInitialized) {
            OpenPrefs.getInstance(mApplication).setOpenAppId(mAppId);
            OpenPrefs.getInstance(mApplication).setSecretKey(mSecretKey);
            mCache = new TokenCache();
            // 转为线程安全
            mPendingPlaylistCallbacks = Collections.synchronizedList(mPendingPlaylistCallbacks);
            mPendingStringCallbacks = Collections.synchronizedList(mPendingStringCallbacks);
            // A Thread that has finished cannot be started again; start then throws, and the catch
            // replaces the static thread with a new one.
            try {
                if (!tokenRefreshThread.isAlive()) {
                    tokenRefreshThread.start();
                }
                mHandler = new EngineHandler(tokenRefreshThread.getLooper());
            } catch (Exception ex) {
                ex.printStackTrace();
                tokenRefreshThread = new HandlerThread("token_refresh");
                tokenRefreshThread.start();
                mHandler = new EngineHandler(tokenRefreshThread.getLooper());
            }

            mInitialized = true;
        }
        // A released bridge, for example after onReady in connectService, is replaced by a new one
        // bound to the application.
        if (mBridge == null || mBridge.isReleased()) {
            SdkOrders orders = ProxySelector.select();
            mBridge = new GuardedMessenger(orders);
            mBridge.test();
            mBridge.bind(mApplication);
        }
    }

    private void dispatchError(int code) {
        if (mProgressListeners.size() > 0) {
            for (SongListener listener : mProgressListeners) {
                listener.onSongError(code);
            }
        }
    }

    private void dispatchBufferEnd() {
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                // The end of buffering is reported to player listeners as onStart.
                listener.onStart();
            }
        }
    }

    private void dispatchBufferStart() {
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                listener.onBufferingStart();
            }

        }
    }

    /**
     * Uses its own message id with the same 300 ms delay, so completion notices collapse
     * separately from play/pause notices.
     */
    private void scheduleCompletion() {
        mHandler.removeMessages(65540);
        Message message = Message.obtain();
        message.what = 65540;
        mHandler.sendMessageDelayed(message, 300);
    }

    private void dispatchPlayFailure() {
        if (mPlayerListeners.size() > 0) {
            for (PlayerListener listener : mPlayerListeners) {
                listener.onError(-1, "");
            }
        }
    }

    /**
     * connectService posts one of these 200 ms later on the engine handler when binding fails.
     */
    class PendingTask implements Runnable {
        int count = 0;
        boolean flag = true;

        public PendingTask(boolean flag) {
            this.flag = flag;
        }

        @Override
        public void run() {

        }
    }

    private void onBindFallback() {//兜底

    }

    private boolean tryBind(boolean recursive) {

        return false;
    }


    private boolean fetchPlaylistUrl(String data, ResultCallback<String> callback) {

        return false;
    }

    //断开监听
    private IBinder.DeathRecipient mDeathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            //断开回调
            mConnected = false;
        }
    };


    Application mApplication;

    /**
     * Three paths: an enabled bridge connects through a wrapping listener; an existing connection
     * re-verifies or reports onEnd when already verified; otherwise a compatibility check decides
     * between a bind attempt and status 1000.
     */
    public void connectService(String appId, String secretKey, final StatusListener listener, boolean autoBind) {
        mAppId = appId;
        mSecretKey = secretKey;
        mCallback = listener;
        mNeedBind = autoBind;
        ensureInitialized();
        if (mBridge.isEnabled()) {
            mBridge.connect(mApplication, new StatusListener() {
                @Override
                public void onStatusChanged(int status) {
                    listener.onStatusChanged(status);
                }

                @Override
                public void onReady() {
                    // The bridge is released before onReady is forwarded, so the next
                    // ensureInitialized builds a new one.
                    mBridge.release();
                    listener.onReady();
                }

                @Override
                public void onEnd() {
                    listener.onEnd();
                }

                @Override
                public void onProgress(int progress) {
                    listener.onProgress(progress);
                    // Each progress report from the bridge runs registerEvents again after the app
                    // listener is told.
                    registerEvents();
                }
            });
        } else if (mConnected) {
            if (!mVerified) {
                verifyAuthority();
            } else {
                listener.onEnd();
            }
        } else {//非契约且没连接上的兜底方式
            if (SdkUtils.isKugouCompatible(mApplication)) {
                boolean bindResult = tryBind(true);
                Logger.info("KGEngine", "BindResult:" + bindResult);
                if (!bindResult) {//兜底逻辑
                    onBindFallback();
                    mHandler.postDelayed(new PendingTask(true), 200);
                }
            } else {
                listener.onStatusChanged(1000);

            }
        }
    }


    void autoExecute() {
        verifyAuthority();
    }

    @Override
    public long getPosition() {
        return mTotalTime;
    }

    @Override
    public void setPositionCallback(SongListener listener) {
        // Listeners are appended without a duplicate check, so adding one twice gives two
        // callbacks per event.
        mProgressListeners.add(listener);
    }

    @Override
    public void setCallback(PlayerListener listener) {
        mPlayerListeners.add(listener);
    }

    /**
     * 根据歌曲名和hash播放
     */
    @Override
    public void playSingSong(@NonNull final String songName, @NonNull final String songHash, @NonNull final kotlin.jvm.functions.Function1<? super Integer, Boolean> callback) {
        Logger.debug("KGEngine", "play sing song：" + songName + "\t hash" + songHash);
        final Data.Song song = SongBuilder.createSong(songName, songHash);
        List<Data.Song> songsList = new ArrayList<>();
        songsList.add(song);

        String listString = ApiClient.getGson().toJson(songsList);
        //直接播放
        playSource(listString, 0, new ResultCallback<Integer>() {
            @Override
            public void onFailure(int code) {
                callback.invoke(code);
            }

            @Override
            public void onSuccess(Integer result) {
                callback.invoke(result);
            }
        });
    }

    @Override
    public void authorize(String pkgName, String secretKey, StatusListener listener) {
        // Same as connectService with autoBind set to true.
        connectService(pkgName, secretKey, listener, true);
    }

    @Override
    public int authenticate(String pkgName, String secretKey, Application context, ClientInfo clientInfo) {
        mAppId = pkgName;
        mSecretKey = secretKey;

        if (clientInfo != null && clientInfo.isValid()) {
            ClientConfig.bundleId = clientInfo.getPkgName();
            ClientConfig.ext = clientInfo.getExt();
            if (clientInfo.getLongitude() != null && clientInfo.getLatitude() != null) {
                ClientConfig.locationEnabled = true;
                ClientConfig.longitude = clientInfo.getLongitude() + "";
                ClientConfig.latitude = clientInfo.getLatitude() + "";
            } else {
                ClientConfig.locationEnabled = false;
            }
            Logger.debug("KGEngine", "init succeed");
            return 0;
        } else {
            throw new IllegalStateException(" 请正确填写接入app的 包名 和 版本 信息。");
        }
    }

    @Override
    public int pause() {
        // Returns the remote code, 5 before authorization, or -1 with no "code" key.
        return getResultCode(invokeRemote("v1_pause", newBundle(), true, null));
    }

    @Override
    public int play() {
        return playIndex(-1);
    }

    /**
     * 获取当前歌曲
     *
     * @return 歌曲信息
     */
    public Data.Song getCurrentSong() {
        return fetchCurrentSong();
    }

    @Override
    public void requestWithSignature(@NonNull String relativeUrl, @NonNull String body, int method, @NonNull String otherParam, @NonNull retrofit2.Callback<ResponseBody> callback) {
        ApiRequester.request(relativeUrl, body, method, otherParam, callback);
    }

    /**
     * Built once and reused; the listener below handles more event names than this list holds.
     */
    public List<String> getEventNames() {
        if (mEventNames == null) {
            mEventNames = new ArrayList<>();
            mEventNames.add("API_EVENT_PLAY_SERVICE_INITIALIZED");//播放服务初始化完成
            mEventNames.add("API_EVENT_PLAY_STATE_CHANGED");//播放状态改变
            mEventNames.add("API_EVENT_PLAY_SONG_CHANGED");//播放下一首
            mEventNames.add("API_EVENT_PLAY_LIST_CHANGED");//列表改变
            mEventNames.add("API_EVENT_MUSIC_BLOCKED_NO_WIFI");
            mEventNames.add("API_EVENT_MUSIC_BLOCKED_WIFI_ONLY");
        }
        return mEventNames;
    }

    /**
     * Created once, so repeated subscriptions register the same listener object.
     */
    public IEventListener getEventListener() {
        if (mEventListener == null) {
            mEventListener = new IEventListener.Stub() {
                @Override
                public void onEvent(String name, Bundle data) {
                    Logger.info("xyz_xyz", "onEvent: " + name);//事件
                    // Loads the current song before telling listeners, so onSongLoaded gets the
                    // fresh song, or an empty one if the query had no data.
                    if ("API_EVENT_PLAY_SERVICE_INITIALIZED".equals(name)) {
                        fetchCurrentSong();
                        if (mProgressListeners.size() > 0) {
                            for (SongListener listener : mProgressListeners) {//Kg播放状态
                                listener.onSongLoaded(mCurrentSong);
                            }
                        }

                    } else if ("API_EVENT_PLAY_STATE_CHANGED".equals(name)) {
                        updatePlayTime(data);
                        // The "ignore" flag lets the remote side update the time without causing
                        // play/pause or progress callbacks.
                        boolean ignore = data.getBoolean("ignore", false);
                        handlePlayStateChange(ignore);
                    } else if ("API_EVENT_PLAY_SONG_CHANGED".equals(name)) {//播放歌曲改变
                        onSongChanged();
                    } else if ("API_EVENT_PLAY_MODE_CHANGED".equals(name)) {
                        dispatchPlayModeChanged();
                    } else if ("api_event_buffer_start".equals(name)) {
                        dispatchBufferStart();
                    } else if ("api_event_buffer_end".equals(name)) {
                        dispatchBufferEnd();
                    } else if ("api_event_no_play".equals(name)) {
                        // no op
                    } else if ("api_event_play_error".equals(name)) {
                        dispatchPlayFailure();
                    } else if ("API_EVENT_SONG_PLAY_ERROR".equals(name)) {
                        dispatchPlayError(data);
                    } else if ("api_event_prepared".equals(name)) {
                        dispatchPrepared();
                    } else if ("api_event_seeking".equals(name)) {

                        // Reads the new position before onStop, then restarts the notice and tick
                        // so progress continues from the new time.
                        updatePlayTime(data);
                        dispatchSeeking();
                        refreshPlayback();
                    } else if ("api_play_on".equals(name)) {
                        // refreshPlayback already posts a 65539 message, and the second post
                        // replaces it, so one notice fires 300 ms after the last call.
                        refreshPlayback();
                        schedulePlayNotify();
                    } else if ("api_pause".equals(name)) {
                        refreshPlayback();
                        schedulePauseNotify();
                    } else if ("api_event_completion".equals(name)) {
                        scheduleCompletion();
                    } else if ("API_EVENT_COLLECTION_SUCCEED".equals(name) ||
                            "API_EVENT_COLLECTION_FAILED".equals(name)) {
                        onSongChanged();
                    } else if ("API_EVENT_LOGIN_IN".equals(name)) {
                        // Login and logout reload song state and refresh the token without posting
                        // a result message.
                        onSongChanged();
                        refreshToken(false);
                    } else if ("API_EVENT_LOGIN_OUT".equals(name)) {
                        onSongChanged();
                        refreshToken(false);
                    } else if ("API_EVENT_MUSIC_BLOCKED_NO_WIFI".equals(name)) {//音乐被网络限制播放
                        // Network blocks and playlist errors reach song listeners as the fixed
                        // codes 32, 31 and 1003.
                        dispatchError(32);
                    } else if ("API_EVENT_MUSIC_BLOCKED_WIFI_ONLY".equals(name)) {
                        dispatchError(31);
                    } else if ("API_EVENT_PLAY_LIST_ERROR".equals(name)) {
                        dispatchError(1003);
                    } else if ("API_EVENT_PLAY_LIST_CHANGED".equals(name)) {
                        onPlayListChanged(data);
                    }
                }
            };
        }
        return mEventListener;
    }

    public PlayMode getPlayMode() {
        // Synchronous; with no response the mode falls back to CYCLE.
        Bundle response = invokeRemote("v1_query_play_mode", newBundle(), true, null);
        if (response != null) {
            int playMode = response.getInt("playMode");
            return toPlayMode(playMode);
        }

        return PlayMode.CYCLE;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // Needs a loaded song as well as play state 5, so before the first song query it reports
        // false.
        if (mCurrentSong == null) {
            return false;
        }
        return mPlayState == 5;
    }

    /**
     * Collects playlist chunks across events until one is marked as the end of the queue.
     */
    List<Data.Song> mPlayListSongs = new ArrayList<>();

    /**
     * Example: a first event with newQueue true, queue_over false and 50 songs, then one with
     * queue_over true and 30 songs, gives listeners a copy of 80 songs and the last event's index.
     * queue_over defaults to true, so a single event without the flag is delivered at once.
     */
    public void onPlayListChanged(Bundle bundle) {
        int code = bundle.getInt("code", -1);
        int total = bundle.getInt("playListSize");//播放列表大小
        int index = bundle.getInt("playListIndex");//播放索引位置
        boolean queueOver = bundle.getBoolean("queue_over", true);
        boolean newQueue = bundle.getBoolean("newQueue", false);
        String data = bundle.getString("data");
        // A missing code reads as -1 and is only logged; songs already collected stay for the next
        // event.
        if (code == 0) {//请求成功
            if (newQueue) {
                mPlayListSongs.clear();
                Logger.info("KGEngine", "onPlayListChange: new Queue");
            }
            if (!TextUtils.isEmpty(data)) {
                List<Data.Song> list = ApiClient.getGson().fromJson(data,
                        new TypeToken<List<Data.Song>>() {
                        }.getType());
                Logger.info("KGEngine", "onPlayListChange: add size:" + list.size());
                Logger.info("KGEngine", "onPlayListChange: " + list.toString());
                mPlayListSongs.addAll(list);
            }
            if (queueOver) {//队列结束
                // Listeners get a copy because the shared list is cleared right after.
                dispatchPlayList(new ArrayList<>(mPlayListSongs), index);
                mPlayListSongs.clear();
                Logger.info("KGEngine", "onPlayListChange: over");
            } else {
                Logger.info("KGEngine", "onPlayListChange: not over");
            }
        } else {
            Logger.info("KGEngine", "onPlayListChange: error" + code);
        }
    }


    /**
     * The song and times are reloaded before listeners are told, then the play/pause notice and
     * the progress tick are restarted.
     */
    public void onSongChanged() {
        fetchCurrentSong();
        resetPlayback();
        updatePlayTime(null);

        if (mProgressListeners.size() > 0) {
            for (SongListener listener : mProgressListeners) {//Kg播放状态
                listener.onSongChanged(mCurrentSong);
            }
        }

        refreshPlayback();
    }


    /**
     * 进度跳转,progress 0 - 100
     */
    @Override
    public int seek(int progress) {
        Bundle bundle = newBundle();
        // A value outside 0 to 100, such as 150 or -5, is sent as 0.
        if (progress < 0 || progress > 100) {
            progress = 0;
        }
        bundle.putInt("progress", progress);
        Bundle data = invokeRemote("v1_play_seek", bundle, true, null);
        if (data != null) {//处理数据
            return data.getInt("code");
        }
        return -1;
    }

    /**
     * Runs on the token_refresh thread, so listener callbacks started by messages arrive there and
     * not on the main thread.
     */
    private class EngineHandler extends Handler {

        public EngineHandler(Looper looper) {
            super(looper);
        }

        /**
         * Returns true for every non-null pair once it is handled, and false for null.
         */
        private boolean handleSongCallback(Message message, Pair2<String, ResultCallback<MusicListBaseData>> pair) {
            if (pair != null) {
                // obj must be a Boolean; true continues with the request and false fails it with
                // code 1.
                boolean match = (Boolean) message.obj;
                if (match) {
                    fetchPlaylist(pair.first, pair.second);
                } else {
                    pair.second.onFailure(1);
                }
                return true;
            }
            return false;
        }

        private boolean handleStringCallback(Message message, Pair2<String, ResultCallback<String>> pair) {
            if (pair != null) {
                boolean match = (Boolean) message.obj;
                if (match) {
                    fetchPlaylistUrl(pair.first, pair.second);
                } else {
                    pair.second.onFailure(1);
                }
                return true;
            }
            return false;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 65537:
                    // The loop needs a known total. It reports progress, then adds 1000, and posts
                    // the next tick only while playing, so a pause ends it. With total 180000 and
                    // current 45000 listeners get 25% and current becomes 46000.
                    if (mTotalTime > 0) {//回调进度
                        dispatchProgress();//处理进度
                        mCurrentTime += 1000;
                        if (isPlaying()) {
                            scheduleTimeTick(1000);
                        }
                    }
                    break;
                case 65538:
                    int arg1 = msg.arg1;
                    // arg1 picks which pending list the refresh result is applied to; any other
                    // value leaves both lists alone.
                    if (arg1 == 1) {
                        SdkUtils.removeMatchingItems(mPendingPlaylistCallbacks, pair -> handleSongCallback(msg, pair));
                    } else if (arg1 == 2) {
                        SdkUtils.removeMatchingItems(mPendingStringCallbacks, pair -> handleStringCallback(msg, pair));
                    }
                    break;
                case 65539:
                    if (mPlayerListeners.size() > 0) {
                        for (PlayerListener listener : mPlayerListeners) {
                            // The play state is read when the message runs, not when it was
                            // posted, so every listener gets the latest state.
                            if (isPlaying()) {
                                listener.onPlay();
                            } else {
                                listener.onPause();
                            }
                        }
                    }
                    break;
                case 65540:
                    if (mPlayerListeners.size() > 0) {
                        for (PlayerListener listener : mPlayerListeners) {
                            listener.onCompletion();//播放完成
                        }
                    }
                    break;
            }
        }
    }
}
