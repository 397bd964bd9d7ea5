// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.RecognizerListener2): keyword engine events, status and errors.
package com.altemex.sdk;

public interface RecognizerListener2 {

    void onEvent(int event, int time);

    void onStatus(int status);

    void onError(int type, int code);
}
