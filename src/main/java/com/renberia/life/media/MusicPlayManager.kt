/*
 * Keeps one shared playback session: the playlist, the index and track being played, the play
 * mode, and the player picked for the current track's source. Playback commands such as play,
 * pause, next, previous and index go through resolveIndex and playMusic. playMusic picks the
 * KuGou, web or TaiHe player, starts the track and tells the data listeners. init() must run
 * before playback: it prepares the KuGou and TaiHe players and gives them one listener, which
 * passes their events on to registered state listeners and moves to the next track on completion.
 * Playlists are saved and reloaded per album through MusicCardManager.
 */
package com.renberia.life.media

import com.dravavio.comm.Global
import com.dravavio.comm.util.LogUtil
import com.dravavio.comm.util.SPUtils
import com.dravavio.comm.util.ToastUtils
import com.renberia.life.bean.AudioKugou
import com.renberia.life.callback.BasePresenter
import com.renberia.life.db.music.MusicCardManager
import com.renberia.life.db.music.MusicManager
import com.renberia.life.entity.MediaEntity
import com.renberia.life.entity.MusicEntity
import com.renberia.life.entity.MusicListDataEntity
import com.renberia.life.music.web.KuGouMusicPlayer
import com.renberia.life.music.web.MusicPlayer
import com.renberia.life.music.web.TaiHeMusicPlayer
import com.renberia.life.music.web.WebMusicPlayer
import java.util.Random

class MusicPlayManager {
    companion object {
        /**
         * Built lazily on the first getInstance() call. Kotlin's default synchronized lazy mode
         * means concurrent first calls get the same instance.
         */
        private val instanceHolder: Lazy<MusicPlayManager> = lazy { MusicPlayManager() }
        @JvmStatic
        fun getInstance(): MusicPlayManager {
            return instanceHolder.value
        }
    }

    /**
     * Java access to the same singleton: MusicPlayManager.MediaPlayerHolder.getInstance().
     */
    object MediaPlayerHolder {
        @JvmStatic
        fun getInstance(): MusicPlayManager {
            return MusicPlayManager.getInstance()
        }
    }

    /**
     * Declared lateinit, so reading it before init(), setPlaylist() or savePlaylist() has assigned
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var albumId: String

    /**
     * Chosen per track in playMusic from the track's source, and null until then, so every command
     * that uses it is null-safe.
     */
    private var player: MusicPlayer? = null

    var playlist: ArrayList<MusicEntity>? = null
        private set

    var currentIndex = 0
        private set

    var currentMusic: MusicEntity? = null
        private set

    var isAutoPlayNext = false

    val tag = "MusicPlayManager"

    /**
     * Read from SPUtils at construction through loadPlayMode. The setter stores the label under
     * the same key and notifies every data listener, even when the mode is unchanged.
     */
    var playMode: PlayMode = loadPlayMode()
        set(model) {
            field = model
            SPUtils.put("PlayMode", model.label)
            musicDataListeners.forEach {
                it.onPlayModeChanged(field)
            }
        }

    /**
     * Replaced by a new list on each add or remove rather than changed in place. A listener that
     * registers or unregisters inside a callback therefore does not disturb the forEach already
     * running over the old list.
     */
    private var musicDataListeners: List<PlayMusicDataListener> = ArrayList()
    private val playStateListeners = arrayListOf<PlayStateListener>()

    /**
     * Stored values are labels. An unrecognized label falls back to LOOP, as does the default when
     * nothing is stored.
     */
    private fun loadPlayMode(): PlayMode {
        return when (SPUtils.get("PlayMode", PlayMode.LOOP.label) as String) {
            PlayMode.RANDOM.label -> PlayMode.RANDOM
            PlayMode.LOOP.label -> PlayMode.LOOP
            PlayMode.SINGLE.label -> PlayMode.SINGLE
            else -> PlayMode.LOOP
        }
    }

    /**
     * In RANDOM mode the argument is ignored: random indices are drawn until one differs from
     * currentIndex, and with one track the loop exits at once with 0. Other modes return the index
     * unchanged and leave wrap-around to the caller. Requires a non-null playlist.
     */
    private fun resolveIndex(index: Int): Int {
        return when (playMode) {
            PlayMode.RANDOM -> {
                var ret = Random().nextInt(playlist!!.size)
                // 随机选取与当前不同的一首（仅一首时无法不同）
                while (ret == currentIndex && playlist!!.size > 1) {
                    ret = Random().nextInt(playlist!!.size)
                }
                ret
            }
            else -> {
                index
            }
        }
    }

    fun init() {
        //初始化酷狗播放器
        KuGouMusicPlayer.getInstance().registerCallbacks()
        //初始化太合播放器
        TaiHeMusicPlayer.getInstance().createPlayer()
        //初始化专辑ID为空
        albumId = ""
        //播放器播放状态监听回调
        val playStateListener = object : PlayStateListener {

            override fun onPrepared() {
                playStateListeners.forEach { it.onPrepared() }
            }

            override fun onBufferingStart() {
                playStateListeners.forEach { it.onBufferingStart() }
            }

            override fun onCompletion() {
                LogUtil.i(tag, "onCompletion")
                if (playMode != PlayMode.SINGLE) {
                    // Keeps advancing while playNext fails and stops once currentIndex reaches the
                    // last index. For example, with 3 tracks at index 0, failures at 1 and 2 end
                    // the loop at 2 instead of wrapping forever.
                    while (!playNext()) {
                        if (currentIndex >= playlist!!.size - 1) {
                            break
                        }
                    }
                } else {
                    // Replays through play(), which chooses between resume and restart based on
                    // the player's reported state.
                    play()
                }
                // Forwarded only after the next track has been started, so listeners already see
                // the new currentMusic.
                playStateListeners.forEach { it.onCompletion() }
            }

            override fun onError(code: Int, message: String) {
                LogUtil.i(tag, "onError")
                // Code 202 also shows a toast. Every error is forwarded regardless.
                if (code == 202) {
                    ToastUtils.showToast(Global.getContext(), "当前歌曲无版权")
                }
                playStateListeners.forEach { it.onError(code, message) }
            }

            override fun onPause() {
                LogUtil.i(tag, "onPause")
                playStateListeners.forEach { it.onPause() }
            }

            override fun onPlay() {
                LogUtil.i(tag, "onPlay")
                playStateListeners.forEach { it.onPlay() }
            }

            override fun onProgress(progress: Long, duration: Long) {
                LogUtil.i(tag, "onProgress  progress$progress    duration$duration")
                playStateListeners.forEach { it.onProgress(progress, duration) }
            }

            override fun onStop() {
                LogUtil.i(tag, "onStop")
                playStateListeners.forEach { it.onStop() }
            }

        }
        TaiHeMusicPlayer.getInstance().setListener(playStateListener)
        KuGouMusicPlayer.getInstance().setListener(playStateListener)
    }

    fun addMusicDataListener(onPlayMusicDataListener: PlayMusicDataListener) {
        if (!musicDataListeners.contains(onPlayMusicDataListener)) {
            this.musicDataListeners = musicDataListeners + onPlayMusicDataListener
        }
    }

    fun removeMusicDataListener(onPlayMusicDataListener: PlayMusicDataListener) {
        this.musicDataListeners = musicDataListeners - onPlayMusicDataListener
    }

    fun addPlayStateListener(onPlayStateListener: PlayStateListener) {
        if (!playStateListeners.contains(onPlayStateListener)) {
            playStateListeners.add(onPlayStateListener)
        }
    }

    fun removePlayStateListener(onPlayStateListener: PlayStateListener) {
        playStateListeners.remove(onPlayStateListener)
    }

    fun resume() {
        player?.resume()
    }

    val isPlaying: Boolean
        get() = player?.getPlayState()?.label == PlayState.PLAY.label

    /**
     * Saves the list as the card for albumId and records albumId without changing the live
     * playlist. A null or empty list is only logged, and albumId keeps its value.
     */
    fun savePlaylist(list: ArrayList<MusicEntity>?, albumId: String) {
        if (list.isNullOrEmpty()) {
            LogUtil.i(tag, "saveMusicPlayData is null")
            return
        }
        MusicCardManager.getInstance().saveCard(MusicListDataEntity().also { it.musicListData = list }, albumId)
        this.albumId = albumId
    }

    fun requestPlayUrl(globalId: String, type: Int, key: String, callback: BasePresenter<AudioKugou>) {
        // The result arrives through callback, not as a return value.
        KuGouMusicPlayer.getInstance().searchSong(globalId, type, key, callback)
    }

    fun seekTo(seekTime: Int) {
        player?.seekTo(seekTime)
    }

    fun loadAlbum(albumId: String, bPlay: Boolean) {
        // The stored list is cast to ArrayList, so a card holding another List type throws
        // ClassCastException here.
        val cardData = MusicCardManager.getInstance().getCard(albumId).musicListData as ArrayList<MusicEntity>
        setPlaylist(cardData, albumId, bPlay)
    }

    fun setPlaylist(musicEntityList: ArrayList<MusicEntity>, albumId: String, play: Boolean) {
        LogUtil.i(tag, "setPlayMusic albumId:$albumId")
        LogUtil.i(tag, "setPlayMusic musicEntityList:$musicEntityList")
        // albumId is recorded and the player stopped before the empty check. An empty list
        // therefore still stops playback and changes albumId while the previous playlist stays.
        this.albumId = albumId
        player?.stop()
        if (musicEntityList.isEmpty()) {
            ToastUtils.showToast(Global.getContext(), "没有音频资源")
            return
        }
        this.playlist = musicEntityList
        this.currentMusic = musicEntityList[0]
        this.currentIndex = 0   //从头开始播放
        // When play is true, listeners receive onMusicPlay before onPlaylistSet.
        if (play) {
            playMusic(this.currentMusic)
        }
        musicDataListeners.forEach {
            it.onPlaylistSet(musicEntityList, albumId)
        }
    }

    fun stop() {
        player?.stop()
    }

    val playState: PlayState
        get() = player?.getPlayState() ?: PlayState.NONE

    val position: Long
        get() = player?.getPosition() ?: 0L

    val duration: Long
        get() = player?.getDuration() ?: 0L

    fun pause() {
        isAutoPlayNext = false
        player?.pause()
    }

    fun playPrevious(): Boolean {
        if (playlist != null && playlist!!.isNotEmpty()) {
            // pause() also clears isAutoPlayNext.
            pause()
            // Non-random modes step back one and wrap below 0 to the last index: with 4 tracks at
            // index 0, -1 becomes 3. RANDOM never yields a negative index.
            this.currentIndex = resolveIndex(this.currentIndex - 1)
            if (this.currentIndex < 0) {
                this.currentIndex = this.playlist!!.size - 1
            }

            return playMusic(this.playlist!![this.currentIndex])
        }

        ToastUtils.showToast(Global.getContext(), "播放数据异常")
        return false
    }

    fun playNext(): Boolean {
        if (playlist != null && playlist!!.isNotEmpty()) {
            pause()
            // With 4 tracks at index 3, 4 wraps to 0. The returned playMusic result is what
            // onCompletion uses to decide whether to try again.
            this.currentIndex = resolveIndex(this.currentIndex + 1)
            // 超出队列末尾时回到第一条
            this.currentIndex = if (this.currentIndex < this.playlist!!.size) {
                this.currentIndex
            } else {
                0
            }
            return this.playMusic(playlist!![this.currentIndex])
        }
        ToastUtils.showToast(Global.getContext(), "播放数据异常")
        return false
    }

    fun playIndex(index: Int) {
        LogUtil.i(tag, "play index:$index")
        // An index at or beyond the list size, or a null playlist, is ignored and nothing plays.
        if (playlist != null && index < playlist!!.size) {
            // currentIndex is assigned before playMusic, so onMusicPlay receives the new index.
            currentIndex = index
            playMusic(playlist!![index])
        }
    }

    fun play() {
        isAutoPlayNext = false
        LogUtil.i(tag, "play:$playState")
        // PAUSE resumes at the current position. STOP and NONE restart currentMusic through
        // playMusic. PLAY only logs.
        when (playState) {
            PlayState.PAUSE -> resume()
            PlayState.STOP -> playMusic(currentMusic)
            PlayState.NONE -> playMusic(currentMusic)
            else -> LogUtil.i(tag, "播放异常")
        }
    }

    /**
     * Returns false for a null track, when no player can be chosen, or when play4 fails. In the
     * last two cases listeners are still told about the track with currentIndex, so callers must
     * set currentIndex first.
     */
    private fun playMusic(musicEntity: MusicEntity?): Boolean {
        LogUtil.i(tag, "play musicEntity:$musicEntity")
        if (musicEntity == null) {
            return false
        }
        //保存当前播放音乐
        this.currentMusic = musicEntity
        //根据音乐来源确定播放器
        this.player = when (musicEntity.source) {
            MediaEntity.Source.KUGOU -> KuGouMusicPlayer.getInstance()
            MediaEntity.Source.WEB -> WebMusicPlayer.getInstance()
            MediaEntity.Source.TAI_HE -> TaiHeMusicPlayer.getInstance()
            else -> {
                //数据异常，沿用原播放器
                ToastUtils.showToast(Global.getContext(), "播放数据异常")
                this.player
            }
        }
        if (this.player == null) {
            //通知监听者当前播放音乐
            this.musicDataListeners.forEach {
                it.onMusicPlay(musicEntity, currentIndex)
            }
            //终止  播放
            return false
        }
        //停止播放，准备下一个音频
        this.player!!.stop()
        //启动播放器
        val ret = this.player!!.play4(musicEntity)
        //通知监听者当前播放音乐
        this.musicDataListeners.forEach {
            it.onMusicPlay(musicEntity, currentIndex)
        }
        return ret

    }

    fun removeAt(index: Int) {
        val item = playlist?.get(index)
        val ret = MusicManager.getInstance().deleteById(item?._ID)
        // The index and the list change only if the database delete succeeds.
        if (ret) {
            // Removing the playing track resets currentIndex to 0, and removing an earlier one
            // shifts it down: current 3, remove 1 gives 2. Playback is not stopped.
            if (this.currentIndex == index){
                this.currentIndex =0
            } else if (this.currentIndex >= index) {
                this.currentIndex -= 1
            }
            playlist?.removeAt(index)
        }
    }

}
