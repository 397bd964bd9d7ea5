/*
 * Handles the download of one audio segment in a QiwuTts playlist. When a body arrives it saves
 * the audio to a fixed cache file and plays it through the owning QiwuTts player. It passes itself
 * to QiwuPlayCallback so that the end of playback can fetch the next segment. A missing body
 * reports TTS_STATE_ERROR.
 */
package app.tts.cloud;

import android.net.Uri;
import android.os.RemoteException;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.bean.response.TTSAudioBean;
import com.dravavio.qiwu.module.tts.ITTS;

import java.io.InputStream;
import java.util.List;

import retrofit2.Response;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

class QiwuDownloadCallback implements Callback<ResponseBody> {
  final QiwuTts tts;
  final ITTS.ITTSCallBack callback;
  /**
   * One past the downloaded segment, since fetchAudio passes index + 1.
   */
  final int index;
  final List<TTSAudioBean.AudioBean> list;

  QiwuDownloadCallback(QiwuTts tts, ITTS.ITTSCallBack callback, int index, List<TTSAudioBean.AudioBean> list) {
    this.tts = tts;
    this.callback = callback;
    this.index = index;
    this.list = list;
  }

  @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    ResponseBody body = response.body();
    if (body != null) {
      InputStream inputStream = body.byteStream();
      FileUtil.saveFile(Global.getExternalCacheDir() + "temp/qiwuTts.mp3", inputStream);
      LogUtil.i(QiwuTts.TAG, "inputStream:" + inputStream);
      Uri uri = Uri.parse(Global.getExternalCacheDir() + "temp/qiwuTts.mp3");
      tts.player.play(Global.getContext(), uri, new QiwuPlayCallback(this));
    } else if (callback != null) {
      try {
        callback.onResult(ITTS.TTS_STATE_ERROR);
      } catch (RemoteException ex) {
        ex.printStackTrace();
      }
    }
  }

  @Override public void onFailure(Call<ResponseBody> call, Throwable e) {
    if (callback != null) {
      try {
        // OkHttp fails a cancelled call with the message Canceled, which QiwuTts.stop can cause,
        // so that case reports TTS_STATE_CANCEL instead of an error.
        if ("Canceled".equals(e.getMessage())) {
          callback.onResult(ITTS.TTS_STATE_CANCEL);
        } else {
          callback.onResult(ITTS.TTS_STATE_ERROR);
        }
      } catch (RemoteException ex) {
        ex.printStackTrace();
      }
    }
  }
}
