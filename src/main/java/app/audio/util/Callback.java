/*
 * Declares one no-argument action that a caller can run later.
 */
package app.audio.util;

public interface Callback {
    void execute();
}
