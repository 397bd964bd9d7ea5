// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.BlockingAudioTrack): PCM playback through an
// Android AudioTrack in streaming mode, whose writes block until queued.
package com.altemex.sdk;

import android.media.AudioFormat;
import android.media.AudioTrack;

public class BlockingAudioTrack {

    private final int streamType;
    private final int sampleRate;
    private final int encoding;
    private final int channelCount;
    private AudioTrack track;

    public BlockingAudioTrack(int streamType, int sampleRate, int encoding, int channelCount) {
        this.streamType = streamType;
        this.sampleRate = sampleRate;
        this.encoding = encoding;
        this.channelCount = channelCount;
    }

    public boolean init() {
        int channelConfig = channelCount == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int minBuffer = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        if (minBuffer <= 0) {
            minBuffer = sampleRate * channelCount * 2 / 10;
        }
        track = new AudioTrack(streamType, sampleRate, channelConfig, encoding, minBuffer, AudioTrack.MODE_STREAM);
        return track.getState() == AudioTrack.STATE_INITIALIZED;
    }

    public void start() {
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.play();
        }
    }

    /** Bytes written, or a negative AudioTrack error. */
    public int write(byte[] data, int offset, int length) {
        if (track == null) {
            return AudioTrack.ERROR_INVALID_OPERATION;
        }
        return track.write(data, offset, length);
    }

    public void stop() {
        if (track != null && track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            track.stop();
        }
    }

    /** Lets queued audio finish (stop plays out what was written), then frees the track. */
    public void waitAndRelease() {
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
