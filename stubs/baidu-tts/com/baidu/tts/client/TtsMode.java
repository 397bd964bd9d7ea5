// Stand-in for the Baidu TTS SDK (com.baidu.tts.client.TtsMode): online (cloud) or offline synthesis.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    OFFLINE,
    MIX
}
