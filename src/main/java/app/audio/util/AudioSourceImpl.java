/*
 * Captures 16-bit PCM audio from either Android's AudioRecord or a native multi-mic HAL, chosen by
 * asrConfig.isRk4MicEnabled() each time input is opened, read or closed. It also plays audio
 * through a BlockingAudioTrack. The interface methods map onto private helpers: openAudioIn opens
 * input, readData reads it and optionally copies it to a .pcm dump, and closeAudioIn closes it,
 * while getStatus, fill and reset open, write and close the playback track. The keepAlive flag
 * decides whether closing input really stops the recorder, so a later open can reuse a running
 * device. Input paths dereference asrConfig, so they need the config constructor.
 */
package app.audio.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Environment;

import app.error.AudioSource;
import cn.yunzhisheng.asr.AsrConfig;
import com.altemex.jni.Uni4micHalJNI;
import com.altemex.sdk.AudioParams;
import com.altemex.sdk.BlockingAudioTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioSourceImpl implements AudioSource {

  /**
   * Created lazily by openAudioRecord and kept across close/open cycles. It is only released by
   * release() or after a failed initialisation.
   */
  private AudioRecord audioRecord = null;

  // when false, closing the input also stops the underlying recorder
  private volatile boolean keepAlive = true;

  /**
   * Guards creation and teardown of audioTrack in openOutput and closeOutput. writeTrack reads the
   * field without taking it.
   */
  private Object trackLock = new Object();

  private BlockingAudioTrack audioTrack = null;

  /**
   * Native input handle from openAudioIn. 0 means no handle is open, and releaseRk4Mic resets it
   * to 0.
   */
  private long rk4Handle = 0L;

  /**
   * Set once startRecorder returns 0, so repeated opens don't start a second recorder or reader
   * thread.
   */
  private boolean rk4Started = false;

  /**
   * Thread that pulls audio from the HAL. readInput copies from it, and releaseRk4Mic interrupts
   * it.
   */
  private AudioReaderThread rk4Reader = null;

  private Uni4micHalJNI micJni;

  /**
   * Set by openInput, even when the open fails, and cleared by closeInput. setKeepAlive uses it to
   * decide whether it may tear the devices down at once.
   */
  private boolean inputOpen = false;

  /**
   * When true, openInput creates a timestamped .pcm file and readData appends every captured byte
   * to it.
   */
  private boolean saveToFile = false;

  private File recordFile = null;

  private FileOutputStream recordStream = null;

  /**
   * At the 16000 Hz rate the static block checks, 6400 bytes of 16-bit mono is 3200 samples, or
   * 200 ms of audio.
   */
  private static int bufferSize = 6400;

  protected static int channelConfig = AudioFormat.CHANNEL_IN_MONO;

  protected static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

  private AudioParams audioParams;

  private AsrConfig asrConfig;

  public AudioSourceImpl(AsrConfig config) {
    this.asrConfig = config;
  }

  public AudioSourceImpl() {
  }

  /**
   * Returns the byte count from the active backend, or 0 when that backend has nothing open.
   * Negative error codes from AudioRecord.read pass straight through.
   */
  private int readInput(byte[] data, int count) {
    int status = 0;

    if (asrConfig.isRk4MicEnabled()) {
      status = (rk4Reader != null) ? rk4Reader.read(data, count) : 0;
    } else if (audioRecord != null) {
      status = audioRecord.read(data, 0, count);
    }

    return status;
  }

  /**
   * Closes the dump file first, then takes the same backend branch openInput chose. With keepAlive
   * true, the device keeps running.
   */
  private void closeInput() {
    Logger.log("AudioSourceImpl", "closeIn begin");

    closeRecordFile();

    if (asrConfig.isRk4MicEnabled()) {
      closeRk4Mic();
    } else {
      closeAudioRecord();
    }

    inputOpen = false;
    Logger.log("AudioSourceImpl", "closeIn end");
  }

  /**
   * Returns 0 without writing when no track is open.
   */
  private int writeTrack(byte[] data, int count) {
    int status = 0;
    if (audioTrack != null) {
      status = audioTrack.write(data, 0, count);
    }

    return status;
  }

  /**
   * Stops the track, then waits for it to drain and releases it, all under the lock so openOutput
   * cannot swap the track mid-teardown. Nulling the field makes a repeat call a no-op.
   */
  private void closeOutput() {
    Logger.log("AudioSourceImpl", "closeOut begin");
    synchronized (trackLock) {
      if (null != audioTrack) {
        Logger.log("AudioSourceImpl", "closeOut call stop");
        audioTrack.stop();
        Logger.log("AudioSourceImpl", "closeOut call release");
        audioTrack.waitAndRelease();
        audioTrack = null;
      }
    }
    Logger.log("AudioSourceImpl", "closeOut end");
  }

  /**
   * With keepAlive true, the recorder and reader keep running. The next openRk4Mic then sees
   * rk4Started and returns 0 at once.
   */
  private void closeRk4Mic() {
    if (micJni == null) return;
    Logger.log("AudioSourceImpl closeIn is closeRK4Mic");

    if (!keepAlive) {
      releaseRk4Mic();
    }
  }

  /**
   * With keepAlive true, the recorder keeps recording, which is why openAudioRecord checks the
   * recording state before starting.
   */
  private void closeAudioRecord() {
    Logger.log("AutoAudioSourceImpl", "audioRecord close");
    if ((audioRecord != null) && (audioRecord.getState() == AudioRecord.STATE_INITIALIZED)) {
      Logger.log("AutoAudioSourceImpl",
          "AudioSourceImpl closeIn audioRecord.stop()");
      if (!keepAlive) {
        audioRecord.stop();
      }
    }
  }

  /**
   * Names the file Audio_Recorder_<millis>.pcm in external storage. If that file already exists or
   * creation throws, recordStream stays null and nothing is recorded.
   */
  private void createRecordFile() {
    if (saveToFile) {
      String filePath = "Audio_Recorder_" + System.currentTimeMillis() + ".pcm";
      recordFile = new File(Environment.getExternalStorageDirectory(), filePath);
      if (!recordFile.exists()) {
        try {
          recordFile.createNewFile();
          recordStream = new FileOutputStream(recordFile);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  private int openInput() {
    Logger.log("AudioSourceImpl openIn begin");

    createRecordFile();

    inputOpen = true;

    int status = 0;

    if (asrConfig.isRk4MicEnabled()) {
      status = openRk4Mic();
    } else {
      status = openAudioRecord();
    }

    return status;
  }

  /**
   * Builds a mono 16-bit track from audioParams' stream type and sample rate, then initialises and
   * starts it. Always returns 0.
   */
  private int openOutput() {
    Logger.log("AudioSourceImpl", "openOut begin");

    synchronized (trackLock) {
      audioTrack = new BlockingAudioTrack(audioParams.getStreamType(), audioParams.getSampleRate(),
          AudioFormat.ENCODING_PCM_16BIT, 1);
      Logger.log("AudioSourceImpl", "openOut audioTrack init");
      audioTrack.init();
      Logger.log("AudioSourceImpl", "openOut audioTrack start");
      audioTrack.start();
    }

    Logger.log("AudioSourceImpl", "openOut end");
    return 0;
  }

  /**
   * Returns -1 when there is no HAL object or startRecorder fails, and 0 when it starts or was
   * already started. After a failed start the handle stays open, and the next call retries
   * startRecorder on it.
   */
  private int openRk4Mic() {
    int status = 0;

    micJni = asrConfig.deviceOptions.getUni4micHalJNI();

    if (micJni != null) {
      Logger.log("AudioSourceImpl openIn uni4micHalJNI openIn is RK_tinyAlsa");

      if (rk4Handle == 0) {
        rk4Handle = micJni.openAudioIn(2);
        Logger.log("AudioSourceImpl openIn uni4micHalJNI openAudioIn = " + rk4Handle);
      }

      if (rk4Started == false) {
        status = micJni.startRecorder(rk4Handle);

        Logger.log("AudioSourceImpl openIn uni4micHalJNI startRecorder status = " + status);

        if (status == 0) {
          rk4Started = true;

          boolean highPriority = asrConfig.deviceOptions.isHighPriority();
          // The reader's buffer size and priority come from the config, not from the static
          // bufferSize.
          rk4Reader = new AudioReaderThread(micJni, rk4Handle,
              asrConfig.getBufferSize(), highPriority);

          rk4Reader.start();

          Logger.log("AudioSourceImpl openIn end");

          return 0;
        } else {
          Logger.log("AudioSourceImpl openIn end");
          return -1;
        }
      }

      return 0;
    }

    Logger.log("AudioSourceImpl openIn end");

    return -1;
  }

  /**
   * If the recorder fails to initialise, it is released and nulled, so the next open builds a
   * fresh one. Returns -1 in that case.
   */
  private int openAudioRecord() {
    Logger.log("AutoAudioSourceImpl", "openIn audioRecord open");

    if (null == audioRecord) {
      audioRecord = new AudioRecord(asrConfig.getAudioSource(), asrConfig.getSampleRate(), channelConfig,
          audioFormat, bufferSize);
    }

    if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
      Logger.log("AutoAudioSourceImpl", "openIn audioRecord start");
      // A recorder left running by keepAlive is not started twice.
      if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
        audioRecord.startRecording();
      }

      Logger.log("AutoAudioSourceImpl", "openIn end");
      return 0;
    } else {
      audioRecord.release();
      audioRecord = null;
      return -1;
    }
  }

  /**
   * Interrupts and drops the reader before stopping and closing the native recorder. rk4Started is
   * cleared even with no handle, so the next open starts the recorder again.
   */
  private void releaseRk4Mic() {
    if (rk4Handle != 0) {
      if (rk4Reader != null) {
        rk4Reader.interrupt();

        rk4Reader = null;
      }

      int status = 0;

      status = micJni.stopRecorder(rk4Handle);
      Logger.log("AudioSourceImpl releaseRK4Mic uni4micHalJNI stop = " + status);

      status = micJni.closeAudioIn(rk4Handle);
      rk4Handle = 0L;
      Logger.log("AudioSourceImpl releaseRK4Mic uni4micHalJNI close = " + status);
    }
    rk4Started = false;
  }

  private void releaseAudioRecord() {
    Logger.log("AutoAudioSourceImpl",
        "AutoAudioSourceImpl releaseSystemMic()");

    if (audioRecord != null) {
      if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
        audioRecord.stop();
      }
      audioRecord.release();

      audioRecord = null;
    }
  }

  /**
   * Only the stream is closed; the .pcm file stays on disk.
   */
  private void closeRecordFile() {
    if (recordFile != null) {
      recordFile = null;
    }
    if (recordStream != null) {
      try {
        recordStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      recordStream = null;
    }
  }

  /**
   * Opens the playback track and returns openOutput's 0.
   */
  @Override
  public int getStatus() {
    return openOutput();
  }

  @Override
  public void reset() {
    closeOutput();
  }

  @Override
  public int fill(byte[] src, int len) {
    return writeTrack(src, len);
  }

  @Override
  public void closeAudioIn() {
    closeInput();
  }

  /**
   * Turning keepAlive off while input is closed stops whatever an earlier closeInput left running.
   * While input is open, teardown waits for closeAudioIn. The AudioRecord here is only stopped,
   * not released.
   */
  public void setKeepAlive(boolean keepAlive) {
    this.keepAlive = keepAlive;
    if ((!inputOpen) && (!keepAlive)) {
      if (this.audioRecord != null) {
        audioRecord.stop();
      }
      releaseRk4Mic();
    }
  }

  @Override
  public int openAudioIn() {
    return openInput();
  }

  /**
   * Frees both backends whatever keepAlive says.
   */
  public void release() {
    releaseAudioRecord();
    releaseRk4Mic();
  }

  /**
   * Exactly the bytes read, status of them, go to the dump, and only when status is positive.
   */
  @Override
  public int readData(byte[] data, int count) {
    int status = 0;
    status = readInput(data, count);
    if ((status > 0) && (recordStream != null)) {
      try {
        recordStream.write(data, 0, status);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    return status;
  }

  static {
    // Runs after the field initialisers, so bufferSize is already 6400 here. The minimum is
    // queried for 16000 Hz, not asrConfig's rate. For example, a minimum of 1280 leaves 6400,
    // while 8192 raises it to 8192.
    channelConfig = AudioFormat.CHANNEL_IN_MONO;
    audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    // never use a buffer smaller than the device minimum
    int minBufferSize = AudioRecord.getMinBufferSize(
        16000, channelConfig, audioFormat);
    if (bufferSize < minBufferSize)
      bufferSize = minBufferSize;
  }
}
