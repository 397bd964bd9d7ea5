/*
 * Contract each TTS engine implements. Init results come back through InitCallBack and play
 * results through ITTSCallBack; both are binder stubs, so the callbacks can be passed across
 * processes.
 */
package com.dravavio.qiwu.module.tts;

import android.os.RemoteException;

import speech.tts.aidl.TtsInitCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * TTS engine interface.
 */
public interface ITTS {

    int TTS_STATE_SUCCEED = 0;
    /**
     * TTS_STATE_START reports that playback began. QiWuTTSManager treats any other code as the end
     * of a queued task.
     */
    int TTS_STATE_START = 1;
    int TTS_STATE_CANCEL = 2;
    int TTS_STATE_ERROR = -1;
    int TTS_STATE_ERROR_NO_INIT = -2;

    @Retention(RetentionPolicy.SOURCE)
    @interface TTS_CALLBACK_CODE {
    }

    void init(InitCallBack back);

    int release();

    void play(String txt, ITTSCallBack itts);

    void play(ITTSTask task, ITTSCallBack itts);

    void stop();

    void pause();

    void resume();

    int setVolume(float volume);

    abstract class ITTSCallBack extends AidlTTSCallBack.Stub {
    }

    abstract class InitCallBack extends TtsInitCallback.TtsInitCallbackStub {
        @Override
        public abstract void onInitSucceed() throws RemoteException;

        @Override
        public abstract void onInitError(int code, String msg) throws RemoteException;
    }


    /**
     * Marker type for play requests. QiWuTTSManager only uses TtsTask implementations of it.
     */
    interface ITTSTask {

    }

}
