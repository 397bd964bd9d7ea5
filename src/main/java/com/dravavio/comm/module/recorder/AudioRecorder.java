package com.dravavio.comm.module.recorder;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.ThreadFactory;
import com.dravavio.qiwu.module.record.IAudioRecord;
import com.dravavio.qiwu.module.record.OnRecordListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * PCM 录音（16kHz、单声道、16位）：录到的数据回调给 RecordStreamListener，
 * 用 createDefaultAudio 指定了文件时同时写入 外部缓存目录/pcm/ 下的该文件。
 * 作为 IAudioRecord 时录到的数据回调给 OnRecordListener（不计算音量，不回调 onVolume）。
 */
public class AudioRecorder implements IAudioRecord {

    private static final String TAG = "AudioRecorder";

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_IN = AudioFormat.CHANNEL_IN_MONO;
    private static final int CHANNEL_OUT = AudioFormat.CHANNEL_OUT_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private RecordStreamListener mListener;
    private volatile boolean mRecording;
    private String mFileName;
    private volatile AudioRecord mAudioRecord;

    public void setListener(RecordStreamListener listener) {
        mListener = listener;
    }

    /**
     * 录音文件的完整路径
     */
    public String getPcmFileAbsolutePath(String fileName) {
        return Global.getExternalCacheDir() + "pcm" + File.separator + fileName;
    }

    /**
     * 指定录音写入的文件（文件在开始录音时新建/覆盖）
     */
    public void createDefaultAudio(String fileName) {
        mFileName = fileName;
        File dir = new File(Global.getExternalCacheDir() + "pcm");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private static int getBufferSize() {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN, ENCODING);
        return size > 0 ? size : 1280;
    }

    /**
     * 录音通道是否可用（能否启动录音）
     */
    public boolean validateMicAvailability() {
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN, ENCODING, getBufferSize());
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            record.startRecording();
            boolean available = record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            record.stop();
            return available;
        } catch (Exception e) {
            LogUtil.e(TAG, "validateMicAvailability", e);
            return false;
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }

    /**
     * 开始录音，已经在录音时不做任何事
     */
    public synchronized void startRecord() {
        if (mRecording) {
            return;
        }
        final int bufferSize = getBufferSize();
        AudioRecord created = null;
        try {
            created = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN, ENCODING, bufferSize);
            created.startRecording();
        } catch (Exception e) {
            LogUtil.e(TAG, "startRecord failed", e);
            if (created != null) {
                created.release();
            }
            return;
        }
        final AudioRecord record = created;
        mAudioRecord = record;
        mRecording = true;
        final String path = mFileName == null ? null : getPcmFileAbsolutePath(mFileName);
        ThreadFactory.getNormaPool().execute(new Runnable() {
            @Override
            public void run() {
                record(record, bufferSize, path);
            }
        });
    }

    private void record(AudioRecord record, int bufferSize, String path) {
        FileOutputStream out = null;
        try {
            if (path != null) {
                out = new FileOutputStream(path, false);
            }
            byte[] buffer = new byte[bufferSize];
            while (mRecording && mAudioRecord == record) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    if (out != null) {
                        out.write(buffer, 0, read);
                    }
                    RecordStreamListener listener = mListener;
                    if (listener != null) {
                        listener.onRecording(buffer, 0, read);
                    }
                } else if (read < 0) {
                    break;
                }
            }
        } catch (IOException e) {
            LogUtil.e(TAG, "record failed", e);
        } finally {
            try {
                record.stop();
            } catch (Exception ignored) {
            }
            record.release();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            synchronized (this) {
                if (mAudioRecord == record) {
                    mAudioRecord = null;
                    mRecording = false;
                }
            }
            RecordStreamListener listener = mListener;
            if (listener != null) {
                listener.finishRecord();
            }
        }
    }

    /**
     * 停止录音，录音线程结束后回调 finishRecord
     */
    public synchronized void stopRecord() {
        mRecording = false;
        mAudioRecord = null;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isRecording() {
        return mRecording;
    }

    @Override
    public void start() {
        startRecord();
    }

    @Override
    public void stop() {
        stopRecord();
    }

    @Override
    public void release() {
        stopRecord();
    }

    @Override
    public void setOnRecordListener(final OnRecordListener onRecordListener) {
        setListener(new RecordStreamListener() {
            @Override
            public void onRecording(byte[] bytes, int offset, int size) {
                onRecordListener.onRecording(bytes, offset, size);
            }

            @Override
            public void finishRecord() {
            }
        });
    }

    /**
     * 在后台线程用 AudioTrack 播放 PCM 文件，播完回调 onCompletion
     */
    public void play(final String path, final AudioPlayCallBack callBack) {
        ThreadFactory.getNormaPool().execute(new Runnable() {
            @Override
            public void run() {
                playPcm(path);
                if (callBack != null) {
                    callBack.onCompletion();
                }
            }
        });
    }

    private static void playPcm(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_OUT, ENCODING);
        if (bufferSize <= 0) {
            bufferSize = 1280;
        }
        AudioTrack track = null;
        FileInputStream in = null;
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, CHANNEL_OUT, ENCODING, bufferSize, AudioTrack.MODE_STREAM);
            track.play();
            in = new FileInputStream(file);
            byte[] buffer = new byte[bufferSize];
            int len;
            while ((len = in.read(buffer)) > 0) {
                track.write(buffer, 0, len);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "play failed", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (track != null) {
                try {
                    track.stop();
                } catch (Exception ignored) {
                }
                track.release();
            }
        }
    }

    public interface RecordStreamListener {
        /**
         * @param bytes  数据缓冲（回调返回后会被复用）
         * @param offset 有效数据起点
         * @param size   有效数据长度
         */
        void onRecording(byte[] bytes, int offset, int size);

        void finishRecord();
    }

    public interface AudioPlayCallBack {
        void onCompletion();
    }
}
