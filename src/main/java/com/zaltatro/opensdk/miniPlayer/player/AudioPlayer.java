/*
 * Wraps an Android MediaPlayer as a PlaybackControl engine, sending each song path through a
 * ProxyCache and giving the proxy URL to the native player. Native callbacks arrive through the
 * final listener fields. Each one updates the shared BasePlayer state (duration, bufferedPosition,
 * ready) and the integer playStatus, then forwards to any listener set on BasePlayer. Following
 * MediaPlayer's state rules, calls go setDataSource2, then prepare, then play, pause or seekTo
 * once onPrepared fires. reset returns the native player to idle for the next song, and release
 * ends it. Audio focus changes become pause or resume calls on PlayerServiceManager, not on this
 * object.
 */
package com.zaltatro.opensdk.miniPlayer.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.zaltatro.opensdk.miniPlayer.PlayerServiceManager;
import com.zaltatro.opensdk.miniPlayer.cache.CacheDirs;
import com.zaltatro.opensdk.miniPlayer.cache.CacheListener;
import com.zaltatro.opensdk.miniPlayer.cache.ProxyCache;
import com.zaltatro.opensdk.miniPlayer.cache.impl.DefaultHeaders;
import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.service.PlayerLogger;

import java.io.File;

public class AudioPlayer extends BasePlayer implements CacheListener {
   /**
    * Set on first use in requestAudioFocus; it stays null if the system service is unavailable,
    * and then release skips abandoning focus.
    */
   private AudioManager audioManager = null;
   Context context;
   /**
    * Built on first use by getConfig and reused for every later song; release only unregisters
    * this player from it.
    */
   private ProxyCache proxyCache;
   /**
    * Read only when audio focus is gained; set from outside through setOuterPlay.
    */
   boolean outerPlay = false;
   /**
    * Set by the callbacks and control methods: 0 after construction or reset, 1 once prepareAsync
    * is accepted, 4 on prepared, 5 after start, 6 after pause, 7 on error, 8 after release and 9
    * on completion.
    */
   private int playStatus;
   
   public AudioPlayer(Context context) {
      this.context = context;
      this.mediaPlayer = new MediaPlayer();
      // Field initializers run before this constructor body, so the listener fields below are
      // already non-null when attachListeners registers them on the new MediaPlayer.
      this.clearListeners();
      this.attachListeners();
      this.playStatus = 0;
   }
   
   /**
    * Kept as one final instance so that abandonAudioFocus in release gets the same listener object
    * that requestAudioFocus registered; AudioManager matches focus requests by that object.
    */
   private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> AudioPlayer.this.onAudioFocusChange(focusChange);
   private final MediaPlayer.OnBufferingUpdateListener mediaBufferingListener = (mp, percent) ->
           AudioPlayer.this.onBufferingUpdate(mp, percent);
   private final MediaPlayer.OnCompletionListener mediaCompletionListener = new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
         PlayerLogger.log("KG_PLAYER", "onCompletion");
         // playStatus is set before the listener runs, so a listener reading getPlayStatus already
         // sees 9.
         AudioPlayer.this.playStatus = 9;
         if (AudioPlayer.this.completionListener != null) {
            AudioPlayer.this.completionListener.onCompletion(AudioPlayer.this);
         }

      }
   };
   private final MediaPlayer.OnErrorListener mediaErrorListener = new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mp, int what, int extra) {
         PlayerLogger.log("KG_PLAYER", "onError what = " + what + ", extra = " + extra);
         // Status and ready are updated before the error listener runs, so the listener already
         // sees the error state.
         AudioPlayer.this.playStatus = 7;
         AudioPlayer.this.ready = false;
         if (AudioPlayer.this.errorListener != null) {
            AudioPlayer.this.errorListener.onError(AudioPlayer.this, what, extra);
         }

         // only error -38 counts as handled; others also trigger onCompletion
         return what == -38;
      }
   };
   private final MediaPlayer.OnPreparedListener mediaPreparedListener = new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
         PlayerLogger.log("KG_PLAYER", "onPrepared");
         AudioPlayer.this.playStatus = 4;
         AudioPlayer.this.ready = true;
         // Duration is read only after preparation, when MediaPlayer can report it; reset sets it
         // back to 0.
         AudioPlayer.this.duration = AudioPlayer.this.mediaPlayer.getDuration();
         // a local file is fully buffered once prepared
         if (!AudioPlayer.this.isRemoteSource()) {
            AudioPlayer.this.bufferedPosition = AudioPlayer.this.duration;
         }

         if (AudioPlayer.this.preparedListener != null) {
            AudioPlayer.this.preparedListener.onPrepared(AudioPlayer.this);
         }

      }
   };
   private final MediaPlayer.OnInfoListener mediaInfoListener = (mp, what, extra) ->
           AudioPlayer.this.onInfo(mp, what, extra);
   private final MediaPlayer.OnSeekCompleteListener seekCompleteListener = mp ->
           AudioPlayer.this.onSeekComplete(mp);
   /**
    * Assigned once in the constructor and never replaced, so the same native instance serves every
    * song across reset calls.
    */
   private final MediaPlayer mediaPlayer;

   /**
    * Turns focus changes into calls on the service, not on mediaPlayer. Both permanent and
    * transient loss call pause with argument 1. A duck request is only logged and the volume is
    * left as it is.
    */
   private void onAudioFocusChange(int focusChange) {
      switch (focusChange) {
         case AudioManager.AUDIOFOCUS_GAIN :
            PlayerLogger.log("KG_PLAYER", "AUDIOFOCUS_GAIN");
            // Focus gain resumes playback only while outerPlay is true; otherwise only a log line
            // is written.
            if (this.isOuterPlay()) {
               PlayerServiceManager.getInstance().resume();
            } else {
               PlayerLogger.log("KG_PLAYER", "outer play is true");
            }
            break;
         case AudioManager.AUDIOFOCUS_LOSS :
            PlayerLogger.log("KG_PLAYER", "AUDIOFOCUS_LOSS");
            PlayerServiceManager.getInstance().pause(1);
            break;
         case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT :
            PlayerServiceManager.getInstance().pause(1);
            PlayerLogger.log("KG_PLAYER", "AUDIOFOCUS_LOSS_TRANSIENT");
            break;
         case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK :
            PlayerLogger.log("KG_PLAYER", "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
      }
   }

   private void onBufferingUpdate(MediaPlayer mp, int percent) {
      PlayerLogger.log("KG_PLAYER", "onBufferingUpdate percent = " + percent);
      // Turns the percentage into milliseconds of the known duration. For example, percent 40 with
      // duration 250000 gives 0.4 × 250000 = 100000. Before onPrepared the duration is 0, so the
      // result is 0 too.
      this.bufferedPosition = (int)((double) percent * 1.0D / 100.0D * (double)this.duration);
      if (this.bufferingListener != null) {
         this.bufferingListener.onBufferingUpdate(this, percent);
      }

   }

   /**
    * Always returns false, so the event is never marked as handled here; with no infoListener set,
    * the event is only logged.
    */
   private boolean onInfo(MediaPlayer mp, int what, int extra) {
      PlayerLogger.log("KG_PLAYER", "onInfo what = " + what + ", extra = " + extra);
      if (this.infoListener != null) {
         // buffering start/end are reported to listeners as 0/1
         switch(what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START :
               what = 0;
               break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END :
               what = 1;
               break;
            default:
               break;
         }

         this.infoListener.onInfo(this, what, extra);
      }

      return false;
   }

   private void onSeekComplete(MediaPlayer mp) {
      PlayerLogger.log("KG_PLAYER", "onSeekComplete");
      // ready goes back to true here; seekTo does not clear it, and only an error or reset sets it
      // false.
      this.ready = true;
      if (this.seekListener != null) {
         this.seekListener.onSeekComplete(this);
      }

   }

   public int getCurrentPosition() {
      return this.mediaPlayer.getCurrentPosition();
   }

   /**
    * Builds the ProxyCache on first call, with the directory from CacheDirs.getCacheDir and
    * DefaultHeaders; later calls return the same instance.
    */
   ProxyCache getConfig() {
      if (this.proxyCache == null) {
         this.proxyCache = (new ProxyCache.Builder(this.context))
                 .cacheDir(CacheDirs.getCacheDir(this.context))
                 .headers(new DefaultHeaders()).build();
      }

      return this.proxyCache;
   }

   public int getPlayStatus() {
      return this.playStatus;
   }

   public boolean isOuterPlay() {
      return this.outerPlay;
   }

   /**
    * Any exception from the native player is logged and reported as false, so pause and other
    * callers never see it.
    */
   public boolean isPlaying() {
      try {
         return this.mediaPlayer.isPlaying();
      } catch (Exception e) {
         PlayerLogger.log("KG_PLAYER", "isPlaying error");
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Pauses the native player only when it is playing, but always sets playStatus to 6 and returns
    * 0; -1 comes only from an exception.
    */
   public int pause() {
      PlayerLogger.log("KG_PLAYER", "pause");

      try {
         if (this.isPlaying()) {
            this.mediaPlayer.pause();
         }

         this.playStatus = 6;
         return 0;
      } catch (Exception e) {
         e.printStackTrace();
         return -1;
      }
   }

   /**
    * Starts without checking ready. If the native player rejects start in its current state, the
    * exception is caught, -1 is returned and playStatus is left unchanged.
    */
   public int play2() {
      PlayerLogger.log("KG_PLAYER", "play");

      try {
         this.mediaPlayer.start();
         this.playStatus = 5;
         return 0;
      } catch (Exception e) {
         e.printStackTrace();
         return -1;
      }
   }

   /**
    * Preparation finishes asynchronously in mediaPreparedListener. If prepareAsync() throws, the
    * failure is reported through mediaErrorListener.
    */
   public void prepare() {
      PlayerLogger.log("KG_PLAYER", "prepareAsync,curPlayStatus: " + this.playStatus);

      try {
         this.mediaPlayer.prepareAsync();
         // playStatus becomes 1 only after prepareAsync accepts the request; on failure the error
         // listener sets it to 7 instead.
         this.playStatus = 1;
      } catch (Exception e) {
         e.printStackTrace();
         this.mediaErrorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
      }
   }

   /**
    * mediaPlayer is final, so this AudioPlayer can't play again after release.
    */
   public void release() {
      PlayerLogger.log("KG_PLAYER", "releasePlayer()");
      if (this.audioManager != null) {
         // Focus is given up first, with the same listener instance that was registered; after
         // that the native player is released and its callbacks are detached.
         this.audioManager.abandonAudioFocus(this.audioFocusListener);
      }
      this.mediaPlayer.release();
      this.clearListeners();
      if (this.proxyCache != null) {
         this.proxyCache.unregisterListener(this);
      }
      this.playStatus = 8;
   }

   public void requestAudioFocus() {
      if (this.audioManager == null) {
         this.audioManager = (AudioManager)this.context.getSystemService(Context.AUDIO_SERVICE);
         if (this.audioManager == null) {
            return;
         }
      }

      // Asks for permanent focus on the music stream. The result is only logged, so setting up the
      // source goes on even when focus is denied.
      int focusRet = this.audioManager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, 
              AudioManager.AUDIOFOCUS_GAIN);
      if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == focusRet) {
         PlayerLogger.log("KG_PLAYER", "requestAudioFocus succeed");
      } else {
         PlayerLogger.log("KG_PLAYER", "requestAudioFocus failed: " + focusRet);
      }

   }

   /**
    * Java-side fields are cleared before the native calls. An exception from stop() is logged,
    * and reset() and the playStatus update still run.
    */
   public int reset() {
      PlayerLogger.log("KG_PLAYER", "reset");
      this.duration = 0;
      this.bufferedPosition = 0;
      this.dataSource = null;
      this.ready = false;
      try {
         this.mediaPlayer.stop();
      } catch (IllegalStateException e) {
         PlayerLogger.log("KG_PLAYER", "reset stop error: " + e.getMessage());
      }
      // playStatus is set to 0 before mediaPlayer.reset(); unlike an exception from stop, an
      // exception from reset is not caught and reaches the caller.
      this.playStatus = 0;
      this.mediaPlayer.reset();
      return 0;
   }

   /**
    * Returns true as soon as the native call accepts the request; the seek finishes later, through
    * onSeekComplete.
    */
   public boolean seekTo(int position) {
      PlayerLogger.log("KG_PLAYER", "seekTo :" + position);

      try {
         this.mediaPlayer.seekTo(position);
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   public void setOuterPlay(boolean isOuterPlay) {
      this.outerPlay = isOuterPlay;
   }

   /**
    * PlaybackControl: the type (outer or inner call) is kept by the service, the engine just
    * starts or pauses.
    */
   @Override
   public int play(int type) {
      return this.play2();
   }

   @Override
   public int pause(int type) {
      return this.pause();
   }

   @SuppressLint("DefaultLocale")
   @Override
   public void onCacheAvailable(File cachePath, String path, int percents) {
      PlayerLogger.log("KG_PLAYER", "onCacheAvailable: " +
              String.format("onCacheAvailable. percents: %d, file: %s, url: %s", percents, cachePath, path));
   }

   @Override
   public void setDataSource2(String proxyPath, PlayResult.PlayDetail.SongInfo songInfo) {
      try {
         ProxyCache proxyCache = this.getConfig();
         // Registered before the proxy URL is requested, so cache progress for this path reaches
         // onCacheAvailable; the previous song's registration is dropped first.
         proxyCache.unregisterListener(this);
         proxyCache.registerListener(this, proxyPath);
         String path = proxyCache.getProxyUrl(proxyPath);
         // The fully-cached flag is used only in the log line below.
         boolean isFullyCached = proxyCache.isFullyCached(proxyPath);
         // dataSource is recorded before the native call, so if mediaPlayer.setDataSource throws,
         // isRemoteSource still reflects the new URL.
         super.setDataSource2(path, songInfo);
         this.mediaPlayer.setDataSource(path);
         // Focus is requested only after the native player has accepted the path.
         this.requestAudioFocus();
         PlayerLogger.log("KG_PLAYER", "setDataSource()  fullyCached=" + isFullyCached + " proxyUrl=" + path + " path = " + proxyPath);
      } catch (Exception e) {
         // Every failure is caught and logged, so the caller gets no return value or exception
         // that shows the source was not set.
         if (e instanceof IllegalStateException) {
            PlayerLogger.log("KG_PLAYER",
                    "setDataSource()  IllegalStateException-errorMsg=" +
                            e.getMessage() + " PlayStatus=");
         } else {
            PlayerLogger.log("KG_PLAYER", "setDataSource()  errorMsg=" + e.getMessage());
         }
      }

   }

   /**
    * Detaches every callback, including video size, which attachListeners never sets; the
    * constructor calls this first, and release calls it after the native release.
    */
   protected void clearListeners() {
      this.mediaPlayer.setOnPreparedListener(null);
      this.mediaPlayer.setOnCompletionListener(null);
      this.mediaPlayer.setOnErrorListener(null);
      this.mediaPlayer.setOnSeekCompleteListener(null);
      this.mediaPlayer.setOnInfoListener(null);
      this.mediaPlayer.setOnBufferingUpdateListener(null);
      this.mediaPlayer.setOnVideoSizeChangedListener(null);
   }

   /**
    * Registers each final listener field on mediaPlayer; video size changes are left without a
    * handler.
    */
   protected void attachListeners() {
      this.mediaPlayer.setOnPreparedListener(this.mediaPreparedListener);
      this.mediaPlayer.setOnCompletionListener(this.mediaCompletionListener);
      this.mediaPlayer.setOnErrorListener(this.mediaErrorListener);
      this.mediaPlayer.setOnSeekCompleteListener(this.seekCompleteListener);
      this.mediaPlayer.setOnInfoListener(this.mediaInfoListener);
      this.mediaPlayer.setOnBufferingUpdateListener(this.mediaBufferingListener);
   }
}
