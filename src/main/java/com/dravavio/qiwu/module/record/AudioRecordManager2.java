/*
 * Singleton that records 16 kHz mono 16-bit PCM from the device microphone with Android
 * AudioRecord and pushes each buffer it reads to RecordStreamListeners. init runs on a pool
 * thread: it checks the RECORD_AUDIO permission, sizes the buffer and builds the recorder. start
 * begins capture and runs readAudio on mExecutorService. readAudio loops while status is
 * STATUS_START, then calls finishRecord on every listener. RecordAudioSource wraps this as
 * IAudioSource: opening starts recording if it is idle and subscribes, and closing unsubscribes
 * and stops capture once no listener is left.
 */
package com.dravavio.qiwu.module.record;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.dravavio.comm.Global;
import com.dravavio.comm.module.queue.ByteArrayQueue;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.ThreadFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * AudioRecord录音处理类
 */

public class AudioRecordManager2 extends com.dravavio.qiwu.base.Module implements IAudioProcessing {

    private static final String TAG = AudioRecordManager2.class.getSimpleName();


    //采样率
    private static final int AUDIO_SAMPLE_RATE = 16000;

    //手机内置麦克风录音输入
    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;

    //录音通道，单声道
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;

    //量化精度
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    //缓存数据大小
    private int bufferSizeInBytes;
    //音频名称
    private List<String> filesName = new ArrayList<>();
    //AudioRecord
    private AudioRecord audioRecord;
    //录音状态
    private volatile Status status = Status.STATUS_NO_READY;
    /**
     * A cached pool, so each start can run a fresh readAudio task without waiting for a thread.
     */
    private ExecutorService mExecutorService;

    public static class AudioRecordManagerHolder {
        private static AudioRecordManager2 sInstance = new AudioRecordManager2();
    }

    public static AudioRecordManager2 getInstance() {
        return AudioRecordManagerHolder.sInstance;
    }


    private AudioRecordManager2() {
        mExecutorService = Executors.newCachedThreadPool();
    }

    /**
     * init
     */
    public void init(final InitCallBack callback) {
        // Runs off the caller's thread, so the success callback fires on a pool thread.
        ThreadFactory.getNormaPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean granted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(Global.getContext(),
                        Manifest.permission.RECORD_AUDIO);
                // Without the permission, nothing is built, status stays STATUS_NO_READY so start
                // throws, and the callback is never invoked.
                if (!granted) {
                    return;
                }
                // The smallest buffer AudioRecord accepts for this format. It is also the size of
                // every read in readAudio.
                bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE,
                        AUDIO_CHANNEL,
                        AUDIO_ENCODING);
                audioRecord = new AudioRecord(AUDIO_INPUT,
                        AUDIO_SAMPLE_RATE,
                        AUDIO_CHANNEL,
                        AUDIO_ENCODING,
                        bufferSizeInBytes);
                status = Status.STATUS_READY;
                if (callback != null) {
                    callback.onInitSucceed();
                }

            }
        });

    }

    /**
     * 释放录音资源
     */
    public void release() {
        // Status is changed before the recorder is released so that a running read loop stops at
        // its next check.
        status = Status.STATUS_NO_READY;
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    public boolean isRecording() {
        return status == Status.STATUS_START;
    }


    /**
     * 开始录音
     */
    public void start() {
        // Starting is allowed from READY or PAUSE. Calling start before init completes, or while
        // already recording, throws IllegalStateException.
        if (status == Status.STATUS_NO_READY || audioRecord == null) {
            throw new IllegalStateException("录音尚未初始化,请检查是否禁止了录音权限~");
        }
        if (status == Status.STATUS_START) {
            throw new IllegalStateException("正在录音");
        }
        Log.d("AudioRecorder", "===startRecord===" + audioRecord.getState());
        audioRecord.startRecording();
        status = Status.STATUS_START;

        // Each start gets a new reader task; the previous one ended when status left STATUS_START.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                readAudio();
            }
        });
    }

    /**
     * 暂停录音
     */
    public void stop() {
        Log.d("AudioRecorder", "===pauseRecord===");
        if (status != Status.STATUS_START) {
            throw new IllegalStateException("没有在录音");
        } else {
            // Status is set before audioRecord.stop() so the read loop exits after its current
            // read.
            status = Status.STATUS_PAUSE;
            audioRecord.stop();
        }
    }


    /**
     * 读取音频数据并分发给监听器
     */
    private void readAudio() {
        byte[] b = new byte[bufferSizeInBytes];
        // A local copy means that a release nulling audioRecord does not change the recorder this
        // loop reads from.
        final AudioRecord recorder = audioRecord;
        int i = 0;
        while (status == Status.STATUS_START && recorder != null) {
            // The same array b is reused for every read, so a listener that keeps the reference
            // will see its contents overwritten. Results of 0 or less are skipped.
            int read = recorder.read(b, 0, bufferSizeInBytes);
            // 如果读取音频数据没有出现错误，就将数据回调给监听器
            if (read > 0) {
                // An exception from one listener skips the remaining listeners for this buffer
                // only; the loop keeps reading.
                try {
                    if (listener != null) {
                        for (RecordStreamListener recordStreamListener : listener) {
                            recordStreamListener.onRecording(b, 0, read);
                        }
                    }

                } catch (Exception e) {
                    Log.e("AudioRecorder", e.getMessage());
                }
            }
        }
        // Listeners are told once that recording ended, after status leaves STATUS_START.
        if (listener != null) {
            for (RecordStreamListener recordStreamListener : listener) {
                recordStreamListener.finishRecord();
            }
        }
    }


    public enum Status {
        //未开始
        STATUS_NO_READY,
        //预备
        STATUS_READY,
        //录音
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //停止
        STATUS_STOP
    }


    /**
     * 录音流回调
     */
    public interface RecordStreamListener {

        void onRecording(byte[] recordingData, int offsetInBytes, int sizeInBytes);

        void finishRecord();

    }

    /**
     * Copy-on-write so closeAudioIn can remove a source while the reader thread iterates.
     */
    private List<RecordStreamListener> listener = new CopyOnWriteArrayList<>();

    public void addListener(RecordStreamListener list) {
        if (!listener.contains(list)) {
            listener.add(list);
        }

    }

    public void removeListener(RecordStreamListener listener) {
        this.listener.remove(listener);
    }

    /**
     * No-op: this recorder has no processed-audio stream to report.
     */
    @Override
    public void setDisAudioListener(OnDisAudioListener onDisAudioListener) {

    }

    public IAudioSource createAudioSource() {
        return new RecordAudioSource();
    }

    /**
     * Adapts the recorder to IAudioSource. Its queue has no max cache size set here.
     */
    private class RecordAudioSource implements IAudioSource, RecordStreamListener {
        private final ByteArrayQueue byteQueue = new ByteArrayQueue();

        @Override
        public int readData(byte[] data, int size) {
            try {
                return byteQueue.read(data, size);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        public int openAudioIn() {
            LogUtil.i(TAG, "openAudioIn");

            // Recording starts only if it is not running; later opens just subscribe.
            if (!isRecording()) {
                start();
                LogUtil.i(TAG, "real openAudioIn");
            }
            addListener(this);
            return 0;
        }

        @Override
        public int closeAudioIn() {
            LogUtil.i(TAG, "closeAudioIn");
            removeListener(this);

            // The listener list is shared by all sources and direct listeners. For example, with
            // two sources open, closing one leaves a size of 1, so capture continues.
            if (listener.size() == 0) {
                stop();
                LogUtil.i(TAG, "real closeAudioIn");
            }
            return 0;
        }

        @Override
        public int forceCloseAudioIn() {
            return 0;
        }

        @Override
        public void onRecording(byte[] recordingData, int offsetInBytes, int sizeInBytes) {
            try {
                // Writes sizeInBytes from the start of the array and ignores the offset, which
                // readAudio always passes as 0.
                byteQueue.write(recordingData, sizeInBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void finishRecord() {

        }

        /**
         * Keep-record mode is not implemented here, so closeAudioIn always unsubscribes at once.
         */
        @Override
        public void startKeepRecord() {

        }

        @Override
        public void stopKeepRecord() {

        }
    }

}
