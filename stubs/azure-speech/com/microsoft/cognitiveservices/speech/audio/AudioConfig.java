// Stand-in for the Microsoft Cognitive Services Speech SDK (com.microsoft.cognitiveservices.speech.audio.AudioConfig):
// where synthesised audio goes; the app passes null (no direct playback).
package com.microsoft.cognitiveservices.speech.audio;

public class AudioConfig {

    private AudioConfig() {
    }
}
