/*
 * Holds the playback state and listener slots shared by player engines. Subclasses record the
 * source through setDataSource2, fill duration, bufferedPosition and ready from native callbacks,
 * and forward events to whichever listeners were set. Each setter replaces its slot, and null
 * means no notification; setListeners fills all six slots from one object.
 */
package com.zaltatro.opensdk.miniPlayer.player;

import com.zaltatro.opensdk.miniPlayer.PlaybackControl;
import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.service.PlayerLogger;

public abstract class BasePlayer implements PlaybackControl {
   /**
    * Milliseconds buffered: AudioPlayer works it out from buffering percentages, or sets it to the
    * full duration for a local source.
    */
   int bufferedPosition = 0;
   String dataSource;
   int duration = 0;
   protected BufferingListener bufferingListener;
   protected CompletionListener completionListener;
   protected ErrorListener errorListener;
   protected InfoListener infoListener;
   protected PreparedListener preparedListener;
   protected boolean ready = false;
   protected SeekListener seekListener;

   /**
    * Anything not starting with "/" counts as remote, and so does a null source. For example,
    * "/storage/a.mp3" is local, while an http proxy URL is remote.
    */
   boolean isRemoteSource() {
      return this.dataSource == null || !this.dataSource.startsWith("/");
   }

   /**
    * Only records the path; AudioPlayer calls it before giving the same path to its native player.
    */
   public synchronized void setDataSource2(String path, PlayResult.PlayDetail.SongInfo songInfo) {
      PlayerLogger.log("KG_PLAYER", "setDataSource:" + path);
      this.dataSource = path;
   }

   /**
    * One CombinedListener object fills all six slots and replaces any listeners set one by one
    * before.
    */
   public void setListeners(CombinedListener listener) {
      this.setCompletionListener(listener);
      this.setErrorListener(listener);
      this.setInfoListener(listener);
      this.setPreparedListener(listener);
      this.setSeekListener(listener);
      this.setBufferingListener(listener);
   }

   public void setBufferingListener(BufferingListener listener) {
      this.bufferingListener = listener;
   }

   public void setCompletionListener(CompletionListener listener) {
      this.completionListener = listener;
   }

   public void setErrorListener(ErrorListener listener) {
      this.errorListener = listener;
   }

   public void setInfoListener(InfoListener listener) {
      this.infoListener = listener;
   }

   public void setPreparedListener(PreparedListener listener) {
      this.preparedListener = listener;
   }

   public void setSeekListener(SeekListener listener) {
      this.seekListener = listener;
   }

   public interface BufferingListener {
      void onBufferingUpdate(BasePlayer player, int percent);
   }

   public interface CombinedListener extends PreparedListener, CompletionListener, ErrorListener, InfoListener, SeekListener, BufferingListener {
   }

   public interface CompletionListener {
      void onCompletion(BasePlayer player);
   }

   public interface ErrorListener {
      void onError(BasePlayer player, int what, int extra);
   }

   public interface InfoListener {
      void onInfo(BasePlayer player, int what, int extra);
   }

   public interface PreparedListener {
      void onPrepared(BasePlayer player);
   }

   public interface SeekListener {
      void onSeekComplete(BasePlayer player);
   }
}
