/*
 * Turns text into speech with the Microsoft Speech SDK and plays the audio through a MediaPlayer
 * held by the singleton instance. init creates the SpeechConfig, SpeechSynthesizer and player
 * together, and play reports TTS_STATE_ERROR_NO_INIT until the player exists. play wraps the
 * escaped text in SSML and synthesizes it on the calling thread. It saves the audio to one fixed
 * cache file and hands that file to the player, whose completion reason becomes the callback
 * state. release frees only the player, so the next init rebuilds all three objects.
 */
package app.tts.cloud;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.media.IMediaPlayer;
import com.dravavio.comm.media.MediaPlayer;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.module.tts.ITTS;
import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.StreamStatus;

import java.io.File;
import java.util.HashMap;

/**
 * 微软合成
 */
public class AzureTts implements ITTS {
  //订阅密钥
  public String subscriptionKey = "YOUR_SUBSCRIPTION_KEY";
  //服务区域
  public String region = "chinaeast2";
  //语种
  public String language = "zh-CN";
  //音色
  public String voiceName = "zh-CN-XiaoxiaoNeural";

  //情绪名称到语气风格的映射
  private static HashMap<String, String> STYLE_MAP = new HashMap() {
    {
      // Keys are emotion names in Chinese and values are the style names written into the
      // express-as element; play looks up only the 开心 entry, which yields cheerful.
      put("撒娇", "affectionate");
      put("生气", "angry");
      put("助理", "assistant");
      put("平静", "calm");
      put("聊天", "chat");
      put("开心", "cheerful");
      put("客服", "customerservice");
      put("沮丧", "depressed");
      put("不满", "disgruntled");
      put("尴尬", "embarrassed");
      put("害怕", "fearful");
      put("温柔", "gentle");
      put("抒情", "lyrical");
      put("新闻", "newscast");
      put("悲伤", "sad");
      put("严肃", "serious");
    }
  };
  private SpeechConfig speechConfig;
  private SpeechSynthesizer synthesizer;
  /**
   * Null until init and again after release; every playback method checks it before use.
   */
  private MediaPlayer player;

  public static AzureTts getInstance() {
    return AzureHolder.INSTANCE;
  }

  private AzureTts() {
  }

  @Override public void play(String text, ITTSCallBack callback) {
    if (player == null) {
      if (callback != null) {
        try {
          callback.onResult(ITTS.TTS_STATE_ERROR_NO_INIT);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
      return;
    }
    //交互式合成，SSML。
    String safeText = text == null ? null : TextUtils.htmlEncode(text);
    // htmlEncode escapes characters such as < and & so the text cannot break the SSML, e.g. a<b
    // becomes a&lt;b; rate and pitch of 0% leave the voice's prosody unchanged.
    String ssml = String.format(
        "<speak xmlns=\"http://www.w3.org/2001/10/synthesis\" xmlns:mstts=\"http://www.w3.org/2001/mstts\" xmlns:emo=\"http://www.w3.org/2009/10/emotionml\" version=\"1.0\" xml:lang=\"en-US\"><voice name=\"%s\"><mstts:express-as style=\"%s\" ><prosody rate=\"%s\" pitch=\"%s\">%s</prosody></mstts:express-as></voice></speak>",
        voiceName, STYLE_MAP.get("开心"), "0%", "0%", safeText);
    long start = System.currentTimeMillis();
    // Every call writes to this same path, so a new play overwrites the previous audio.
    String cachePath = Global.getExternalCacheDir() + "temp/microsoftTts.mp3";
    File cacheFile = new File(cachePath);
    File parentFile = cacheFile.getParentFile();
    if (!parentFile.exists()) {
      parentFile.mkdirs();
    }
    // SpeakSsml blocks until synthesis finishes or is cancelled, so play does not return before
    // then.
    SpeechSynthesisResult result = synthesizer.SpeakSsml(ssml);
    AudioDataStream audioStream = AudioDataStream.fromResult(result);
    audioStream.saveToWavFile(cachePath);
    // The status is read after saving and before closing; AllData means the whole synthesized
    // audio was delivered.
    StreamStatus status = audioStream.getStatus();
    audioStream.close();
    result.close();
    Uri uri = Uri.parse(cachePath);
    LogUtil.i("tts", "download time:" + (System.currentTimeMillis() - start));
    if (StreamStatus.AllData == status) {
      // Checked again because release may have cleared the player while synthesis was blocking.
      if (player == null) {
        return;
      }
      player.play(Global.getContext(), uri, new IMediaPlayer.OnMediaPlayerCallBackListener() {
        @Override public void onCompletion(int reason) {
          if (callback == null) {
            return;
          }
          try {
            switch (reason) {
              case IMediaPlayer.COMPLETION_FINISH:
                //播放完毕
                callback.onResult(ITTS.TTS_STATE_SUCCEED);
                break;
              case IMediaPlayer.COMPLETION_ERROR:
                //播放出错
                callback.onResult(ITTS.TTS_STATE_ERROR);
                break;
              default:
                callback.onResult(ITTS.TTS_STATE_ERROR);
                break;
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    } else {
      LogUtil.i("MicrosoftAzureVoiceManager----getStatus:" + status);
      // A Canceled status, as a stop during synthesis can cause, produces no callback; other
      // incomplete statuses report TTS_STATE_ERROR.
      if (status != StreamStatus.Canceled && callback != null) {
        try {
          callback.onResult(ITTS.TTS_STATE_ERROR);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override public void play(ITTSTask task, ITTSCallBack callback) {
  }

  /**
   * When all three objects exist, only success is reported. Otherwise the old SDK objects are
   * closed and everything is rebuilt from the current key, region, language and voiceName fields.
   * onInitError is tried only when onInitSucceed itself throws.
   */
  @Override public void init(InitCallBack callBack) {
    if (speechConfig == null || synthesizer == null || player == null) {
      if (synthesizer != null) {
        synthesizer.close();
      }
      if (speechConfig != null) {
        speechConfig.close();
      }
      speechConfig = SpeechConfig.fromSubscription(subscriptionKey, region);
      speechConfig.setSpeechSynthesisLanguage(language);
      speechConfig.setSpeechSynthesisVoiceName(voiceName);
      // The null audio config keeps the SDK from playing the audio itself, so the result's data is
      // played through player instead.
      synthesizer = new SpeechSynthesizer(speechConfig, null);
      player = new MediaPlayer();
      if (callBack != null) {
        try {
          callBack.onInitSucceed();
        } catch (RemoteException e) {
          e.printStackTrace();
          try {
            callBack.onInitError(-1, e.getMessage());
          } catch (RemoteException ex) {
            ex.printStackTrace();
          }
        }
      }
      return;
    }
    if (callBack != null) {
      try {
        callBack.onInitSucceed();
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }
  }

  @Override public int release() {
    if (player != null) {
      player.release();
      player = null;
    }
    return 0;
  }

  @Override public void pause() {
    if (player != null)
      player.pause();
  }

  @Override public void resume() {
    if (player != null)
      player.resume();
  }

  /**
   * StopSpeakingAsync lets a blocked SpeakSsml in play end early, and play then skips playback
   * because the status is not AllData.
   */
  @Override public void stop() {
    if (player != null) {
      player.stop();
    }
    if (synthesizer != null) {
      synthesizer.StopSpeakingAsync();
    }
  }

  @Override public int setVolume(float volume) {
    if (player != null)
      player.setVolume(volume);
    return 0;
  }

  private static class AzureHolder {
    private static AzureTts INSTANCE = new AzureTts();
  }
}
