/*
 * Records raw PCM audio from an AudioRecord into a timestamped .pcm file on a background task. It
 * reports each buffer's peak level and ends by itself after about three seconds without loud
 * input. recordTask runs the read loop, writing every byte read to the file and feeding the
 * listener. finishRecording, stopThread and releaseRecorder tear down the state they share with
 * the loop: the recording flag, audioRecord and outputPath. The listener gets onAmountAndTime for
 * each buffer, and onTimeAndText with the duration and path when the run ends, whether normally or
 * through an exception.
 */
package com.renberia.life.manager;

import android.media.AudioRecord;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.renberia.life.R;
import com.renberia.life.audio.TimedValueCallback;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class PcmRecorder {
    private String outputDir;
    private String outputPath;
    private AudioRecord audioRecord;
    private Thread thread;
    private int bufferSize;
    /**
     * Peak absolute sample of the latest buffer and the highest peak the loop has seen; both feed
     * the silence test.
     */
    int volume, maxVolume;
    private long startTime;
    private long endTime;
    /**
     * Time of the last buffer judged loud; recording stops once the current time is more than 3000
     * ms past it.
     */
    private long lastLoudTime;
    /**
     * Loop flag for recordTask; stopThread and the silence test clear it so the loop ends after
     * the current buffer.
     */
    private boolean recording = false;
    private TimedValueCallback listener;
    private static PcmRecorder instance;

    /**
     * Expects audioRecord and bufferSize to be set before it runs. The file is created before the
     * initialization check, so an uninitialized recorder still leaves an empty file and a callback
     * through finishRecording.
     */
    private Runnable recordTask = new Runnable() {
        @Override
        public void run() {
            DataOutputStream dos = null;
            try {
                outputPath = outputDir + File.separator + System.currentTimeMillis() + ".pcm";
                startTime = System.currentTimeMillis();
                // Raises this thread to urgent-audio priority so reads keep pace with the device.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
                dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(outputPath))));
                byte[] tempBuffer = new byte[bufferSize];
                if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                    dos.close();
                    finishRecording();
                    return;
                }
                audioRecord.startRecording();
                long v = 0;

                while (recording) {
                    if (audioRecord == null) {
                        break;
                    }
                    int bufferReadResult = audioRecord.read(tempBuffer, 0, bufferSize);
                    // read returns the byte count or a negative error code. Invalid-operation and
                    // bad-value errors retry, while zero bytes or a generic error ends the loop.
                    if (bufferReadResult == AudioRecord.ERROR_INVALID_OPERATION) continue;
                    if (bufferReadResult == AudioRecord.ERROR_BAD_VALUE) continue;
                    if (bufferReadResult == 0 || bufferReadResult == AudioRecord.ERROR) {
                        break;
                    }
                    v = 0;
                    // Each byte goes to the file unchanged, and v sums the squares of the signed
                    // bytes.
                    for (int i = 0; i < bufferReadResult; i++) {
                        dos.write(tempBuffer[i]);
                        v += tempBuffer[i] * tempBuffer[i];
                    }
                    // Mean square of the bytes in decibels: for example, 100 bytes whose squares
                    // sum to 10000 give 10 * log10(100) = 20.
                    double db = 10 * Math.log10(v / (double) bufferReadResult);
                    volume = maxAmplitude(bufferReadResult, tempBuffer);
                    if (volume > 0) {
                        if (volume > maxVolume) {
                            maxVolume = volume;
                        }
                        // A buffer whose peak exceeds 2500 counts as loud, but once the running
                        // maximum passes 5000 it must also be within 5000 of that maximum. With
                        // maxVolume 12000, a peak of 8000 (gap 4000) refreshes lastLoudTime, while
                        // a peak of 6000 (gap 6000) does not.
                        if (volume > 2500) {
                            if (maxVolume > 5000) {
                                if (maxVolume - volume < 5000) lastLoudTime = System.currentTimeMillis();
                            } else {
                                lastLoudTime = System.currentTimeMillis();
                            }
                        }
                        // More than three seconds since the last loud buffer ends the loop after
                        // this buffer, and the listener still gets this buffer's level.
                        if ((System.currentTimeMillis() - lastLoudTime) > 3000) { // 3s
                            recording = false;
                        }
                        if (listener != null)
                            listener.onAmountAndTime(volume, System.currentTimeMillis() - startTime);
                    } else {
                        // A buffer with peak 0 releases the recorder, which nulls audioRecord and
                        // outputPath. The next pass then breaks out, and finishRecording reports a
                        // null path.
                        releaseRecorder();
                    }
                }
                // The stream is closed before finishRecording reports the path, so the buffered
                // bytes are written out by the time the listener gets it.
                dos.close();
                finishRecording();
            } catch (Exception e) {
                // On an exception, the stream is closed quietly, the elapsed time and current path
                // are reported, and a raw sound resource plays, all without calling
                // finishRecording.
                e.printStackTrace();
                if (dos != null) {
                    try {
                        dos.close();
                    } catch (Exception ignored) {
                    }
                }
                endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                recording = false;
                PlayManager.getInstance().playRawResource(R.raw.broke, 0);
                if (listener != null) listener.onTimeAndText(time, outputPath);
            }
        }
    };

    /**
     * Decodes little-endian 16-bit samples. len counts samples, not bytes, so bytes must hold at
     * least 2*len entries. Bytes 0x34 then 0x12 give 0x1234 = 4660, and a len of -1 yields an
     * empty array.
     */
    private short[] bytesToShorts(byte[] bytes, int len) {
        if (len == -1) return new short[0];
        short[] shorts = new short[len];
        for (int i = 0; i < shorts.length; i++) {
            int bitLow = bytes[i * 2] & 0xff;
            int bitHigh = bytes[i * 2 + 1] & 0xff;
            shorts[i] = (short) (bitHigh << 8 | bitLow);
        }
        return shorts;
    }

    /**
     * Clears the loop flag, then waits 500 ms and interrupts the thread if it is still runnable.
     * The reference is dropped on every path.
     */
    private void stopThread() {
        recording = false;
        try {
            if (null != thread && Thread.State.RUNNABLE == thread.getState()) {
                try {
                    Thread.sleep(500);
                    thread.interrupt();
                } catch (Exception e) {
                    e.printStackTrace();
                    thread = null;
                }
            }
            thread = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            thread = null;
        }
    }

    public PcmRecorder() {
        // The default directory is the app's external files folder named pcm.
        this(AppConfig.getContext().getExternalFilesDir("pcm").toString());
    }

    /**
     * The second null check inside the lock keeps concurrent first callers from building two
     * instances; the public constructors still allow more.
     */
    public static PcmRecorder getInstance() {
        if (instance == null) {
            synchronized (AmrRecorder.class) {
                if (instance == null) {
                    instance = new PcmRecorder();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the directory and any missing parents before a file is written into it.
     */
    public PcmRecorder(String outputDir) {
        File file = new File(outputDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.outputDir = outputDir;
    }

    /**
     * Peak absolute sample of the first len bytes read as 16-bit samples; an odd trailing byte is
     * ignored because len/2 rounds down. Math.abs on a short widens to int, so -32768 gives 32768.
     */
    private int maxAmplitude(int len, byte[] buffer) {
        short[] buffer2 = bytesToShorts(buffer, len / 2);
        int max = 0;
        if (len > 0) {
            for (int i = 0; i < len / 2; i++) {
                if (Math.abs(buffer2[i]) > max) {
                    max = Math.abs(buffer2[i]);
                }
            }
        }
        return max;
    }

    /**
     * Stops and releases the AudioRecord and drops the reference, which also makes the recordTask
     * loop exit on its next pass. outputPath is cleared to null.
     */
    public void releaseRecorder() {
        if (null != audioRecord) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        outputPath = null;
        if (!TextUtils.isEmpty(outputPath)) {
            File file = new File(outputPath);
            if (file.exists())
                file.delete();
            outputPath = "";
        }
    }

    public void setListener(TimedValueCallback listener) {
        this.listener = listener;
    }

    /**
     * Stops the loop through stopThread, then stops an initialized AudioRecord without releasing
     * it, so it can be started again. It reports the milliseconds since startTime together with
     * the current path, then resets the path to empty.
     */
    public void finishRecording() {
        try {
            stopThread();
            if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                audioRecord.stop();
            }
            endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (listener != null) listener.onTimeAndText(time, outputPath);
            outputPath = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
