/*
 * A test screen for an audio-processing module, driven by buttons whose tag text onClick matches.
 * "开始录音" creates three fresh queues and starts three AudioFileWriter tasks on a thread pool. The
 * module's listener callbacks (onRecordAudio, onCaeAudio, onDealAudio) push audio into those
 * queues, and the writers drain them into pcm files. The volatile isStartSaveData flag is shared
 * between the click handlers and every writer loop, so clearing it ends recording and writing
 * together. Playback streams the record file into an AudioTrack on the pool until isPlay is
 * cleared or the file runs out.
 */
package com.dravavio.sdktest.voice;

import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.dravavio.comm.Global;
import com.dravavio.comm.module.queue.ByteArrayQueue;
import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.ThreadFactory;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.module.record.IAudioProcessing;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * desc   :  降噪组件测试类
 */
public class CaeTestFragment extends ButtonTextFragment implements View.OnClickListener, IAudioProcessing.OnDisAudioListener {
    public static final String TAG = CaeTestFragment.class.getSimpleName();
    /**
     * Set in initEvent. Every click handler and onDestroy dereference it, so initEvent must run
     * before any of them.
     */
    private IAudioProcessing mAppService;
    private ByteArrayQueue mDealByte;
    /**
     * These stay null until the first "开始录音", and the callbacks drop audio while they are null.
     * Each start replaces all three, and writers from an earlier session keep draining their own
     * old queues.
     */
    private ByteArrayQueue mRecordByte;
    private ByteArrayQueue mCaeByte;

    private String mExternalCacheDir;
    /**
     * Written on the UI thread and read by every writer thread, so it is volatile. Clearing it is
     * the only thing that ends the writer loops.
     */
    private volatile boolean isStartSaveData;
    /**
     * Read on each pass of the playback loop on a pool thread. "停止播放" and onDestroy clear it.
     */
    private volatile boolean isPlay;
    private String savePath;

    @Override
    protected void initEvent() {
        tv_text = addText(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tv_text.setTextColor(Color.BLACK);
        addTextName("初始话录音管理", this);
        addTextName("开始录音", this);
        addTextName("停止录音", this);
        addTextName("播放录音", this);
        addTextName("播放cae音频", this);
        addTextName("停止播放", this);
        addTextName("声道分离", this);
        addTextName("播放回声信号", this);
        mAppService = (IAudioProcessing) ModuleManager.getAppService(ModuleManager.AUDIO_MANAGER);
        mExternalCacheDir = Global.getExternalCacheDir();
        // Plain concatenation, so the cache dir must end with a separator. With "/c/" this gives
        // "/c/qiwu/audio/record.pcm", the recording file "开始录音" writes, which playAudioTask plays.
        savePath = mExternalCacheDir + "qiwu/audio/record.pcm";
        // From here on the module delivers its audio to this fragment. The audio lands in the
        // queues only once they exist.
        mAppService.setDisAudioListener(this);
    }

    /**
     * While true, every audio callback logs its state argument.
     */
    boolean isRecordDataDebug = true;

    /**
     * 声道分离接口
     */
    @Override
    public void onCaeAudio(byte[] caeData, int state) {
        if (isRecordDataDebug) {
            LogUtil.i(TAG, "onCaeAudio:" + state);
        }
        // The field is read once into a local, so a start that replaces the queue can't swap it
        // between the null check and the write.
        ByteArrayQueue mCaeByte = this.mCaeByte;
        if (mCaeByte != null) {
            mCaeByte.write(caeData, state);
        }
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            case "初始话录音管理":
                mAppService.init(new IAudioProcessing.InitCallBack() {
                    @Override
                    public void onInitError(int code, String msg) {
                        LogUtil.i(TAG, "onInitError:" + msg);
                        updateText("初始化失败：" + msg);
                    }

                    @Override
                    public void onInitSucceed() {
                        LogUtil.i(TAG, "onInitSucceed");
                        updateText("初始化成功");
                    }
                });
                break;
            case "开始录音":
                // The flag is set before the writers are submitted; otherwise their while loops
                // would see false and exit at once.
                isStartSaveData = true;
                mAppService.start();
                // This is the same path as savePath, which is why "播放录音" plays what this session
                // recorded.
                String recordPath = mExternalCacheDir + "qiwu/audio/record.pcm";//录音文件
                String caePath = mExternalCacheDir + "qiwu/audio/cae.pcm";//cae文件
                String dealPath = mExternalCacheDir + "qiwu/audio/deal.pcm";//增益文件

                mRecordByte = new ByteArrayQueue();
                mCaeByte = new ByteArrayQueue();
                mDealByte = new ByteArrayQueue();

                AudioFileWriter recordTask = new AudioFileWriter(recordPath, mRecordByte);
                AudioFileWriter caeTask = new AudioFileWriter(caePath, mCaeByte);
                AudioFileWriter dealTask = new AudioFileWriter(dealPath, mDealByte);

                // Each writer holds a pool thread for as long as isStartSaveData stays true.
                ThreadFactory.getNormaPool().execute(recordTask);
                ThreadFactory.getNormaPool().execute(caeTask);
                ThreadFactory.getNormaPool().execute(dealTask);

                break;
            case "停止录音":
                isStartSaveData = false;
                mAppService.stop();

                break;
            case "播放录音":
                // Set before the task is submitted, so the playback loop runs at least one pass.
                isPlay = true;
                ThreadFactory.getNormaPool().execute(playAudioTask);

                break;
            case "播放cae音频":


                break;
            case "停止播放":
                isPlay = false;

                break;
            case "声道分离":
                break;
            case "播放回声信号":
                break;
            default:
                break;
        }
    }

    @Override
    public void onDealAudio(byte[] dealAudio, int state) {
        if (isRecordDataDebug) {
            LogUtil.i(TAG, "onDealAudio:" + state);
        }
        ByteArrayQueue mDealByte = this.mDealByte;
        if (mDealByte != null) {
            mDealByte.write(dealAudio, state);
        }
    }

    @Override
    public void onRecordAudio(byte[] recordAudio, int state) {
        if (isRecordDataDebug) {
            LogUtil.i(TAG, "onRecordAudio:" + state);
        }
        ByteArrayQueue mRecordByte = this.mRecordByte;
        if (mRecordByte != null) {
            mRecordByte.write(recordAudio, state);
        }
    }

    @Override
    public void onDestroy() {
        // The module is stopped only if a recording is running. Clearing the flag also ends the
        // writer loops.
        if (isStartSaveData) {
            isStartSaveData = false;
            mAppService.stop();
        }
        isPlay = false;
        // Removing the listener stops callbacks into the queues once the fragment is gone.
        mAppService.setDisAudioListener(null);
        super.onDestroy();
    }

    @Override
    public String getClassName() {
        return "降噪组件测试类";
    }

    /**
     * At 16000 samples per second with 16-bit mono, one second of the pcm file is 32000 bytes.
     */
    private static final int AUDIO_SAMPLE_RATE = 16000;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private Runnable playAudioTask = () -> {
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new BufferedInputStream(new FileInputStream(savePath)));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // If savePath can't be opened, the task returns before any AudioTrack is created.
        if (dis == null) {
            return;
        }

        // The minimum buffer size is also used as the read chunk, so each write passes at most one
        // buffer's worth of data.
        int bufferSize = AudioTrack.getMinBufferSize(
                AUDIO_SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AUDIO_ENCODING);
        AudioTrack audioTrack = new AudioTrack(
                AudioManager.STREAM_MUSIC,
                AUDIO_SAMPLE_RATE,
                AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AUDIO_ENCODING,
                bufferSize,
                AudioTrack.MODE_STREAM);

        byte[] byteBuffer = new byte[bufferSize];
        audioTrack.play();

        // Each pass copies bytes one at a time until the chunk is full or nothing is available. A
        // short chunk means end of file, so the loop breaks after writing it. For example, with a
        // 10000-byte file and a 3840-byte buffer, the writes are 3840, 3840 and 2320, then the
        // loop stops. A file of exactly 7680 bytes ends with a zero-length write.
        while (isPlay) {
            int i = 0;
            try {
                while (dis.available() > 0 && i < byteBuffer.length) {
                    byteBuffer[i] = dis.readByte();
                    i++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            audioTrack.write(byteBuffer, 0, i);
            LogUtil.i(TAG, "play data :" + byteBuffer);
            if (i != byteBuffer.length) {
                break;
            }
        }
        // This runs whether the loop ended through isPlay or through end of file.
        audioTrack.stop();
        audioTrack.release();
        try {
            dis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    };

    /**
     * 将队列中的音频数据写入文件
     */
    private class AudioFileWriter implements Runnable {
        private String filePath;
        private ByteArrayQueue queue;

        /**
         * Each writer owns one output file and one queue, both fixed for its lifetime.
         */
        public AudioFileWriter(String filePath, ByteArrayQueue queue) {
            this.filePath = filePath;
            this.queue = queue;
        }

        @Override
        public void run() {
            FileOutputStream fFo = null;
            // The queue is drained at most 1024 bytes per read.
            byte[] buffer = new byte[1024];
            int readCount = 0;
            try {
                File file = new File(filePath);
                // The "qiwu/audio" directories are created under the cache dir on first use.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                // Any file from an earlier session is removed first, so each recording starts
                // empty.
                if (file.exists()) {
                    file.delete();
                }

                fFo = new FileOutputStream(file);
            } catch (IllegalStateException ex) {
                Log.e("AudioRecorder", ex.getMessage());
                throw new IllegalStateException(ex.getMessage());
            } catch (FileNotFoundException e) {
                Log.e("AudioRecorder", e.getMessage());
            }


            // Data still queued when the flag clears is not written.
            while (isStartSaveData) {
                readCount = queue.read(buffer, buffer.length);
                if (readCount > 0) {
                    if (fFo != null) {
                        try {
                            // A failed write is logged, and the loop carries on with the next
                            // chunk.
                            fFo.write(buffer, 0, readCount);
                        } catch (IOException e) {
                            Log.e("AudioRecorder", e.getMessage());
                        }
                    }
                }
            }

            if (fFo != null) {
                try {
                    fFo.close();
                } catch (IOException e) {
                    Log.e("AudioRecorder", e.getMessage());
                }
            }
        }
    }
}
