/*
 * Callback contract for errors, events carrying an extra code, and int-plus-string results.
 */
package app.error;

public interface WakeupListener {

    public abstract void onError(int error, String description);

    public abstract void onEvent(int event, int code);

    public abstract void onResult(int word, String description);
}
