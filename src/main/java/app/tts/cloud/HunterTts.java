/*
 * Plays text through an HTTP speech service that needs a time-limited token. play checks that init
 * created the player, then either fetches a new token through fetchTokenAndPlay, which calls play
 * again once the token is stored, or requests audio with the current token. The returned body is
 * saved to a fixed cache file and played, and the player's completion reason becomes a callback
 * state. call and tokenCall hold the latest requests so pause, stop and release can cancel them.
 */
package app.tts.cloud;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.api.RetrofitFactory;
import com.dravavio.comm.media.IMediaPlayer;
import com.dravavio.comm.media.MediaPlayer;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.comm.util.SPUtils;
import com.dravavio.nativelib.QiWuNativeComm;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.voice.bean.HResponse;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Response;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

public class HunterTts implements ITTS {
  public static String TAG = "b";

  /**
   * init sets both before it creates the player, so play's player check also ensures they are
   * filled before a token request sends them.
   */
  String clientId;//客户端id
  String clientSecret;//秘钥

  private String token;//调用TTS接口需要传token，使用applyToken拿到，有效期tokenTimeout;
  private long tokenTime;//拿到token的时间；
  /**
   * 3600 * 1000 = 3,600,000 ms; play compares it with the age of the token, measured from
   * tokenTime.
   */
  private long tokenTimeout = 3600 * 1000;//token 1小时后作废；
  /**
   * Read from preferences once, when the singleton is built; later preference changes reach play
   * only if this field is assigned.
   */
  public int voicePer = (int) SPUtils.get("HunterPer", 0);//音色编号
  public int emotionPer = 30;//音色情感率
  private MediaPlayer player;
  private final HunterApi api;
  private Call<ResponseBody> call;
  private Call<HResponse> tokenCall;

  /**
   * All requests go through the common interceptors from ApiFactory, on a Retrofit instance bound
   * to the speech service's base address.
   */
  private HunterTts() {
    List interceptors = ApiFactory.getInstance().getCommInterceptor();
    RetrofitFactory retrofitFactory = RetrofitFactory.getInstance();
    api = retrofitFactory.createRetrofit("https://speech.ainirobot.com/", interceptors).create(HunterApi.class);
  }

  public static HunterTts getInstance() {
    return HunterTts.SingletonHolder.INSTANCE;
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
    // A token fetched at tokenTime 0 is reused while the current time is at most 3,600,000; at
    // 3,600,001 it counts as expired and a new one is fetched before the audio request.
    if (TextUtils.isEmpty(token) || System.currentTimeMillis() - tokenTime > tokenTimeout) {//Token失效就重新拿token;
      fetchTokenAndPlay(text, callback);
      return;
    }
    Map<String, String> param = new HashMap<>();
    param.put("tex", text); //需要合成的文本
    param.put("per", voicePer + ""); //合成音色编号
    param.put("eper", emotionPer + ""); //音色情感率
    param.put("cuid", "YOUR_CUID");//用户唯一标识
    param.put("pdt", "YOUR_PDT"); //产品线号码
    param.put("lan", "zh-CN");//语种
    param.put("vol", "30");//音量
    param.put("spd", "6");//语速
    param.put("rate", "5");//采样率
    param.put("token", token);//授权token，使用applyToken拿到
    param.put("sn", UUID.randomUUID().toString());
    // Only the latest request is kept, so pause, stop and release cancel just that one.
    call = api.textToAudio(param);
    call.enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Retrofit gives a null body for an unsuccessful HTTP status, which then ends in
        // notifyResult with -1.
        ResponseBody body = response.body();
        if (body != null) {
          InputStream inputStream = body.byteStream();
          // The whole stream is written to the fixed file on the callback's thread before playback
          // starts, overwriting the previous audio.
          FileUtil.saveFile(Global.getExternalCacheDir() + "temp/hunterTts.mp3", inputStream);
          LogUtil.i(TAG, "inputStream:" + inputStream);
          Uri uri = Uri.parse(Global.getExternalCacheDir() + "temp/hunterTts.mp3");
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
          notifyResult(callback, -1);
        }
      }

      @Override public void onFailure(Call<ResponseBody> call, Throwable e) {
        // Calls cancelled by pause, stop or release end without a callback.
        if (!call.isCanceled())
          notifyResult(callback, -1);
      }
    });
  }

  private void fetchTokenAndPlay(String text, ITTS.ITTSCallBack callback) {
    Map<String, String> params = new HashMap<>();
    params.put("client_id", clientId);
    params.put("client_secret", clientSecret);
    tokenCall = api.applyToken(params);
    tokenCall.enqueue(new Callback<HResponse>() {
      @Override public void onFailure(Call<HResponse> call, Throwable e) {
        e.printStackTrace();
        LogUtil.i(TAG, "getToken_onResponse:" + e.getMessage());
        if (!call.isCanceled())
          notifyResult(callback, -1);
      }

      @Override public void onResponse(Call<HResponse> call, Response<HResponse> result) {
        HResponse response = result.body();
        LogUtil.i(TAG, "getToken_onResponse:" + response);
        if (response != null) {
          String code = response.getCode();
          LogUtil.i(TAG, "getToken_onResponse code:" + code);
          // Only the code "success" is accepted; the token and its time are stored first, so the
          // recursive play call passes the freshness check and goes on to the audio request when
          // the token is non-empty.
          if ("success".equals(code)) {
            token = response.getToken();
            tokenTime = System.currentTimeMillis();
            LogUtil.i(TAG, "getToken_onResponse");
            play(text, callback);
            return;
          }
        }
        notifyResult(callback, -1);
      }
    });
  }

  /**
   * Shared by both request paths; a null callback is ignored and a RemoteException from the caller
   * is only printed.
   */
  private static void notifyResult(ITTSCallBack callback, int code) {
    if (callback == null) {
      return;
    }
    try {
      callback.onResult(code);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override public void play(ITTSTask task, ITTSCallBack callback) {
  }

  @Override public void init(InitCallBack callBack) {
    this.clientId = QiWuNativeComm.getInstance().hunterClientId();
    this.clientSecret = QiWuNativeComm.getInstance().hunterClientSecret();
    String cachePath = Global.getExternalCacheDir() + "temp";
    File cacheDir = new File(cachePath);
    if (!cacheDir.exists()) {
      boolean mkdirs = cacheDir.mkdirs();
      LogUtil.i(TAG, "mkdirs:" + mkdirs);
    }
    // Checked again because mkdirs can fail; no new player is created then, and before a
    // successful init play reports TTS_STATE_ERROR_NO_INIT.
    if (!cacheDir.exists()) {
      if (callBack != null) {
        LogUtil.i(TAG, "HunterTTSI:InitFail");
        try {
          callBack.onInitError(-21, "创建文件失败");
        } catch (RemoteException e) {
          e.printStackTrace();
        }
      }
      return;
    }
    player = new MediaPlayer();
    if (callBack != null) {
      LogUtil.i(TAG, "HunterTTSI:InitSucceed");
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
    if (call != null)
      call.cancel();
    if (tokenCall != null)
      tokenCall.cancel();
    return 0;
  }

  /**
   * Cancels a pending audio download as well, but not a token request; resume only resumes the
   * player, so a cancelled download is not retried.
   */
  @Override public void pause() {
    if (player != null)
      player.pause();
    if (call != null)
      call.cancel();
  }

  @Override public void resume() {
    if (player != null)
      player.resume();
  }

  @Override public void stop() {
    if (player != null)
      player.stop();
    if (call != null)
      call.cancel();
    if (tokenCall != null)
      tokenCall.cancel();
  }

  @Override public int setVolume(float volume) {
    if (player != null)
      player.setVolume(volume);
    return 0;
  }

  private static class SingletonHolder {
    private static HunterTts INSTANCE = new HunterTts();
  }
}
