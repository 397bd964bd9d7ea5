package app.error;

public interface AudioSource {

    public abstract void closeAudioIn();

    public abstract int fill(byte buffer[], int i);
  
    public abstract int getStatus();

    public abstract int openAudioIn();

    public abstract int readData(byte buffer[], int i);

    public abstract void reset();
}
