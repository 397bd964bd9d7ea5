/*
 * Plays text through the app's own service in two stages: play posts the text to requestTtsAudio
 * and receives a list of audio URLs, then fetchAudio downloads them one at a time. Each download
 * is handled by QiwuDownloadCallback and each playback end by QiwuPlayCallback. QiwuPlayCallback
 * calls fetchAudio for the next index until the list is exhausted, so segments play in order.
 * listCall and downloadCall hold the latest requests for stop to cancel. player is package-visible
 * because the callbacks play through it.
 */
package app.tts.cloud;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.dravavio.comm.Global;
import com.dravavio.comm.media.MediaPlayer;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.request.TTSTextBean;
import com.dravavio.qiwu.bean.response.TTSAudioBean;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.module.tts.ITTS;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class QiwuTts implements ITTS {
  public static final String TAG = "d";
  private Call<ResponseBean> listCall;
  private Call<ResponseBody> downloadCall;
  MediaPlayer player;
  private String botName;

  public static QiwuTts getInstance() {
    return QiwuHolder.INSTANCE;
  }

  private QiwuTts() {
  }

  @Override public void play(String text, final ITTSCallBack callback) {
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
    Map<String, String> params = new HashMap<>();
    List<TTSTextBean> list = new ArrayList<>();
    TTSTextBean ttsTextBean = new TTSTextBean("Microsoft1", "正常", text);
    list.add(ttsTextBean);
    params.put("botname", botName);
    // The text is sent as a JSON list with a single TTSTextBean entry under text_info_ls.
    params.put("text_info_ls", GsonUtil.toJson(list));
    listCall = ApiFactory.getInstance().getServiceApi().requestTtsAudio(params);
    listCall.enqueue(new ResponseCallBack() {
      @Override public void onError(@NonNull ApiException e) {
        if (callback != null) {
          try {
            // An ApiException with code -31 is reported as TTS_STATE_CANCEL and any other as
            // TTS_STATE_ERROR.
            if (e.getCode() == -31) {
              callback.onResult(ITTS.TTS_STATE_CANCEL);
            } else {
              callback.onResult(ITTS.TTS_STATE_ERROR);
            }
          } catch (RemoteException re) {
            re.printStackTrace();
          }
        }
      }

      @Override public void onNext(@NonNull ResponseBean bean, String data) {
        TTSAudioBean ttsAudioBean = GsonUtil.fromJson(data, TTSAudioBean.class);
        // A null result or an empty audio list reports TTS_STATE_ERROR; otherwise playback starts
        // with segment 0.
        if (ttsAudioBean != null && ttsAudioBean.getAudio() != null && ttsAudioBean.getAudio().size() > 0) {
          List<TTSAudioBean.AudioBean> audio = ttsAudioBean.getAudio();
          fetchAudio(audio, 0, callback);
        } else {
          if (callback != null) {
            try {
              callback.onResult(ITTS.TTS_STATE_ERROR);
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
        }
      }
    });
  }

  /**
   * Called by play for segment 0 and by QiwuPlayCallback for later ones. For two segments it
   * downloads 0 with next index 1, then 1 with next index 2, after which QiwuPlayCallback reports
   * success. An index at or past the end returns without a callback.
   */
  final void fetchAudio(final List<TTSAudioBean.AudioBean> list, final int index, final ITTSCallBack callback) {
    if (list.size() <= index) {
      return;
    }
    TTSAudioBean.AudioBean audioBean = list.get(index);
    downloadCall = ApiFactory.getInstance().getServiceApi().downloadFile(audioBean.getUrl());
    downloadCall.enqueue(new QiwuDownloadCallback(this, callback, index + 1, list));
  }

  @Override public void play(ITTSTask task, ITTSCallBack callback) {
  }

  @Override public void init(InitCallBack callBack) {
    // Used as botname in every play request.
    this.botName = Global.getAppName();

    String cachePath = Global.getExternalCacheDir() + "temp";
    File cacheDir = new File(cachePath);
    if (!cacheDir.exists()) {
      boolean mkdirs = cacheDir.mkdirs();
      LogUtil.i(TAG, "mkdirs:" + mkdirs);
    }
    // Checked again because mkdirs can fail; init then reports -21 and creates no player.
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
   * A cancelled download then fails in QiwuDownloadCallback, which reports TTS_STATE_CANCEL when
   * OkHttp's message is Canceled.
   */
  @Override public void stop() {
    if (player != null)
      player.stop();

    if (listCall != null) {
      listCall.cancel();
    }
    if (downloadCall != null) {
      downloadCall.cancel();
    }
  }

  @Override public int setVolume(float volume) {
    if (player != null)
      player.setVolume(volume);
    return 0;
  }

  private static class QiwuHolder {
    private static QiwuTts INSTANCE = new QiwuTts();
  }
}
