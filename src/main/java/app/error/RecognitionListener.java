/*
 * Same error and event callbacks as EngineListener, plus an int-and-string status callback.
 */
package app.error;

public interface RecognitionListener {

    public abstract void onError(int error, String description);

    public abstract void onEvent(int event);

    public abstract void onStatus(int status, String d);
}
