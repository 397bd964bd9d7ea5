/*
 * Fronts one active wake-up engine and lets callers swap it at runtime. The singleton picks its
 * first engine from SdkConfig.primaryType and caches the engines it obtains in wakeupEngineArray.
 * It forwards most calls to mIWakeup, doing nothing or returning -1 while no engine is set. The
 * global listener, words and audio source are kept so changeEngine and setEngine can reapply them
 * to a new engine. Per-type listeners are wrapped so that a spotted word listed through
 * setWakeupWordsType also reports its WakeupWord as JSON.
 */
package com.dravavio.qiwu.module.wakeup;

import android.os.RemoteException;
import android.util.SparseArray;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.binder.WakeupManagerProxy;
import com.dravavio.qiwu.business.IVoiceExtension;
import com.dravavio.qiwu.module.record.IAudioSource;

import speech.engine.baidu.module.impl.BaiduWakeup;
import engine.voice.wakeup.impl.type4.Type4Wakeup;
import engine.voice.wakeup.impl.type5.Type5Wakeup;
import engine.voice.wakeup.impl.type8.Type8Wakeup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QiWuWakeupManager extends WakeupManagerProxy implements IVoiceExtension<IWakeup,IWakeup.InitCallBack> {

    public static String TAG = QiWuWakeupManager.class.getSimpleName();

    /**
     * An unknown primaryType leaves mIWakeup null, so engine-backed calls do nothing until
     * changeEngine or setEngine sets one.
     */
    private QiWuWakeupManager() {
        int primaryType = SdkConfig.primaryType;
        mIWakeup = getWakeup(primaryType);
        wakeupEngineArray.put(primaryType,mIWakeup);
        LogUtil.i(TAG,"fdsafdsa");
    }
    private final SparseArray<IWakeup> wakeupEngineArray = new SparseArray<>();
    /**
     * For each type, maps each word text to its WakeupWord; setWakeupWordsType fills it and
     * wrapped listeners read it when they fire.
     */
    SparseArray<Map<String ,WakeupWord>> mWakeupSparseArray = new SparseArray<>();

    /**
     * 按引擎类型取唤醒引擎实例，未知类型返回null
     */
    private IWakeup getWakeup(int engineType) {
        switch (engineType){
            case 1:
                return BaiduWakeup.getInstance();
            case 8:
                return Type8Wakeup.getInstance();
            case 4:
                return Type4Wakeup.getInstance();
            case 5:
                return Type5Wakeup.getInstance();
        }
        return null;
    }

    public static QiWuWakeupManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the manager is built
     * lazily and only once, under the JVM's class-init locking.
     */
    private static class InstanceHolder {
        private static QiWuWakeupManager INSTANCE = new QiWuWakeupManager();
    }

    private IWakeupListener mIWakeupListener;
    private List<String> mWakeupWords;
    /**
     * For each type, maps each caller's listener to the wrapper actually registered with the
     * engine, so removal can find it.
     */
    private final SparseArray<Map<IWakeupListener, IWakeupListener>> mListenerWrappers = new SparseArray<>();

    private IWakeup mIWakeup;
    private IAudioSource mIAudioSource;

    @Override
    public void addWakeupListener(@IWakeup.TYPE_NAME int type,IWakeupListener listener) {
        if (mIWakeup != null){
            // Example: after setWakeupWordsType(2, a list holding WakeupWord "next"), an engine
            // hit on "next" for type 2 calls listener.onWakeUp("next") and then
            // onWakeupStateChange(1000, that word as JSON); a word not in the list gets only
            // onWakeUp.
            IWakeupListener wrapper = new IWakeupListener() {
                @Override
                public void onWakeUp(String word) throws RemoteException {
                    listener.onWakeUp(word);
                    // The word map is looked up at callback time, so words set after registration
                    // still apply.
                    Map<String, WakeupWord> wakeupWordMap = mWakeupSparseArray.get(type);
                    if (wakeupWordMap != null){
                        WakeupWord wakeupWord = wakeupWordMap.get(word);
                        if (wakeupWord != null){
                            listener.onWakeupStateChange(1000, GsonUtil.toJson(wakeupWord));
                        }
                    }
                }

                @Override
                public void onWakeupStateChange(int code, String message) throws RemoteException {
                    listener.onWakeupStateChange(code,message);
                }
            };
            mIWakeup.addWakeupListener(type,wrapper);
            Map<IWakeupListener, IWakeupListener> wrappers = mListenerWrappers.get(type);
            if (wrappers == null){
                wrappers = new HashMap<>();
                mListenerWrappers.put(type,wrappers);
            }
            wrappers.put(listener,wrapper);
        }
    }

    @Override
    public void init(IWakeup.InitCallBack initCallBack) {
        // Before the SDK is ready, the caller gets error -52 and no engine is touched.
        if (!SdkConfig.sdkReady){
            if (initCallBack != null){
                try {
                    initCallBack.onInitError(-52,"no activate");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        if (mIWakeup != null){
            // The audio source is handed over before init.
            if (mIAudioSource != null) {
                mIWakeup.setAudioSource(mIAudioSource);
            }
            // The wrapper skips a null caller callback and logs a RemoteException instead of
            // throwing it back to the engine.
            mIWakeup.init(new IWakeup.InitCallBack() {
                @Override
                public void onInitError(int code, String msg) {
                    if (initCallBack != null){
                        try {
                            initCallBack.onInitError(code,msg);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onInitSucceed() {
                    if (initCallBack != null){
                        try {
                            initCallBack.onInitSucceed();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    @Override
    public int release() {
        // -1 means there is no engine to release.
        return mIWakeup != null ? mIWakeup.release() : -1;
    }

    @Override
    public void removeWakeupListener(int type,IWakeupListener listener) {
        if (mIWakeup != null){
            Map<IWakeupListener, IWakeupListener> wrappers = mListenerWrappers.get(type);
            // Falls back to the raw listener when no wrapper was recorded, such as one added to
            // the engine directly.
            IWakeupListener wrapper = wrappers != null ? wrappers.remove(listener) : null;
            mIWakeup.removeWakeupListener(type,wrapper != null ? wrapper : listener);
        }
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        // Kept so init, setEngine and changeEngine can apply it to later engines.
        mIAudioSource = iAudioSource;
        if (mIWakeup != null){
            mIWakeup.setAudioSource(iAudioSource);
        }
    }

    @Override
    public void setTrustScore(float score) {
        if (mIWakeup != null){
            mIWakeup.setTrustScore(score);
        }
    }

    @Override
    public void setWakeupListener(IWakeupListener listener) {
        mIWakeupListener = listener;
        if (mIWakeup != null){
            mIWakeup.setWakeupListener(listener);
        }
    }

    @Override
    public int setWakeupWords(List<String> words) {
        // Stored even without an engine, so a later engine change reapplies the list while this
        // call returns -1.
        mWakeupWords = words;
        return mIWakeup != null ? mIWakeup.setWakeupWords(words) : -1;
    }

    @Override
    public int setWakeupWordsType(int type, List<WakeupWord> words) {
        // The map for the type is cleared and rebuilt, so each call replaces earlier words;
        // entries are keyed by word text, null entries are skipped, and a repeated word keeps its
        // last entry. words must not be null.
        Map<String, WakeupWord> stringWakeupWordMap = mWakeupSparseArray.get(type);
        if (stringWakeupWordMap == null){
            stringWakeupWordMap = new HashMap<>();
            mWakeupSparseArray.put(type,stringWakeupWordMap);
        }
        stringWakeupWordMap.clear();
        for (int i = 0; i < words.size(); i++) {
            WakeupWord wakeupWord = words.get(i);
            if (wakeupWord != null){
                stringWakeupWordMap.put(wakeupWord.getWakeupWord(),wakeupWord);
            }
        }
        // The local map is updated even when no engine exists and -1 is returned.
        return mIWakeup != null ? mIWakeup.setWakeupWordsType(type,words) : -1;
    }

    @Override
    public void start() {
        if (mIWakeup != null){
            mIWakeup.start();
        }
    }

    @Override
    public void stop() {
        if (mIWakeup != null){
            mIWakeup.stop();
        }
    }

    @Override
    public int changeEngine(int engineType) {
        return changeEngine(engineType,null);
    }

    @Override
    public void setEngine(IWakeup iVoice, IWakeup.InitCallBack initCallBack) {
        // A null engine throws at once, before the current one is touched.
        if (iVoice == null){
            throw new NullPointerException("wakeup == null");
        }

        if (mIAudioSource != null) iVoice.setAudioSource(mIAudioSource);
        iVoice.init(new IWakeup.InitCallBack() {
            @Override
            public void onInitError(int code, String msg) {
                if (initCallBack != null){
                    try {
                        initCallBack.onInitError(code,msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInitSucceed() {
                // Only a successful init swaps engines; on error the current engine stays active.
                // The new engine is cached under key 6, so a later changeEngine(6) reuses it.
                wakeupEngineArray.put(6,iVoice);
                // The old engine is released unless it is the same object being set.
                if (mIWakeup != null && mIWakeup != iVoice) mIWakeup.release();
                mIWakeup = iVoice;
                // The kept global listener and words carry over to the new engine.
                iVoice.setWakeupListener(mIWakeupListener);
                iVoice.setWakeupWords(mWakeupWords);
                if (initCallBack != null){
                    try {
                        initCallBack.onInitSucceed();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int changeEngine(int engineType, IWakeup.InitCallBack initCallBack) {
        // Returns 0 when a cached engine is reused, -50 after creating a new one, and -51 for an
        // unknown type, leaving the current engine untouched. The current engine is released first
        // even if it is the requested type, then re-initialised and given the kept listener and words.
        IWakeup wakeup = wakeupEngineArray.get(engineType);
        // Example: with primaryType 1 cached at construction, a first changeEngine(8) builds and
        // caches that engine and returns -50; a later changeEngine(1) finds the cached one and
        // returns 0.
        if (wakeup != null) {
            if (mIWakeup != null) mIWakeup.release();
            mIWakeup = wakeup;
            if (mIAudioSource != null) wakeup.setAudioSource(mIAudioSource);
            // The caller's callback is passed straight through, unlike init and setEngine, which
            // wrap it.
            wakeup.init(initCallBack);
            wakeup.setWakeupListener(mIWakeupListener);
            wakeup.setWakeupWords(mWakeupWords);
            return 0;
        }
        wakeup = getWakeup(engineType);
        if (wakeup != null) {
            if (mIWakeup != null) mIWakeup.release();
            wakeupEngineArray.put(engineType,wakeup);
            if (mIAudioSource != null) wakeup.setAudioSource(mIAudioSource);
            wakeup.init(initCallBack);
            wakeup.setWakeupListener(mIWakeupListener);
            wakeup.setWakeupWords(mWakeupWords);
            mIWakeup = wakeup;
            return -50;
        }
        return -51;
    }
}
