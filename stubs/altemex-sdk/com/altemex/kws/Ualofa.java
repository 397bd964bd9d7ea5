// Stand-in for the altemex (USC) speech SDK (com.altemex.kws.Ualofa): the native keyword-spotting engine can't run here.
// Initialising gives no handle (0), which KwsEngineImpl reports through its listener as an init error; the
// other calls answer failure (-1) or nothing.
package com.altemex.kws;

import android.content.Context;

public class Ualofa {

    public static final int ERROR_UNAVAILABLE = -1;

    public long AisLiteUalOFAInitialize(Context context, String resPath, String credential, String a, String b,
                                        String c, String d, String e, String f, String g) {
        return 0;
    }

    public int AisLiteUalOFALoadGrammar(long handle, String grammarPath) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFAUnloadGrammar(long handle, String model) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFAStart(long handle, String model, int amId, int bufferSize) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFARecognize(long handle, byte[] data, int length) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFAStop(long handle) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFAReset(long handle) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFARelease(long handle) {
        return ERROR_UNAVAILABLE;
    }

    public String AisLiteUalOFAGetVersion(long handle) {
        return "";
    }

    public String AisLiteUalOFAGetResult(long handle) {
        return "";
    }

    public int AisLiteUalOFASetOptionInt(long handle, int optionId, int value) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFASetOptionString(long handle, int optionId, String value) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFAGetOptionInt(long handle, int optionId) {
        return ERROR_UNAVAILABLE;
    }

    public String AisLiteUalOFAGetOptionString(long handle, int optionId) {
        return "";
    }

    public int AisLiteUalOFAGetAmInfo(long handle, byte[] out) {
        return ERROR_UNAVAILABLE;
    }

    public int AisLiteUalOFAGetGrammarInfo(long handle, byte[] out) {
        return ERROR_UNAVAILABLE;
    }
}
