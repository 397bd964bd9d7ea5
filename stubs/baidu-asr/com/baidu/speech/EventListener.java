// Stand-in for the Baidu speech recognition / wake-up SDK (com.baidu.speech.EventListener): receives the engine's named events with JSON params.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
