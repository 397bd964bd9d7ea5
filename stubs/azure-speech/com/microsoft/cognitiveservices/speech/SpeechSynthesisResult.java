// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech.SpeechSynthesisResult): the outcome of one synthesis: its audio
// (none here) and the stream status it leads to.
package com.microsoft.cognitiveservices.speech;

public class SpeechSynthesisResult {

    private final byte[] audioData;
    private final StreamStatus status;
    private final String errorDetails;

    SpeechSynthesisResult(byte[] audioData, StreamStatus status, String errorDetails) {
        this.audioData = audioData;
        this.status = status;
        this.errorDetails = errorDetails;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    StreamStatus getStreamStatus() {
        return status;
    }

    /** Releases the native handle; the stand-in holds none. */
    public void close() {
    }
}
