package app.audio;

import com.bothlent.sdk.CaeEngine;
import com.dravavio.qiwu.module.record.AudioRecordManager2;
import com.dravavio.qiwu.module.record.IAudioProcessing;
import com.dravavio.qiwu.module.record.IAudioSource;

/**
 * Audio front-end: each chunk of the 16 kHz mono recorder AudioRecordManager2 goes through the
 * Bothlent CAE engine, whose recorded, echo-cancelled and beam-formed audio is handed on as record,
 * deal and CAE audio.
 */
public class BothlentAudioProcessor implements IAudioProcessing {

    private final AudioRecordManager2 recorder = AudioRecordManager2.getInstance();

    private volatile OnDisAudioListener disAudioListener;

    private final CaeEngine cae = new CaeEngine();

    private final AudioRecordManager2.RecordStreamListener streamListener = new AudioRecordManager2.RecordStreamListener() {
        @Override
        public void onRecording(byte[] recordingData, int offsetInBytes, int sizeInBytes) {
            cae.write(recordingData, offsetInBytes, sizeInBytes);
        }

        @Override
        public void finishRecord() {
        }
    };

    private final CaeEngine.Listener caeListener = new CaeEngine.Listener() {
        @Override
        public void onAudio(int type, byte[] data, int size) {
            OnDisAudioListener listener = disAudioListener;
            if (listener == null) {
                return;
            }
            if (type == CaeEngine.AUDIO_RECORD) {
                listener.onRecordAudio(data, size);
            } else if (type == CaeEngine.AUDIO_DEAL) {
                listener.onDealAudio(data, size);
            } else {
                listener.onCaeAudio(data, size);
            }
        }

        @Override
        public void onWakeup(String word) {
        }
    };

    @Override
    public void init(InitCallBack initCallBack) {
        cae.setListener(caeListener);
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
