/*
 * Turns the end of one segment's playback into the next step of the QiwuTts playlist. On a normal
 * finish it either reports success, when the stored next index has reached the list's size, or
 * asks QiwuTts.fetchAudio for that next segment. An error or any other reason reports
 * TTS_STATE_ERROR.
 */
package app.tts.cloud;

import android.os.RemoteException;

import com.dravavio.comm.media.IMediaPlayer;
import com.dravavio.qiwu.module.tts.ITTS;

class QiwuPlayCallback implements IMediaPlayer.OnMediaPlayerCallBackListener {
  final QiwuDownloadCallback downloadCallback;

  QiwuPlayCallback(QiwuDownloadCallback downloadCallback) {
    this.downloadCallback = downloadCallback;
  }

  @Override public void onCompletion(int reason) {
    if (downloadCallback.callback == null) {
      return;
    }
    try {
      switch (reason) {
        case IMediaPlayer.COMPLETION_FINISH:
          //播放完毕
          if (downloadCallback.index >= downloadCallback.list.size()) {
            try {
              downloadCallback.callback.onResult(ITTS.TTS_STATE_SUCCEED);
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          } else {
            downloadCallback.tts.fetchAudio(downloadCallback.list, downloadCallback.index, downloadCallback.callback);
          }
          break;
        case IMediaPlayer.COMPLETION_ERROR:
          //播放出错
          downloadCallback.callback.onResult(ITTS.TTS_STATE_ERROR);
          break;
        default:
          downloadCallback.callback.onResult(ITTS.TTS_STATE_ERROR);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
