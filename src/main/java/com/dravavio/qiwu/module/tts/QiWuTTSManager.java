/*
 * Fronts one active TTS engine, chosen by type number, and plays queued texts one at a time.
 * Engines are cached by type in ttsEngineArray; changeEngine and setEngine release the current
 * engine and make another current. Queued play requests and each step of the queue run as posts to
 * mHandler. nextTask hands the head task to the engine, and that task's final result posts
 * nextTask again. play(String, ...) goes straight to the engine, bypassing the queue and
 * isPlaying.
 */
package com.dravavio.qiwu.module.tts;

import android.os.Handler;
import android.os.RemoteException;
import android.util.SparseArray;

import com.dravavio.comm.Global;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.binder.TTSManagerStub;
import com.dravavio.qiwu.business.IVoiceExtension;

import app.tts.cloud.AzureTts;
import app.tts.cloud.HunterTts;
import app.voice.engine.TtsEngine;
import app.voice.impl.tts.local.LocalTts;
import app.tts.cloud.QiwuTts;

import java.util.LinkedList;
import java.util.Objects;

public class QiWuTTSManager extends TTSManagerStub implements IVoiceExtension<ITTS, ITTS.InitCallBack> {
    /**
     * Pending tasks, head played next. Changed only inside runnables run on mHandler.
     */
    LinkedList<TtsTask> mTtsTasks = new LinkedList<>();

    /**
     * True from handing a task to the engine until its first result other than the start code.
     * Priorities 0 and 1 wait while it is true.
     */
    boolean isPlaying;

    /**
     * Engines by type number; slot 6 is filled by setEngine.
     */
    private final SparseArray<ITTS> ttsEngineArray = new SparseArray<>();
    private final Handler mHandler;

    private ITTS mITts;

    private static class QiWuTTSManagerHolder {
        private static QiWuTTSManager instance = new QiWuTTSManager();
    }

    public static QiWuTTSManager getInstance() {
        return QiWuTTSManagerHolder.instance;
    }

    /**
     * Any type without a case gives null, which changeEngine reports as -51.
     */
    private ITTS getTts(int engineType) {
        switch (engineType) {
            case 1:
                return LocalTts.getInstance();
            case 2:
                return TtsEngine.getInstance();
            case 4:
                return QiwuTts.getInstance();
            case 7:
                return HunterTts.getInstance();
            case 9:
                return AzureTts.getInstance();
        }
        return null;
    }

    private void nextTask() {
        // An empty queue just returns; isPlaying was already cleared by the previous task's end.
        final TtsTask next = mTtsTasks.poll();
        if (next != null) {
            // Set before play, as an engine may answer within play. When a task finishes (any code
            // but the start code), the next one is posted to mHandler rather than run inside the
            // callback.
            isPlaying = true;
            mITts.play(next.msg, new ITTS.ITTSCallBack() {
                @Override
                public void onResult(int code) throws RemoteException {
                    // The start code is forwarded but does not end the task, so the queue does not
                    // advance.
                    if (code == ITTS.TTS_STATE_START) {
                        if (next.mITTSCallBack != null) {
                            next.mITTSCallBack.onResult(code);
                        }
                        return;
                    }
                    isPlaying = false;
                    try {
                        if (next.mITTSCallBack != null) {
                            next.mITTSCallBack.onResult(code);
                        }
                    } finally {
                        // In finally, so the queue still advances when the caller's callback
                        // throws.
                        QiWuTTSManager.this.mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                nextTask();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void init(ITTS.InitCallBack back) {
        // Before the SDK is ready, the callback gets an error and no engine is touched. When ready
        // but with no engine, back is never called.
        if (SdkConfig.sdkReady) {
            if (mITts != null) {
                mITts.init(back);
            }
        } else {
            if (back != null) {
                try {
                    // -52: SDK not activated
                    back.onInitError(-52, "no activate");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void pause() {
        if (mITts != null) {
            mITts.pause();
        }
    }

    @Override
    public void play(String txt, ITTS.ITTSCallBack itts) {
        if (mITts != null) {
            mITts.play(txt, itts);
        }
    }

    @Override
    public int release() {
        if (mITts != null) {
            return mITts.release();
        }
        // -1 when no engine is set.
        return ITTS.TTS_STATE_ERROR;
    }

    @Override
    public void resume() {
        if (mITts != null) {
            mITts.resume();
        }
    }

    @Override
    public int setVolume(float volume) {
        if (mITts != null) {
            return mITts.setVolume(volume);
        }
        return -1;
    }

    @Override
    public void stop() {
        if (mITts != null) {
            mITts.stop();
        }
    }

    private QiWuTTSManager() {

        // If voiceType has no engine, null is cached and mITts stays null: play then reports
        // TTS_STATE_ERROR_NO_INIT, and most other calls do nothing.
        ttsEngineArray.put(SdkConfig.voiceType, mITts = getTts(SdkConfig.voiceType));
        // Shares the background looper, so posted queue work runs on that thread in posting order.
        mHandler = new Handler(Global.getBackgroundHandler().getLooper());
    }

    @Override
    public int changeEngine(int engineType) {
        return changeEngine(engineType, null);
    }

    @Override
    public void setEngine(final ITTS engine, final ITTS.InitCallBack callback) {
        Objects.requireNonNull(engine, "tts == null");
        // The engine becomes current only after its init succeeds; on error the current engine is
        // kept. An engine that is already current is not released.
        engine.init(new ITTS.InitCallBack() {
            @Override
            public void onInitSucceed() {
                // slot 6 holds the externally supplied engine
                ttsEngineArray.put(6, engine);
                if (mITts != null && mITts != engine) mITts.release();
                mITts = engine;
                if (callback != null) {
                    try {
                        callback.onInitSucceed();
                    } catch (RemoteException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }

            @Override
            public void onInitError(int code, String msg) {
                if (callback != null) {
                    try {
                        callback.onInitError(code, msg);
                    } catch (RemoteException ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Returns 0 if the engine was already loaded, -50 if it was newly created,
     * -51 if no engine exists for the type.
     */
    @Override
    public int changeEngine(int engineType, ITTS.InitCallBack back) {
        // If the type is already current, the same engine is released and then initialised again.
        ITTS itts = ttsEngineArray.get(engineType);
        if (itts != null) {
            if (mITts != null) mITts.release();
            mITts = itts;
            itts.init(back);
            return 0;
        }
        itts = getTts(engineType);
        if (itts != null) {
            ttsEngineArray.put(engineType, itts);
            if (mITts != null) mITts.release();
            mITts = itts;
            itts.init(back);
            return -50;
        }
        return -51;
    }

    @Override
    public void play(final ITTS.ITTSTask task, final ITTS.ITTSCallBack callback) {
        // Callback gets TTS_STATE_ERROR_NO_INIT immediately instead of the task waiting.
        if (mITts == null) {
            // No engine yet: nothing can be queued for playing.
            if (callback != null) {
                try {
                    callback.onResult(ITTS.TTS_STATE_ERROR_NO_INIT);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    TtsTask ttsTask;
                    // Any ITTSTask that is not a TtsTask is replaced by a new TtsTask.
                    if (task instanceof TtsTask) {
                        ttsTask = (TtsTask) task;
                    } else {
                        ttsTask = new TtsTask();
                    }

                    ttsTask.mITTSCallBack = callback;

                    // Priorities 0 and 1 start only when nothing is playing; otherwise they wait
                    // for the playing text's result, which starts the next task.
                    switch (ttsTask.priority) {
                        // 0 appends to the tail. 1 goes to the head but still waits, e.g. queue
                        // [A] while playing becomes [B, A]. 2 goes to the head and starts at once
                        // even while a text plays. 3 drops all pending tasks and starts at once.
                        // Any other priority matches no case: the task is neither queued nor
                        // played, and its callback is never called.
                        case 0:
                            mTtsTasks.add(ttsTask);
                            if (!isPlaying) {
                                nextTask();
                            }
                            break;
                        case 1:
                            mTtsTasks.addFirst(ttsTask);
                            if (!isPlaying) {
                                nextTask();
                            }
                            break;
                        case 2:
                            mTtsTasks.addFirst(ttsTask);
                            nextTask();
                            break;
                        case 3:
                            mTtsTasks.clear();
                            mTtsTasks.add(ttsTask);
                            nextTask();
                            break;
                    }
                }
            });
        }
    }
}
