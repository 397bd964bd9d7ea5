/*
 * Plays a stream URL through Android's MediaPlayer as a lazy singleton. createPlayer must run
 * first, because every player call is null-safe and does nothing without it. play4 resets the
 * player, sets the source and prepares asynchronously, and playback starts only if the state is
 * still PLAY when preparation finishes. While playing, updateProgress reports position and
 * duration to the listener once a second on the background handler.
 */
package com.renberia.life.music.web

import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import com.dravavio.comm.Global
import com.dravavio.comm.util.LogUtil
import com.dravavio.comm.util.ToastUtils
import com.renberia.life.entity.MusicEntity
import com.renberia.life.media.PlayState
import com.renberia.life.media.PlayStateListener

public class TaiHeMusicPlayer : MusicPlayer {
    private val TAG = "TaiHeMusicPlayImpl"

    private var playState = PlayState.NONE

    private var mediaPlayer: MediaPlayer? = null
    private var position: Int = 0

    /**
     * Calls updateProgress, which reposts this same runnable while the state is PLAY, forming the
     * one-second loop.
     */
    private val progressRunnable = Runnable {
        updateProgress()
    }

    private var listener: PlayStateListener? = null

    companion object {
        private val INSTANCE: TaiHeMusicPlayer by lazy {
            TaiHeMusicPlayer() }

        fun getInstance(): TaiHeMusicPlayer {
            return INSTANCE
        }

    }

    override fun getPosition(): Long {
        // Uses the live player position when a player exists, falling back to the stored value.
        return mediaPlayer?.currentPosition?.toLong() ?: position.toLong();
    }

    /**
     * 播放
     */
    override fun play4(musicEntity: MusicEntity?): Boolean {
        LogUtil.i(TAG, "play musicEntity" + musicEntity?.url)
        // A null or empty URL marks the player stopped, shows a toast and returns false.
        if (TextUtils.isEmpty(musicEntity?.url)) {
            playState = PlayState.STOP
            ToastUtils.showToast(Global.getContext(),"url 地址为null")
            return false
        }
        // MediaPlayer accepts a new data source only in its idle state, so the player is reset
        // first.
        mediaPlayer?.reset()
        mediaPlayer?.setDataSource(musicEntity?.url)
        mediaPlayer?.prepareAsync();
        // Starts only if the state is still PLAY, so a pause or stop issued during preparation
        // keeps it silent; this also starts the progress loop.
        mediaPlayer?.setOnPreparedListener {
            if (playState == PlayState.PLAY) {
                mediaPlayer?.start()
                updateProgress()
            }
        }
        // PLAY and onPlay are reported immediately, before preparation has finished.
        playState = PlayState.PLAY;
        listener?.onPlay()
        return true
    }

    /**
     * 创建播放器
     */
    fun createPlayer() {
        mediaPlayer = MediaPlayer();
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Completion only notifies the listener; playState stays as it was.
        mediaPlayer?.setOnCompletionListener {
            listener?.onCompletion()
        }
    }

    override fun getDuration():Long {
      return  mediaPlayer?.duration?.toLong()?:0;
    }

    override fun getPlayState(): PlayState {
        return playState
    }

    fun setListener(onPlayStateListener: PlayStateListener) {
        listener = onPlayStateListener
    }

    /**
     * 暂停
     */
    override fun pause() {
        LogUtil.i(TAG, "pause")
        mediaPlayer?.pause()
        playState = PlayState.PAUSE
        listener?.onPause()
    }

    /**
     * 恢复播放
     */
    override fun resume() {
        LogUtil.i(TAG, "resume")
        // A stopped MediaPlayer must be prepared again, and the prepared listener set in play4
        // then starts it because the state becomes PLAY.
        val wasStopped = playState == PlayState.STOP
        if (wasStopped) {
            mediaPlayer?.prepareAsync()
        } else {
            mediaPlayer?.start()
        }
        playState = PlayState.PLAY
        listener?.onPlay()
        // After a stop, the prepared listener starts the progress loop, so it is not started here.
        if (!wasStopped) {
            updateProgress()
        }
    }

    /**
     * 定位播放
     */
    override fun seekTo(positon: Int) {
        // Passes milliseconds straight to MediaPlayer, unlike the percentage seek of the other
        // player.
        mediaPlayer?.seekTo(positon)
    }

    /**
     * 停止播放
     */
    override fun stop() {
        LogUtil.i(TAG, "stop")
        mediaPlayer?.stop()
        playState = PlayState.STOP;
        listener?.onStop()
    }

    private fun updateProgress() {
        // Any pending tick is removed first, so only one progress runnable is queued however often
        // this is called.
        Global.getBackgroundHandler().removeCallbacks(progressRunnable)
        val mediaPlayer : MediaPlayer?= this.mediaPlayer

        listener?.apply {
            // Requires a created player whenever a listener is set, since the player is
            // dereferenced without a null check.
            onProgress(mediaPlayer!!.currentPosition.toLong(), mediaPlayer.duration.toLong())
        }

        if (playState == PlayState.PLAY) {
            // The next tick is posted only while playing; pause or stop lets the loop end at the
            // following tick.
            Global.getBackgroundHandler().postDelayed(progressRunnable, 1000)
        }

    }


}
