package app.audio;

import com.dravavio.qiwu.module.record.AudioRecordManager2;
import com.dravavio.qiwu.module.record.IAudioProcessing;
import com.dravavio.qiwu.module.record.IAudioSource;

/**
 * Audio front-end over the 16 kHz mono recorder AudioRecordManager2. Without a mic array there is
 * no echo cancellation or beam forming to do, so each recorded chunk is handed on unchanged as
 * record, deal and CAE audio.
 */
public class BothlentAudioProcessor implements IAudioProcessing {

    private final AudioRecordManager2 recorder = AudioRecordManager2.getInstance();

    private volatile OnDisAudioListener disAudioListener;

    private final AudioRecordManager2.RecordStreamListener streamListener = new AudioRecordManager2.RecordStreamListener() {
        @Override
        public void onRecording(byte[] recordingData, int offsetInBytes, int sizeInBytes) {
            OnDisAudioListener listener = disAudioListener;
            if (listener == null || sizeInBytes <= 0) {
                return;
            }
            byte[] chunk = new byte[sizeInBytes];
            System.arraycopy(recordingData, offsetInBytes, chunk, 0, sizeInBytes);
            listener.onRecordAudio(chunk, sizeInBytes);
            listener.onDealAudio(chunk, sizeInBytes);
            listener.onCaeAudio(chunk, sizeInBytes);
        }

        @Override
        public void finishRecord() {
        }
    };

    @Override
    public void init(InitCallBack initCallBack) {
        recorder.addListener(streamListener);
        recorder.init(initCallBack);
    }

    @Override
    public boolean isRecording() {
        return recorder.isRecording();
    }

    /** Starting twice is ignored. */
    @Override
    public void start() {
        if (!recorder.isRecording()) {
            recorder.start();
        }
    }

    /** Stopping when not recording is ignored. */
    @Override
    public void stop() {
        if (recorder.isRecording()) {
            recorder.stop();
        }
    }

    @Override
    public void release() {
        stop();
        recorder.removeListener(streamListener);
        recorder.release();
    }

    @Override
    public void setDisAudioListener(OnDisAudioListener disAudioListener) {
        this.disAudioListener = disAudioListener;
    }

    @Override
    public IAudioSource createAudioSource() {
        return recorder.createAudioSource();
    }
}
