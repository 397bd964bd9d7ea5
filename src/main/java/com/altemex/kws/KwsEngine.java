/*
 * Declares the contract for a speech recognition engine driven by integer status and error codes.
 * Callers initialize it with an application context, resource path and credential, load a grammar
 * per model name, start recognition, pass raw audio bytes to recognize, then stop and release it.
 * Status, version, authorization, expiry and tuning values are exposed as getters, and callbacks
 * go to one registered listener.
 */
package com.altemex.kws;

import android.content.Context;

import com.altemex.sdk.RecognizerListener2;
import com.altemex.sdk.RecognizerParams;

import app.audio.util.Language;

import java.util.List;

public interface KwsEngine {

    String getLimitPac();

    void setEnabled(Boolean enabled);

    int setThreshold(int threshold);

    int loadModel(String modelName, String resPath, RecognizerParams params);

    void setBufferSizeKb(int bufSizeKb);

    void setListener(RecognizerListener2 listener);

    void initialize(Context applicationContext, String resPath, String credential, String defaultGrammarPath);

    int startRecognition(String modelName, RecognizerParams params);

    boolean isGrammarLoaded();

    void setGrammarLoaded();

    int unloadGrammar(String model);

    int recognize(byte[] buf, int length);

    int stop();

    void release();

    int getType();

    boolean isInitialized();

    String getVersion();

    int getAuthorizedStatus();

    String getExpiryTime();

    int getVersionCode();

    String getResult();

    int getRecognizeStatus();

    int getErrorCode();

    boolean isRecognizing();

    int getAmId();

    List<Integer> getAmIds();

    void setLanguage(Language lang);

    int getAudioGain();

}
