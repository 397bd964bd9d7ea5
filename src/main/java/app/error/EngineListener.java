/*
 * Listener contract for int-coded errors with a description, and int events.
 */
package app.error;

public interface EngineListener {

    public abstract void onError(int error, String description);

    public abstract void onEvent(int event);
}
