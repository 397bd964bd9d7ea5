// Stand-in for the altemex (USC) speech SDK (com.altemex.jni.DistMic): the native distributed-microphone client can't run here.
// Init and start answer failure (-1), so the app's manager stays uninitialised; the other calls do nothing.
package com.altemex.jni;

public final class DistMic {

    public static final int ERROR_UNAVAILABLE = -1;

    private DistMic() {
    }

    public static int DistMicInit(String productId, String secret, int serverPort, String identity) {
        return ERROR_UNAVAILABLE;
    }

    public static int DistMicStart(float gain) {
        return ERROR_UNAVAILABLE;
    }

    public static int DistMicRequest(byte[] data, int offset, int length, long timestamp) {
        return ERROR_UNAVAILABLE;
    }

    public static void DistMicUpdateIp(String ip) {
    }

    public static void DistMicSetSpaceId(String spaceId) {
    }

    public static void DistMicStop() {
    }

    public static void DistMicFinal() {
    }
}
