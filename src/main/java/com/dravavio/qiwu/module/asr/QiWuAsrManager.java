/*
 * Singleton speech-recognition front end that holds one active IAsr engine and caches engines by
 * integer type. The constructor loads the engine for SdkConfig.secondaryType. changeEngine swaps
 * to a cached or newly created engine and releases the previous one, while setEngine installs a
 * caller-supplied engine only after its init succeeds. The audio source and listener are stored so
 * they can be applied to whichever engine becomes active. Forwarded calls do nothing, or return
 * false or -1, while no engine is active.
 */
package com.dravavio.qiwu.module.asr;

import android.util.SparseArray;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.business.IVoiceExtension;
import com.dravavio.qiwu.module.record.IAudioSource;

import app.aispeech.AiSpeechAsr;
import speech.engine.baidu.module.impl.BaiduAsr;
import app.voice.asr.IflytekAsr;
import app.voice.engine.AsrEngine;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * asr管理器，提供多种asr
 */
public class QiWuAsrManager extends Module implements IAsr, IVoiceExtension<IAsr, IAsr.InitCallBack> {
    /**
     * Delegates every call to the current engine, mIAsr, and caches engines by type in
     * asrEngineArray.
     */
    public static String TAG = QiWuAsrManager.class.getSimpleName();
    /**
     * Keys are the type numbers handled by getAsr, plus 6 for an engine installed through
     * setEngine. Entries are never removed, and the constructor may store null here.
     */
    private final SparseArray<IAsr> asrEngineArray = new SparseArray<>();
    /**
     * This is null when the configured type is unsupported and no engine has been switched in
     * since.
     */
    private IAsr mIAsr;
    /**
     * Kept so that a later engine switch can give the same source to the new engine.
     */
    private IAudioSource mIAudioSource;
    private IAsrListener mIAsrListener;

    /**
     * Sets the cache entry and the current engine in one step. If SdkConfig.secondaryType is not
     * 0, 1, 4 or 5, both get null.
     */
    private QiWuAsrManager() {
        //默认使用配置的识别引擎
        asrEngineArray.put(SdkConfig.secondaryType, mIAsr = getAsr(SdkConfig.secondaryType));
    }

    private static class InstanceHolder {
        private static final QiWuAsrManager INSTANCE = new QiWuAsrManager();
    }

    public static QiWuAsrManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取IAsr，未获取到为null
     *
     * @param engine 引擎类型
     * @return 对应的识别引擎，不支持时为null
     */
    private IAsr getAsr(int engine) {
        IAsr iAsr;
        // Only types 0, 1, 4 and 5 are supported; any other number, including 6, yields null.
        switch (engine) {
            case 1:
                iAsr = BaiduAsr.getInstance();
                break;
            case 4:
                iAsr = IflytekAsr.getInstance();
                break;
            case 0:
                iAsr = AsrEngine.getInstance();
                break;
            case 5:
                iAsr = AiSpeechAsr.getInstance();
                break;
            default:
                iAsr = null;
                break;
        }
        return iAsr;
    }

    @Override
    public void cancel() {
        if (mIAsr != null) {
            mIAsr.cancel();
        }
    }

    @Override
    public void init(final InitCallBack callback) {
        // Without activation, the callback gets -52 and no engine is initialised.
        if (!SdkConfig.sdkReady) {
            if (callback != null) {
                callback.onInitError(-52, "no activate");
            }
            return;
        }
        if (mIAsr != null) {
            // The wrapper only forwards both results; unlike setEngine, it changes no state on
            // success.
            mIAsr.init(new InitCallBack() {
                @Override
                public void onInitError(int errorCode, String errorText) {
                    if (callback != null) {
                        callback.onInitError(errorCode, errorText);
                    }
                }

                @Override
                public void onInitSucceed() {
                    if (callback != null) {
                        callback.onInitSucceed();
                    }
                }
            });
            // The stored audio source is applied again after init is called; the listener is not
            // applied again here.
            if (mIAudioSource != null)
                mIAsr.setAudioSource(mIAudioSource);
        }
    }

    @Override
    public boolean isRecognize() {
        if (mIAsr != null) {
            return mIAsr.isRecognize();
        }
        return false;
    }

    @Override
    public int release() {
        if (mIAsr != null) {
            return mIAsr.release();
        }
        // -1 means there is no active engine.
        return -1;
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        // The listener is stored even when there is no engine, so changeEngine and setEngine can
        // attach it later.
        mIAsrListener = listener;
        if (mIAsr != null) {
            mIAsr.setAsrListener(listener);
        }
    }

    @Override
    public void setAudioSource(IAudioSource iAudioSource) {
        this.mIAudioSource = iAudioSource;
        if (mIAsr != null)
            mIAsr.setAudioSource(iAudioSource);
    }

    @Override
    public void start() {
        LogUtil.i(TAG, "QiWuAsrManager start asr");
        if (mIAsr != null) {
            mIAsr.start();
        }
    }

    @Override
    public void stop() {
        if (mIAsr != null) {
            mIAsr.stop();
        }
    }

    @Override
    public void updateLexicon(Map<String, List<String>> lexicons) {
        if (mIAsr != null) {
            mIAsr.updateLexicon(lexicons);
        }
    }

    /**
     * 切换识别引擎
     *
     * @param engine 引擎类型
     * @return 0 已加载的引擎，-50 新加载的引擎，-51 不支持的引擎
     */
    @Override
    public int changeEngine(int engine) {
        // Performs the same switch without an init callback, so the init result is not reported.
        return changeEngine(engine, null);
    }

    @Override
    public void setEngine(final IAsr asr, final InitCallBack callBack) {
        // A null engine throws NullPointerException before anything else runs.
        Objects.requireNonNull(asr, "asr == null");
        asr.init(new InitCallBack() {
            @Override
            public void onInitError(int errorCode, String errorText) {
                if (callBack != null) {
                    callBack.onInitError(errorCode, errorText);
                }
            }

            @Override
            public void onInitSucceed() {
                // The engine is cached and made current only on success. On failure, the previous
                // engine stays active, and here it is not released. All custom engines share slot
                // 6, so a later setEngine overwrites the cached one.
                asrEngineArray.put(6, asr);
                QiWuAsrManager.this.mIAsr = asr;
                if (mIAudioSource != null) asr.setAudioSource(mIAudioSource);
                if (mIAsrListener != null) asr.setAsrListener(mIAsrListener);
                if (callBack != null) {
                    callBack.onInitSucceed();
                }
            }
        });
    }

    /**
     * 切换识别引擎
     *
     * @param engine   引擎类型
     * @param listener 初始化引擎结果回调
     * @return 0 已加载的引擎，-50 新加载的引擎，-51 不支持的引擎
     */
    @Override
    public int changeEngine(int engine, InitCallBack listener) {
        // A cached null entry counts as a miss, and the lookup falls through to getAsr.
        IAsr iAsr = asrEngineArray.get(engine);
        if (iAsr != null) {
            //获取成功
            if (mIAsr != null) mIAsr.release();
            mIAsr = iAsr;
            iAsr.init(listener);
            // The stored source and listener are passed on even when they are null.
            mIAsr.setAudioSource(mIAudioSource);
            mIAsr.setAsrListener(mIAsrListener);
            return 0;
        }
        // For example, changeEngine(4) with nothing cached creates, caches and initialises the
        // engine and returns -50; a second call returns 0. changeEngine(6) returns 0 only after
        // setEngine has succeeded, otherwise -51.
        iAsr = getAsr(engine);
        if (iAsr != null) {
            asrEngineArray.put(engine, iAsr);
            if (mIAsr != null) mIAsr.release();
            mIAsr = iAsr;
            iAsr.init(listener);
            mIAsr.setAudioSource(mIAudioSource);
            mIAsr.setAsrListener(mIAsrListener);
            return -50;
        }
        return -51;//不支持的引擎
    }

    /**
     * 使用指定的询问任务开始识别
     *
     * @param askTask 询问任务
     */
    @Override
    public void start(IAsr.IAskTask askTask) {
        // The ask task goes to the current engine; without one, nothing happens.
        if (mIAsr != null) {
            mIAsr.start(askTask);
        }
    }
}
