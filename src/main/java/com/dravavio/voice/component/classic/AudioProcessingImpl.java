/*
 * Singleton audio pipeline that takes recorded chunks from an IAudioRecord and reports them to an
 * OnDisAudioListener at three stages: raw, after MirrorDeal processing, and after the CAE
 * AudioFilter. init must run before start, because the recorder and filter listeners are attached
 * only once both init steps succeed. mOnDisAudioListener is shared by both callbacks and can be
 * swapped at any time through setDisAudioListener.
 */
package com.dravavio.voice.component.classic;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.record.AudioFilter;
import com.dravavio.qiwu.module.record.IAudioProcessing;
import com.dravavio.qiwu.module.record.IAudioRecord;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.record.OnAudioListener;
import com.dravavio.qiwu.module.record.OnRecordListener;

import java.util.Arrays;

public class AudioProcessingImpl implements IAudioProcessing {

    private static final String TAG = AudioProcessingImpl.class.getSimpleName();
    private boolean isDebug = false;
    private IAudioRecord iAudioRecord;
    private AudioFilter mCaeFilter;
    private OnDisAudioListener mOnDisAudioListener;
    /**
     * Runs once per recorded chunk, in a fixed order: raw bytes go to onRecordAudio, then the
     * processed copy goes to onDealAudio and then to the filter. Listeners therefore see each
     * stage in that order.
     */
    private OnRecordListener recordListener = new OnRecordListener() {
        @Override
        public void onRecording( byte[] data, int offset, int size) {
            if (isDebug) {
                LogUtil.i(TAG, "recordListener:" + Arrays.toString(data));
            }
            if (mOnDisAudioListener != null) {
                mOnDisAudioListener.onRecordAudio(data, size);
            }
            // Processing runs even when no listener is set, because the filter still needs the
            // processed audio.
            final byte[] handlerAudio = disDealAudio(data, offset, size);
            if (mOnDisAudioListener != null) {
                mOnDisAudioListener.onDealAudio(handlerAudio, handlerAudio.length);
            }
            if (mCaeFilter != null) {
                // The processed array is written whole from index 0, bounded by its own length and
                // not by the incoming size.
                mCaeFilter.writeAudio(handlerAudio, 0, handlerAudio.length);
            }
        }

        @Override
        public void onVolume( int volume) {
        }
    };

    /**
     * CAE 过滤后的音频回调
     */
    private OnAudioListener caeFilterListener = new OnAudioListener() {
        @Override
        public void onAudio( byte[] data, int start, int length) {
            if (isDebug) {
                LogUtil.i(TAG, "caeFilterListener:" + Arrays.toString(data));
            }
            if (mOnDisAudioListener != null) {
                mOnDisAudioListener.onCaeAudio(data, length);
            }

        }
    };


    private byte[] disDealAudio(final byte[] audio, int offset, int size) {
        // 设置音量系数后处理音频
        MirrorDeal.setVolume((byte) 1);
        // The volume factor is set to 1 immediately before each call, so every chunk is processed
        // with that factor.
        return MirrorDeal.handlerAudio(audio, offset, size);
    }

    /**
     * 提供对外公用的单例静态方法
     */
    public static AudioProcessingImpl getInstance() {
        return AudioRecordManagerHolder.sInstance;
    }

    /**
     * 创建外部音频源
     */
    @Override
    public IAudioSource createAudioSource() {
        // Returns null, so no external audio source is supplied by this implementation.
        return null;
    }

    /**
     * 初始化Audio处理
     */
    @Override
    public void init(InitCallBack initCallBack) {
        try {
            // The recorder is initialised before the filter. An exception from either step is
            // reported as -4002 with the exception message instead of the fixed text.
            iAudioRecord.init();
            if (mCaeFilter.init()) {
                // Listeners are attached only after the filter initialises, so a failed init
                // leaves both the recorder and the filter without this class's callbacks.
                iAudioRecord.setOnRecordListener(recordListener);
                mCaeFilter.setOnAudioListener(caeFilterListener);
                if (initCallBack != null) {
                    initCallBack.onInitSucceed();
                }
            } else {
                if (initCallBack != null) {
                    initCallBack.onInitError(-4002, "cae init error");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (initCallBack != null) {
                initCallBack.onInitError(-4002, e.getMessage());
            }
        }
    }

    /**
     * 是否正在录音中
     */
    @Override
    public boolean isRecording() {
        return iAudioRecord.isRecording();
    }

    /**
     * 释放正在处理的Audio资源
     */
    @Override
    public void release() {
        iAudioRecord.release();
    }

    /**
     * 设置音频处理监听器
     */
    @Override
    public void setDisAudioListener(OnDisAudioListener disAudioListener) {
        // Passing null clears the listener; both callbacks check it for null each time they run.
        this.mOnDisAudioListener = disAudioListener;
    }

    /**
     * 开始音频的处理
     */
    @Override
    public void start() {
        iAudioRecord.start();
    }

    /**
     * 停止音频的处理
     */
    @Override
    public void stop() {
        iAudioRecord.stop();
    }

    /**
     * 创建的单例
     */
    public static class AudioRecordManagerHolder {
        /**
         * Created when the holder class is first initialised, which getInstance triggers, giving
         * one shared instance per class loader.
         */
        private static AudioProcessingImpl sInstance = new AudioProcessingImpl();
    }


}
