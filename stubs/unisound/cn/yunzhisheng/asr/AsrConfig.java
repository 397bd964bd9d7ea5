// Stand-in for the Unisound USC SDK (cn.yunzhisheng.asr.AsrConfig): recording settings; the plain microphone at 16 kHz
// (the RK 4-mic array is off: there is none here).
package cn.yunzhisheng.asr;

import android.media.MediaRecorder;

public class AsrConfig {

    public final DeviceOptions deviceOptions = new DeviceOptions();

    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int sampleRate = 16000;
    private int bufferSize = 16000 * 2 / 10;

    public boolean isRk4MicEnabled() {
        return false;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /** Bytes read per chunk: 100 ms of 16-bit mono audio by default. */
    public int getBufferSize() {
        return bufferSize;
    }
}
