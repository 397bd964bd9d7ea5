package com.renberia.life.manager;

/**
 * Speech output component (e.g. AzureVoiceManager): speaks text with a priority and can be paused,
 * resumed, interrupted and stopped.
 */
public abstract class VoiceComponentBase {

    public abstract boolean isInterrupting();

    public abstract void setInterrupting(boolean interrupting);

    public abstract void speak(String speechText, int priority);

    public abstract void pauseSpeaking();

    public abstract void resumeSpeaking();

    public abstract void cancelSynthesis();

    public abstract void stopAll(boolean clean);
}
