/*
 * Turns text into speech with the Speech SDK and hands the audio to PlayManager. speak builds an
 * SSML document from the voice, the cheerful style, the rate, the pitch and the escaped text. It
 * synthesizes the document on the heavy background handler, writes the audio to a WAV file under
 * the app's external "wav" folder, and then posts playback to the main thread. A shared
 * cancelCount lets cancelSynthesis and stopAll throw away a synthesis that is already running. The
 * one instance builds its SpeechConfig and synthesizer in the private constructor.
 */
package com.renberia.life.manager;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.VoiceEntity;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.lzy.okgo.OkGo;
import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.StreamStatus;

import java.util.HashMap;
import java.util.UUID;

public class AzureVoiceManager extends VoiceComponentBase {

    /**
     * A random id created once per instance, used as the OkGo tag that stopAll cancels.
     */
    private String requestId = UUID.randomUUID().toString();

    /**
     * Key, region and language are read only by the constructor, so assigning them later does not
     * reconfigure the synthesizer; voiceName is also written into every SSML document by speak.
     */
    public String subscriptionKey = "YOUR_AZURE_SPEECH_KEY";
    public String region = "chinaeast2";
    public String language = "zh-CN";
    public String voiceName = "zh-CN-XiaoshuangNeural";
    /**
     * Rate and pitch are percentage strings placed unchanged into the SSML prosody element.
     */
    private String rate = "29%";
    private String pitch = "-19%";
    /**
     * When set, speak uses the two-argument PlayManager.play overload with false instead of the
     * one-argument call.
     */
    private boolean interrupting;
    private SpeechConfig speechConfig;
    private SpeechSynthesizer synthesizer;
    /**
     * Incremented by cancelSynthesis and stopAll; speak compares its snapshot against this value
     * to detect a cancel.
     */
    private int cancelCount;

    public static AzureVoiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Maps Chinese labels to SSML express-as style names; speak reads only the 开心 entry, which
     * gives "cheerful".
     */
    private static HashMap<String, String> styleMap = new HashMap<String, String>();

    /**
     * "&" must be replaced first. Otherwise the "&" inside "&lt;" would be escaped again. For
     * example, "a<b" becomes "a&lt;b", not "a&amp;lt;b".
     */
    private String escapeXml(String str) {
        return str.replaceAll("&", "&amp;")
                .replaceAll("<", "&lt;")
                .replaceAll(">", "&gt;");
    }

    static {
        styleMap.put("撒娇", "affectionate");
        styleMap.put("生气", "angry");
        styleMap.put("助理", "assistant");
        styleMap.put("平静", "calm");
        styleMap.put("聊天", "chat");
        styleMap.put("开心", "cheerful");
        styleMap.put("客服", "customerservice");
        styleMap.put("沮丧", "depressed");
        styleMap.put("不满", "disgruntled");
        styleMap.put("尴尬", "embarrassed");
        styleMap.put("害怕", "fearful");
        styleMap.put("温柔", "gentle");
        styleMap.put("抒情", "lyrical");
        styleMap.put("新闻", "newscast");
        styleMap.put("悲伤", "sad");
        styleMap.put("严肃", "serious");
    }

    @Override
    public boolean isInterrupting() {
        return interrupting;
    }

    @Override
    public void pauseSpeaking() {
        // Pauses only when something is playing, so an idle player is left alone.
        if (PlayManager.getInstance().isPlaying()) {
            PlayManager.getInstance().pause();
        }
    }

    @Override
    public void resumeSpeaking() {
        PlayManager.getInstance().resume();
    }

    @Override
    public void setInterrupting(boolean interrupting) {
        this.interrupting = interrupting;
    }

    @Override
    public void speak(String speechText, final int priority) {
        // The cancel count is checked only after synthesis has finished. Cancelling during
        // synthesis drops playback, but the WAV file is still written.
        final int cancelCountAtStart = cancelCount;
        // SpeakSsml blocks until synthesis ends, so the whole synthesis runs on the heavy handler
        // rather than on the caller's thread.
        Global.getHeavilyHandler().post(new Runnable() {
            @Override
            public void run() {
                // 创建Ssml字符串
                String ssml = String.format("<speak xmlns=\"http://www.w3.org/2001/10/synthesis\" xmlns:mstts=\"http://www.w3.org/2001/mstts\" xmlns:emo=\"http://www.w3.org/2009/10/emotionml\" version=\"1.0\" xml:lang=\"en-US\">"
                                + "<voice name=\"%s\">"
                                + "<mstts:express-as style=\"%s\" >"
                                + "<prosody rate=\"%s\" pitch=\"%s\">%s</prosody>"
                                + "</mstts:express-as>"
                                + "</voice>"
                                + "</speak>",
                        voiceName, styleMap.get("开心"), rate, pitch, escapeXml(speechText));
                // A fresh UUID per call gives every utterance its own file, so overlapping calls
                // never write to the same path.
                String wavName = AppConfig.getContext().getExternalFilesDir("wav").toString() + "/" + UUID.randomUUID().toString() + ".wav";
                // A null audio config was passed to the synthesizer, so the audio comes back in
                // the result instead of going to a speaker.
                SpeechSynthesisResult result = synthesizer.SpeakSsml(ssml);
                AudioDataStream audioStream = AudioDataStream.fromResult(result);
                audioStream.saveToWavFile(wavName);
                // The status is read before the stream is closed; AllData means the whole
                // utterance was received.
                StreamStatus status = audioStream.getStatus();
                audioStream.close();
                result.close();
                // Example: the snapshot is 3 and stopAll runs during synthesis, which makes
                // cancelCount 4, so the file stays on disk but nothing plays.
                if (cancelCountAtStart != cancelCount) {
                    return;
                }
                // Playback and the recognizer check run on the main thread.
                Global.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Plays only if the full audio arrived and wake-up recognition is not
                        // running; otherwise it only logs the status.
                        if (StreamStatus.AllData == status && !VoiceWakeupManager.getInstance().isRecognizing()) {
                            if (!isInterrupting()) {
                                PlayManager.getInstance().play(new VoiceEntity()
                                        .setUri(wavName)
                                        .setPriority(priority));
                            } else {
                                PlayManager.getInstance().play(new VoiceEntity()
                                        .setUri(wavName)
                                        .setPriority(priority), false);
                            }
                        } else {
                            LogUtil.i("MicrosoftAzureVoiceManager----getStatus:" + status);
                            LogUtil.i("MicrosoftAzureVoiceManager----getStatus:" + status);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void cancelSynthesis() {
        cancelCount++;
    }

    @Override
    public void stopAll(boolean clean) {
        cancelCount++;
        // Cancels any OkGo requests tagged with this instance's requestId, then stops current
        // playback.
        OkGo.getInstance().cancelTag(requestId);
        PlayManager.getInstance().stop();
    }

    /**
     * Class initialization runs the constructor once, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static AzureVoiceManager INSTANCE = new AzureVoiceManager();
    }

    private AzureVoiceManager() {
        // Builds the config from the subscription key and region, sets the language and voice, and
        // creates a synthesizer with no audio output device.
        if (speechConfig == null || synthesizer == null) {
            speechConfig = SpeechConfig.fromSubscription(subscriptionKey, region);
            speechConfig.setSpeechSynthesisLanguage(language);
            speechConfig.setSpeechSynthesisVoiceName(voiceName);
            synthesizer = new SpeechSynthesizer(speechConfig, null);
        }
    }
}
