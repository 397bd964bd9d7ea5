/*
 * Speaks text through one of two engines chosen by engineMode: the value 1 hands each call to
 * AzureVoiceManager, and any other value uses a SpeechSynthesizer set up for online synthesis.
 * Each utterance is tagged with its priority as the utterance id, and the synthesizer callbacks
 * parse it back to report states 4 and 7 to the single PlaybackListener set by setListener, while
 * stopSpeaking reports 6. textQueue holds lines that are read one at a time: speakQueue speaks the
 * first line after a short delay and removes it, restartQueue speaks the next, and a completion
 * event goes out on the EventBus once the list is empty.
 */
package com.renberia.life.manager;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.entity.VoiceEntity;
import com.android.baselibrary.utils.GsonUtils;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.User;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TtsManager {

    /**
     * 1 selects AzureVoiceManager; any other value makes pause, resume, speak and stopSpeaking use
     * the SpeechSynthesizer.
     */
    public int engineMode = 1;
    String appId = "YOUR_APP_ID";
    String apiKey = "YOUR_API_KEY";
    String secretKey = "YOUR_SECRET_KEY";
    private PlayManager.PlaybackListener listener;
    private SpeechSynthesizer synthesizer;
    /**
     * Tracks only the SpeechSynthesizer path; the AzureVoiceManager path leaves it unchanged.
     */
    private boolean speaking;
    /**
     * Priority of the last speak call, reported with state 6 when speech is stopped.
     */
    private int currentPriority;
    private ArrayList<String> textQueue = new ArrayList<>();
    private SpeechSynthesizerListener synthesizerListener = new SpeechSynthesizerListener() {
        @Override
        public void onError(String utteranceId, SpeechError speechError) {
            LogUtil.i(GsonUtils.toJson(speechError));
            onSpeechFinish(utteranceId);
        }

        @Override
        public void onSpeechFinish(String utteranceId) {
            speaking = false;
            // Posted with zero delay instead of being called inline; Integer.valueOf turns the
            // utterance id back into the priority, so "58" becomes 58.
            DisplayUtils.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    notifyListener(7, new VoiceEntity().setPriority(Integer.valueOf(utteranceId)));
                }
            }, 0);
        }

        @Override
        public void onSpeechProgressChanged(String utteranceId, int progress) {
        }

        @Override
        public void onSpeechStart(String utteranceId) {
            // On the main thread, music is paused again once speech actually starts, and listeners
            // get state 4.
            DisplayUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    MusicPlayer.getInstance().pause();
                    notifyListener(4, new VoiceEntity().setPriority(Integer.valueOf(utteranceId)));

                }
            });
        }

        @Override
        public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int i) {
        }

        @Override
        public void onSynthesizeFinish(String utteranceId) {
        }

        @Override
        public void onSynthesizeStart(String utteranceId) {
        }
    };

    /**
     * The holder class loads on the first call, so the synthesizer is set up then, once, with
     * class initialization guarding against concurrent creation.
     */
    public static TtsManager getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final TtsManager instance = new TtsManager();
    }

    private TtsManager() {
        initSynthesizer();
    }

    /**
     * No callback listener is attached here; setListener attaches synthesizerListener, as does
     * speak when it has to rebuild the synthesizer.
     */
    private void initSynthesizer() {
        // 1.获取一个实例
        synthesizer = SpeechSynthesizer.getInstance();

        // 2.设置app_id，app_key，secret_key
        synthesizer.setContext(AppConfig.getContext());
        synthesizer.setAppId(appId);
        synthesizer.setApiKey(apiKey, secretKey);

        // 3.授权检验
        synthesizer.auth(TtsMode.ONLINE);
        // 4.设置播放声音；
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 设置播放速度
        synthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "6");
        // 5.初始化合成引擎；
        synthesizer.initTts(TtsMode.ONLINE);
    }

    /**
     * The completion event is posted before the list is cleared, so a subscriber can still see the
     * remaining lines; a null queue posts nothing.
     */
    public void clearQueue() {
        if (textQueue != null) {
            EventBus.getDefault().post(new EventBusEntity("报告阅读完成"));
            textQueue.clear();
        }
    }

    private void notifyListener(int playState, VoiceEntity voice) {
        if (listener != null) {
            listener.onPlayStateChanged(playState, voice);
        }
    }

    /**
     * Returns the live list, which speakQueue, restartQueue and clearQueue modify.
     */
    public ArrayList<String> getTextQueue() {
        return textQueue;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    /**
     * With engineMode 1 this pauses AzureVoiceManager; otherwise it pauses the synthesizer and
     * marks it as not speaking.
     */
    public void pause() {
        if (engineMode != 1) {
            if (synthesizer != null) {
                speaking = false;
                synthesizer.pause();
            }
        } else {
            AzureVoiceManager.getInstance().pauseSpeaking();
        }
    }

    public void resume() {
        if (engineMode != 1) {
            if (synthesizer != null) {
                speaking = true;
                synthesizer.resume();
            }
        } else {
            AzureVoiceManager.getInstance().resumeSpeaking();
        }
    }

    public void updateVolume() {
        if (synthesizer != null) {
            switch (User.get().getMode()) {
                case NORMAL:
                    synthesizer.setStereoVolume(1, 1);
                    break;
                case MUTE:
                    synthesizer.setStereoVolume(0, 0);
                    break;
            }
        }
    }

    /**
     * Replaces any earlier listener; synthesizer callbacks reach it only after this call has
     * attached synthesizerListener.
     */
    public void setListener(PlayManager.PlaybackListener listener) {
        this.listener = listener;
        synthesizer.setSpeechSynthesizerListener(synthesizerListener);
    }

    public void speak(String text, final int priority) {
        // Music is paused before the PlaybackState check, so it stays paused even when the text is
        // then dropped because other playback is running.
        MusicPlayer.getInstance().pause();
        if (PlaybackState.getInstance().isPlaying()) {
            return;
        }
        if (synthesizer == null) {
            initSynthesizer();
            synthesizer.setSpeechSynthesizerListener(synthesizerListener);
        }

        // Speech uses MusicPlayer's volume on both channels.
        synthesizer.setStereoVolume(MusicPlayer.getInstance().getVolume(), MusicPlayer.getInstance().getVolume());

        // Stored before the priority check, so an unlisted priority still becomes the one that
        // stopSpeaking reports.
        currentPriority = priority;

        // only these priorities are spoken; any other priority is ignored
        switch (priority) {
            case 50:
            case 58:
            case 61:
            case 62:
            case 199:
                if (engineMode != 1) {
                    synthesizer.speak(text, String.valueOf(priority));
                    speaking = true;
                } else {
                    AzureVoiceManager.getInstance().speak(text, priority);
                }
                break;
            case 55:
            case 56:
            case 59:
            case 60:
            case 99:
            case 200:
            case 201:
            case 202:
            case 203:
            case 204:
            case 299:
            case 400:
            case 500:
                if (engineMode != 1) {
                    synthesizer.speak(text, String.valueOf(priority));
                    speaking = true;
                } else {
                    AzureVoiceManager.getInstance().speak(text, priority);
                }
                break;
        }
    }

    /**
     * Speaks the next queued line at priority 199; when the queue is empty it only posts the
     * completion event.
     */
    public void restartQueue() {
        speaking = false;
        speakQueue(textQueue, 199);
    }


    /**
     * Keeps the caller's list as the queue, so removals show up in that list. Example: with
     * ["a","b"], after 200 ms "a" is spoken and the queue becomes ["b"]; the next line waits for
     * restartQueue or another call.
     */
    public void speakQueue(final ArrayList<String> queue, final int priority) {
        this.textQueue = queue;
        if (queue == null || queue.size() == 0) {
            EventBus.getDefault().post(new EventBusEntity("报告阅读完成"));
            return;
        }
        DisplayUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                // Reads the field when it runs, not the parameter, so a clearQueue or a newer
                // speakQueue within the 200 ms decides what is spoken.
                if (textQueue != null && textQueue.size() > 0) {
                    speak(textQueue.get(0), priority);
                    textQueue.remove(0);
                }
            }
        }, 200);

    }

    public void stop() {
        stopSpeaking(true);
    }

    /**
     * State 6 is reported only when isCallback is true and the synthesizer was speaking;
     * AzureVoiceManager.stopAll receives the flag and handles it itself.
     */
    public void stopSpeaking(boolean isCallback) {
        if (engineMode != 1) {
            if (synthesizer != null) {
                boolean wasSpeaking = speaking;
                speaking = false;
                synthesizer.stop();

                if (isCallback && wasSpeaking) {
                    notifyListener(6, new VoiceEntity().setPriority(currentPriority));
                }
            }
        } else {
            AzureVoiceManager.getInstance().stopAll(isCallback);
        }
    }
}
