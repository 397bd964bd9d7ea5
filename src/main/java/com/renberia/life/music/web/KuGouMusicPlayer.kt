/*
 * Adapts a remote music SDK to the MusicPlayer contract as a process-wide singleton. Construction
 * authenticates and authorizes with the SDK. play4 plays directly when the entity has both
 * locationId and fileHash. Otherwise it sends a signed keyword search, picks the result flagged
 * isPlay, merges it into the entity and calls play4 again. The SDK listeners attached by
 * registerCallbacks keep playState and position current and forward events to the single
 * PlayStateListener, so registerCallbacks and setListener must both be called before events can
 * reach callers.
 */
package com.renberia.life.music.web

import android.text.TextUtils
import com.android.baselibrary.common.AppConfig
import com.android.baselibrary.utils.AppUtils
import com.dravavio.comm.Global
import com.dravavio.comm.util.GsonUtil
import com.dravavio.comm.util.LogUtil
import com.dravavio.comm.util.ToastUtils
import com.zaltatro.opensdk.api.PlayerApi
import com.zaltatro.opensdk.callback.PlayerListener
import com.zaltatro.opensdk.callback.SongListener
import com.zaltatro.opensdk.callback.StatusListener
import com.zaltatro.opensdk.core.SdkFacade
import com.zaltatro.opensdk.kgmusicaidlcop.entity.ClientInfo
import com.zaltatro.opensdk.kgmusicaidlcop.entity.Data
import com.zaltatro.opensdk.log.PlayMode
import com.renberia.life.bean.AudioKugou
import com.renberia.life.callback.BasePresenter
import com.renberia.life.entity.MusicEntity
import com.renberia.life.manager.ApiRequestBuilder
import com.renberia.life.media.PlayState
import com.renberia.life.media.PlayStateListener
import com.renberia.life.presenter.ReportPresenter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.roundToInt

class KuGouMusicPlayer : MusicPlayer {

    private val TAG = "KuGouMusicPlayImpl"

    /**
     * Created on first access; the init block touches it, so the SDK facade exists as soon as the
     * singleton is built.
     */
    private val openPlaySdk: PlayerApi by lazy {
        SdkFacade.getInstance(Global.getContext())
    }

    /**
     * Written by the SDK callbacks, stop() and setCurrentState; resume() and the onPause callback
     * both read it to decide what to do.
     */
    private var playState = PlayState.NONE

    /**
     * Only onProgressUpdate and setPosition write this, so getPosition returns the last time the
     * SDK reported rather than querying the SDK.
     */
    private var position: Long = 0

    private var listener: PlayStateListener? = null

    init {
        openPlaySdk.setLogEnabled(AppConfig.isDebug)
        val clientInfo = ClientInfo(
            AppConfig.getApplication().packageName,//包名
            AppUtils.getVerCode(),//号码
            "backups_code",
            0.0,
            0.0
        )
        // The authentication result code is only logged; construction goes on to authorize
        // whatever it returns.
        val code =
            openPlaySdk.accountApi.authenticate("YOUR_KUGOU_APP_ID", "YOUR_KUGOU_APP_KEY", AppConfig.getApplication(), clientInfo)

        LogUtil.i(TAG, "init code:$code")

        // Every status callback here only logs, so authorization success or failure does not
        // change playState or block later calls.
        openPlaySdk.accountApi.authorize("YOUR_KUGOU_APP_ID", "YOUR_KUGOU_APP_KEY", object :
            StatusListener {
            override fun onStatusChanged(status: Int) {
                LogUtil.i(TAG, "授权失败:$code")
            }

            override fun onReady() {
                LogUtil.i(TAG, "onLostConn")
            }

            override fun onEnd() {
                LogUtil.i(TAG, "已经初始化了")
            }

            override fun onProgress(curLastTime: Int) {
                LogUtil.i(TAG, "授权成功:$curLastTime")

            }

        })
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so the first getInstance call builds exactly one
         * player and runs the authentication once per process.
         */
        private val INSTANCE: KuGouMusicPlayer by lazy {

            KuGouMusicPlayer()
        }

        fun getInstance(): KuGouMusicPlayer {
            return INSTANCE
        }
    }

    /**
     * Only progress updates carry data onward; the other song events are just logged.
     */
    private val playCallback: SongListener = object : SongListener {
        override fun onSongInfo(bmp: String?, imgUrl: String?) {
            LogUtil.i(TAG, "onCoverGet")
        }

        override fun onSongLoaded(songInfo: Data.Song?) {
            LogUtil.i(TAG, "onInitInfo")
        }

        override fun onSongError(error: Int) {
            LogUtil.i(TAG, "onBlockByOthersCodes")
        }

        override fun onSongChanged(newSongInfo: Data.Song?) {
            LogUtil.i(TAG, "onNewSongUpdate")
        }

        override fun onProgressUpdate(currTime: Long, cacheTime: Long, source: Int) {
            LogUtil.i(TAG, "onProgressUpdate")
            // Kept so getPosition answers without an SDK call; the same time and cache time go to
            // the listener.
            this@KuGouMusicPlayer.position = currTime
            listener?.onProgress(currTime, cacheTime)
        }

        override fun onPlaylistLoaded(songList: List<Data.Song>?, source: Int) {
            LogUtil.i(TAG, "onPlayListChanged")
        }

    }

    /**
     * Sdk的全局回调
     */
    private val sdkCallback: PlayerListener = object : PlayerListener {
        // The SDK's start event is reported to callers as onPrepared, not onPlay.
        override fun onStart() {
            LogUtil.i(TAG, "onBufferingEnd")
            listener?.onPrepared()
        }

        override fun onSourceChanged(playMode: PlayMode?) {
            LogUtil.i(TAG, "onPlayModeChange")
        }

        override fun onStop() {
            LogUtil.i(TAG, "onSeekComplete")
        }

        override fun onPrepared() {
            LogUtil.i(TAG, "onPrepared")
        }

        override fun onBufferingStart() {
            LogUtil.i(TAG, "onBufferingStart")
            listener?.onBufferingStart()
        }

        override fun onCompletion() {
            LogUtil.i(TAG, "onCompletion")
            // Completion resets to NONE rather than PAUSE, so a later resume() does nothing until
            // play4 is called again.
            playState = PlayState.NONE
            listener?.onCompletion()
        }

        override fun onError(what: Int, msg: String?) {
            LogUtil.i(TAG, "onError:" + what + "    " + msg)
            // A null message is passed on as an empty string, because the listener takes a
            // non-null message.
            playState = PlayState.STOP
            listener?.onError(what, msg ?: "")

        }

        override fun onPause() {
            LogUtil.i(TAG, "onPause")
            // stop() pauses the SDK, which can echo back an onPause; this guard keeps STOP from
            // being overwritten with PAUSE, which would let resume() restart a stopped track.
            if (getCurrentState() != PlayState.STOP) {
                playState = PlayState.PAUSE
                listener?.onPause()
            }
        }

        override fun onPlay() {
            LogUtil.i(TAG, "onPlay")
            playState = PlayState.PLAY
            listener?.onPlay()
        }
    }

    /**
     * Returns the first list entry with isPlay set, or null when the result, its data or its list
     * is missing or empty, or when no entry is flagged. For example, entries flagged false, true,
     * true return the second one.
     */
    private fun findPlayingInfo(audioKugou: AudioKugou?): AudioKugou.Data.AudioInfo? {
        audioKugou?.data?.lists?.let {
            if (it.isNotEmpty()) {
                audioKugou.data.lists.forEach { audio ->
                    if (audio.isPlay) {
                        return audio
                    }
                }
            }
        }
        return null
    }

    private fun reportPlay(
        locationId: String,
        categoryType: Int,
        searchKey: String,
        authCode: Int,
        audioKugou: AudioKugou?
    ) {
        // Each report builds a new ReportPresenter. Direct play reports the SDK's result code and
        // no search data, while a successful search reports code 0 with the full result.
        ReportPresenter(null).load(
            ApiRequestBuilder.buildKugouSyncParams(
                locationId,
                categoryType,
                searchKey,
                authCode,
                audioKugou
            )
        )
    }

    override fun getPosition(): Long {
        return position
    }

    /**
     * 播放
     */
    override fun play4(musicEntity: MusicEntity?): Boolean {

        // Null input shows a toast and returns false; this is the only path where play4 returns
        // false.
        if (musicEntity == null) {
            ToastUtils.showToast(Global.getContext(), "播放数据异常")

            return false
        }
        LogUtil.i(
            TAG,
            "musicEntity.locationId：" + musicEntity.locationId + "   musicEntity.fileHash：" + musicEntity.fileHash
        )

        // Both identifiers must be non-empty to skip the search. The lambda reports the SDK's play
        // code and returns true to the SDK.
        if (!TextUtils.isEmpty(musicEntity.locationId) && !TextUtils.isEmpty(musicEntity.fileHash)) {
            openPlaySdk.authCallback.playSingSong(
                musicEntity.locationId,
                musicEntity.fileHash
            ) { code ->
                LogUtil.i(TAG, "play code:$code  ")
                reportPlay(
                    musicEntity.locationId, musicEntity.category_type,
                    musicEntity.searchKey, code, null
                )
                true
            }
        } else {
            //先查询，得到信息后再播放
            searchSong(
                musicEntity.globalId,
                musicEntity.category_type,
                musicEntity.searchKey,
                object : BasePresenter<AudioKugou>() {
                    // A failed search arrives here as null, and findPlayingInfo then yields null,
                    // so nothing is played.
                    override fun onSuccess(t: AudioKugou?, isEmpty: Boolean) {
                        var entity:MusicEntity?=null
                        val audioInfo: AudioKugou.Data.AudioInfo? = findPlayingInfo(t)
                        if (audioInfo!=null){
                            entity=  audioInfo.mergeToMusicEntity(musicEntity)
                        }
                        if (audioInfo != null) {
                            // Re-entering play4 with the merged entity takes the direct branch
                            // only if the merge filled both locationId and fileHash; otherwise it
                            // searches again.
                            play4(entity)
                        }
                    }
                })
        }

        // The search branch returns true at once, before the asynchronous search has succeeded or
        // failed.
        return true
    }

    override fun getDuration(): Long {
        // Reads the SDK position API's value; seekTo divides by it as the track length.
        return openPlaySdk.positionApi.position
    }

    fun getListener(): PlayStateListener? {
        return listener
    }

    fun getCurrentState(): PlayState {
        return playState
    }

    fun getTag(): String {
        return TAG
    }

    /**
     * 注册监听的回调
     */
    fun registerCallbacks() {
        // Without these two registrations, playState and position never change in response to SDK
        // events.
        openPlaySdk.positionApi.setPositionCallback(playCallback)
        openPlaySdk.playbackControl.setCallback(sdkCallback)
    }

    private fun escapeJson(value: String): String {
        // Backslashes are doubled before quotes are escaped, so the added escapes are not doubled
        // again. For example, a"b\ becomes a\"b\\, while the reverse order would give a\\"b\\ and
        // break the JSON string.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    fun searchSong(
        globalId: String,
        categoryType: Int,
        key: String,
        callback: BasePresenter<AudioKugou>
    ) {
        val request = KuGouMusicPlayer.SearchRequest.Search

        val path = request.getPath()
        // The %1$s placeholder in the template takes the escaped keyword. For example, the key ab
        // yields "keyword":"ab" with page 1 and page size 60.
        val body = request.getBodyTemplate().replace("%1\$s", escapeJson(key))

        openPlaySdk.settings.requestWithSignature(
            request.getCommand(),
            path,
            request.getVersion(),
            body,
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    LogUtil.i(TAG, "search onFailure")
                    // A transport failure is passed on as a null result, which play4's presenter
                    // treats as nothing to play.
                    callback?.onSuccess(null, false)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // A missing body gives null JSON; string() reads and consumes the body, so it
                    // is read only once.
                    val json = response.body()?.string()
                    LogUtil.i(TAG, "search onSuccess json:$json")
                    val audioKugou = GsonUtil.fromJson(json, AudioKugou::class.java)
                    // Only a non-empty list reaches the callback and is reported with code 0. An
                    // empty or unparsable reply shows a toast and never invokes the callback.
                    if (audioKugou?.data?.lists?.isNotEmpty() == true) {
                        callback?.onSuccess(audioKugou, false)
                        reportPlay(
                            globalId,
                            categoryType,
                            key,
                            0,
                            audioKugou
                        )
                    } else {
                        ToastUtils.showToast(Global.getContext(), "该音频暂无资源")
                    }

                }
            })
    }

    fun setListener(onPlayStateListener: PlayStateListener) {
        this.listener = onPlayStateListener
    }

    fun setPosition(position: Long) {
        this.position = position
    }

    /**
     * Overriding the state here changes how resume() and the onPause callback behave.
     */
    fun setCurrentState(state: PlayState) {
        this.playState = state
    }

    /**
     * 暂停
     */
    override fun pause() {
        // Only asks the SDK to pause; playState becomes PAUSE when the onPause callback arrives.
        openPlaySdk.playbackControl.pause()
    }

    /**
     * 恢复播放
     */
    override fun resume() {
        // Resume is ignored unless the last recorded state is PAUSE, so NONE, STOP and PLAY do
        // nothing.
        if (playState == PlayState.PAUSE) {
            openPlaySdk.playbackControl.play()
        }
    }

    /**
     * 定位播放
     */
    override fun seekTo(positon: Int) {
        // 换算为占总时长的百分比
        val duration = getDuration()
        // A non-positive length would make the percentage meaningless, so the seek is skipped.
        if (duration <= 0) {
            return
        }
        // The SDK seeks by whole percent. For example, position 30000 with duration 120000 gives
        // 25. Both values must use the same unit.
        val seek = (positon.toFloat() / duration * 100).roundToInt()
        openPlaySdk.playbackControl.seek(seek)
    }

    /**
     * 停止播放
     */
    override fun stop() {
        // STOP is set before the SDK pause so the echoed onPause callback sees STOP and keeps it.
        playState = PlayState.STOP
        openPlaySdk.playbackControl.pause()
        listener?.onStop()
    }

    override fun getPlayState(): PlayState {
        return playState
    }

    /**
     * Holds the gateway command, path, version and a JSON body template with a %1$s keyword slot;
     * Search is the only entry.
     */
    enum class SearchRequest(

        /**
         * 获取命令
         */
        private val command: String,

        /**
         * 获取路径
         */
        private val path: String,

        /**
         * 获取版本
         */
        private val version: Int,

        /**
         * 获取请求体的模板
         */
        private val bodyTemplate: String
    ) {
        //搜索音频
        Search(
            "shareplugin.searchsong", "/gw", 1,
            "{\"fromMiniSdk\":1,\"keyword\":\"%1\$s\",\"page\":1,\"pagesize\":60,\"cover\":1}"
        );

        fun getBodyTemplate(): String {
            return bodyTemplate
        }

        fun getCommand(): String {
            return command
        }

        fun getPath(): String {
            return path
        }

        fun getVersion(): Int {
            return version
        }

    }
}
