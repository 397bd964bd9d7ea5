/*
 * Audio input contract: open, close, reset, status, and two ways of reading bytes into a caller's
 * buffer.
 */
package app.error;

public interface AudioSource {

    public abstract void closeAudioIn();

    public abstract int fill(byte buffer[], int len);
  
    public abstract int getStatus();

    public abstract int openAudioIn();

    public abstract int readData(byte buffer[], int count);

    public abstract void reset();
}
