// Stand-in for the altemex (USC) speech SDK (com.altemex.sdk.RecognizerParams): the acoustic model ids and languages for
// wake-up and recognition, and which models are loaded.
package com.altemex.sdk;

import java.util.HashMap;
import java.util.Map;

public class RecognizerParams {

    private int wakeupAmId;
    private int asrAmId;
    private String wakeupLanguage = "";
    private String asrLanguage = "";
    private final Map<String, Boolean> modelLoaded = new HashMap<>();

    public int getWakeupAmId() {
        return wakeupAmId;
    }

    public int getAsrAmId() {
        return asrAmId;
    }

    public String getWakeupLanguage() {
        return wakeupLanguage;
    }

    public String getAsrLanguage() {
        return asrLanguage;
    }

    public void setModelLoaded(String model, boolean loaded) {
        modelLoaded.put(model, loaded);
    }
}
