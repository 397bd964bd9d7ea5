// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech.SpeechSynthesizer):
// the cloud synthesiser can't be reached here. SpeakSsml answers with silence as long as the spoken text would take
// (16 kHz mono 16-bit PCM, 120 ms per character of the text between the SSML tags, at most 30 s), with all data
// present, so the app saves and plays it like real speech; StopSpeakingAsync has no synthesis to stop.
package com.microsoft.cognitiveservices.speech;

import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class SpeechSynthesizer {

    private final SpeechConfig config;

    public SpeechSynthesizer(SpeechConfig config, AudioConfig audioConfig) {
        if (config == null) {
            throw new NullPointerException("config");
        }
        this.config = config;
    }

    static final int SAMPLE_RATE = 16000;
    private static final int MILLIS_PER_CHAR = 120;
    private static final int MAX_MILLIS = 30000;

    public SpeechSynthesisResult SpeakSsml(String ssml) {
        String text = ssml == null ? "" : ssml.replaceAll("<[^>]*>", "").trim();
        int millis = Math.min(MAX_MILLIS, Math.max(1, text.length()) * MILLIS_PER_CHAR);
        byte[] pcm = new byte[SAMPLE_RATE * 2 * millis / 1000];
        return new SpeechSynthesisResult(pcm, StreamStatus.AllData, null);
    }

    public Future<Void> StopSpeakingAsync() {
        FutureTask<Void> done = new FutureTask<>(new Runnable() {
            @Override
            public void run() {
            }
        }, null);
        done.run();
        return done;
    }

    /** Releases the native handle; the stand-in holds none. */
    public void close() {
    }
}
