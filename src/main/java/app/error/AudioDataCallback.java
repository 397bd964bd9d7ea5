/*
 * Single-method callback handed a byte buffer and an int length.
 */
package app.error;

public interface AudioDataCallback {

    public abstract void onAudioData(byte buffer[], int length);
}
