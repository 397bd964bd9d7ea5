// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech.SpeechConfig): the subscription, region and voice settings, kept as set.
// (The served client-sdk can't initialise its native platform on this machine, and the cloud can't be reached.)
package com.microsoft.cognitiveservices.speech;

public class SpeechConfig {

    private final String subscriptionKey;
    private final String region;
    private String speechSynthesisLanguage;
    private String speechSynthesisVoiceName;

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        if (subscriptionKey == null || region == null) {
            throw new NullPointerException("subscriptionKey and region are required");
        }
        return new SpeechConfig(subscriptionKey, region);
    }

    public String getRegion() {
        return region;
    }

    public void setSpeechSynthesisLanguage(String language) {
        speechSynthesisLanguage = language;
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        speechSynthesisVoiceName = voiceName;
    }

    /** Releases the native handle; the stand-in holds none. */
    public void close() {
    }
}
