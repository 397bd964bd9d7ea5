/*
 * Singleton that wraps a BothlentAudioProcessor and fans out its audio. Only after the processor's
 * init succeeds does the manager install its own listener on it. That listener sends onCaeAudio to
 * the single mOnDisAudioListener and to every registered OnAudioListener, while onDealAudio and
 * onRecordAudio go only to the single listener. AudioSource lets consumers pull audio: opening
 * subscribes the source, each onCaeAudio buffer is written to its queue, and readData drains that
 * queue. audioOpenCount is shared by all sources of this manager and decides when the processor is
 * started.
 */
package com.dravavio.qiwu.module.record;

import com.dravavio.comm.module.queue.ByteArrayQueue;
import com.dravavio.comm.util.LogUtil;

import app.audio.BothlentAudioProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioProcessingManager extends com.dravavio.qiwu.base.Module implements IAudioProcessing {

    private static final String TAG = AudioProcessingManager.class.getSimpleName();
    private IAudioProcessing mAudioProcessing = new BothlentAudioProcessor();
    /**
     * Copy-on-write so sources can subscribe or unsubscribe while the audio callback is iterating.
     */
    private List<OnAudioListener> mOnAudioListeners = new CopyOnWriteArrayList<>();

    private OnDisAudioListener mOnDisAudioListener;

    public static AudioProcessingManager getInstance() {
        return AudioRecordManagerHolder.sInstance;
    }


    public void addOnAudioListener(OnAudioListener onAudioListener) {
        // Duplicates are ignored, so reopening the same source does not deliver each buffer twice.
        if (!mOnAudioListeners.contains(onAudioListener)) {
            mOnAudioListeners.add(onAudioListener);
        }
    }

    @Override
    public IAudioSource createAudioSource() {
        return new AudioSource();
    }

    public void init(final InitCallBack callback) {
        mAudioProcessing.init(new InitCallBack() {
            @Override
            public void onInitError(int code, String msg) {
                if (callback != null) {
                    callback.onInitError(code, msg);
                }
            }

            @Override
            public void onInitSucceed() {
                // Until this listener is installed, which happens only after a successful init, no
                // audio reaches any subscriber.
                mAudioProcessing.setDisAudioListener(new OnDisAudioListener() {
                    @Override
                    public void onCaeAudio(byte[] buffer, int size) {
                        if (mOnDisAudioListener != null) {
                            mOnDisAudioListener.onCaeAudio(buffer, size);
                        }
                        if (mOnAudioListeners != null && mOnAudioListeners.size() > 0) {
                            for (OnAudioListener listener : mOnAudioListeners) {
                                // Each subscriber gets the buffer with offset 0 and the length
                                // reported by the processor.
                                listener.onAudio(buffer, 0, size);
                            }
                        }
                    }

                    @Override
                    public void onDealAudio(byte[] buffer, int size) {
                        if (mOnDisAudioListener != null) {
                            mOnDisAudioListener.onDealAudio(buffer, size);
                        }
                    }

                    @Override
                    public void onRecordAudio(byte[] buffer, int size) {
                        if (mOnDisAudioListener != null) {
                            mOnDisAudioListener.onRecordAudio(buffer, size);
                        }
                    }
                });
                if (callback != null) {
                    callback.onInitSucceed();
                }
            }
        });
    }

    @Override
    public boolean isRecording() {
        return mAudioProcessing.isRecording();
    }

    public void release() {
        mAudioProcessing.release();
    }


    public void removeAudioListener(OnAudioListener onAudioListener) {
        mOnAudioListeners.remove(onAudioListener);
    }


    public void setDisAudioListener(OnDisAudioListener disAudioListener) {
        mOnDisAudioListener = disAudioListener;
    }

    public void start() {
        mAudioProcessing.start();
    }

    public void stop() {
        mAudioProcessing.stop();
    }

    /**
     * The number of opens not yet matched by a close, counted across all AudioSource instances
     * rather than per source.
     */
    private int audioOpenCount;

    public class AudioSource implements IAudioSource, OnAudioListener {

        protected final ByteArrayQueue mByteArrayQueue = new ByteArrayQueue();
        boolean isKeepRecord;
        boolean isKeepClosed;

        public AudioSource() {
            // Caps the queue's cache at 10240; overflow handling is left to ByteArrayQueue.
            mByteArrayQueue.setMaxCacheSize(10240);
        }

        @Override
        public int readData(byte[] data, int size) {
            try {
                // Returns the number read. An exception is logged and reported as 0 bytes.
                return mByteArrayQueue.read(data, size);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        public int openAudioIn() {

            // Starts the processor only on the first open while it is idle. For example, source A
            // opens (count 0 to 1, start), then source B opens (count 1 to 2, no start).
            if (audioOpenCount == 0 && !isRecording()) {
                start();
                LogUtil.i(TAG, "real openAudioIn");
            }
            addOnAudioListener(this);
            isKeepClosed = false;
            audioOpenCount++;
            return 0;
        }

        @Override
        public int closeAudioIn() {
            // The guard keeps the count from going below zero on extra closes. Reaching zero only
            // logs; the processor keeps running until stop or forceCloseAudioIn.
            if (audioOpenCount > 0) {
                audioOpenCount--;
                if (audioOpenCount == 0) {
                    LogUtil.i(TAG, "real closeAudioIn");
                }
            }
            // A source in keep-record mode stays subscribed after close. stopKeepRecord then
            // unsubscribes it without decrementing the count a second time.
            if (!isKeepRecord) {
                removeAudioListener(this);
            } else {
                isKeepClosed = true;
            }
            return 0;
        }

        @Override
        public int forceCloseAudioIn() {
            // Resets the shared count for every source and stops the processor, but leaves all
            // subscribers registered.
            audioOpenCount = 0;
            LogUtil.i(TAG, "forceCloseAudioIn");
            AudioProcessingManager.this.stop();
            return 0;
        }

        @Override
        public void startKeepRecord() {
            isKeepRecord = true;
        }

        @Override
        public void stopKeepRecord() {
            isKeepRecord = false;
            // If true, closeAudioIn has already decremented the count, so only the subscription is
            // removed here.
            if (isKeepClosed) {
                isKeepClosed = false;
                removeAudioListener(this);
            } else {
                // The source is still open, so a full close is done: the count is decremented and
                // the source is unsubscribed.
                closeAudioIn();
            }
        }

        @Override
        public void onAudio(byte[] audio, int offset, int len) {
            try {
                // Writes len bytes from the start of the array and ignores offset; the fan-out
                // above always passes 0.
                mByteArrayQueue.write(audio, len);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class AudioRecordManagerHolder {
        private static AudioProcessingManager sInstance = new AudioProcessingManager();
    }


}
