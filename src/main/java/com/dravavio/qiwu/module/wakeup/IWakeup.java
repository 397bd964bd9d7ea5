/*
 * Declares the wake-up engine contract: initialise with a callback, set listeners and wake-up
 * words globally or per type, tune the trust score, start and stop, and supply an audio source.
 */
package com.dravavio.qiwu.module.wakeup;

import android.os.IInterface;
import android.os.RemoteException;

import com.dravavio.qiwu.module.record.IAudioSource;

import speech.tts.aidl.TtsInitCallback;

import java.util.List;

public interface IWakeup extends IInterface {

    int AUDIO_PROVIDER_INNER = 0;
    int AUDIO_PROVIDER_OUT = 1;

    /**
     * Its int constants key the per-type listener and word methods; fields of an annotation type
     * are implicitly public static final.
     */
    @interface TYPE_NAME{
        /**
         * IAT唤醒，含IAT设置唤醒词
         */
        int MAIN = 0;
        /**
         * 用户设置唤醒词
         */
        int USER = 1;

        /**
         * 音乐示例唤醒
         */
        int MUSIC_SCENE = 2;

        /**
         * 列表示例唤醒
         */
        int LIST_SCENE = 3;

        /**
         * 系统设置示例唤醒
         */
        int SETTING_SCENE = 4;
    }



    /**
     * Makes an init callback a binder stub of TtsInitCallback, so it can cross process boundaries.
     */
    abstract class InitCallBack extends TtsInitCallback.TtsInitCallbackStub {
        /**
         * 初始化失败
         *
         * @param code
         * @param msg
         */
        @Override
        public abstract void onInitError(int code, String msg) throws RemoteException;

        /**
         * 初始化完成
         */
        @Override
        public abstract void onInitSucceed() throws RemoteException;

    }

    void init(InitCallBack initCallBack);

    /**
     * 释放资源
     * @returns 0 表示成功 other标记失败
     */
    int release();

    /**
     * 添加唤醒监听器
     * @param listener
     */
    void setWakeupListener(IWakeupListener listener);

    void addWakeupListener(@TYPE_NAME int type,IWakeupListener listener);
    void removeWakeupListener(@TYPE_NAME int type,IWakeupListener listener);

    /**
     * 设置唤醒词-
     *
     * @param words 主页唤醒词
     * @returns 0 表示成功 other标记失败
     */
    int setWakeupWords(List<String> words);


    /**
     * Sets the words for one TYPE_NAME; unlike setWakeupWords, each entry is a WakeupWord that can
     * carry data besides the word.
     */
    int setWakeupWordsType(@TYPE_NAME int type,List<WakeupWord> words);

    void setTrustScore(float score);

    /**
     * 开始唤醒
     */
    void start();


    /**
     * 暂停唤醒
     */
    void stop();

    /**
     * 设置唤醒音频源<br/>
     * 在唤醒之前调用
     * @param iAudioSource
     */
    void setAudioSource(IAudioSource iAudioSource);
}
