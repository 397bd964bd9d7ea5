/*
 * Turns a parsed voice-assistant result (MsgEntity) into a playback action and a chat reply, with
 * each handler writing its reply text, priority, message type and item type back onto the same
 * MsgEntity. dispatch is the entry point: it reads data.search_result_type and routes to one
 * handler, and each handler may call the shared MusicPlayManager, MusicPlayer or WebMusicPlayer
 * singletons before filling in the reply. handleMusicData converts the server's track list into
 * MusicEntity objects stored on data.musicListData. handleDeny can post an EventBus event, request
 * a web search or fall back to handleMusicData. The small setters at the bottom are the only
 * places that write msg, priority, msgType and the item type, and later calls overwrite earlier
 * ones.
 */
package com.renberia.life.ui.activity.music

import android.text.TextUtils
import com.android.baselibrary.entity.EventBusEntity
import com.android.baselibrary.utils.GsonUtils
import com.dravavio.comm.util.LogUtil
import com.renberia.life.entity.MediaEntity
import com.renberia.life.entity.MsgEntity
import com.renberia.life.entity.MusicCardEntity
import com.renberia.life.entity.MusicEntity
import com.renberia.life.manager.ApiRequestBuilder
import com.renberia.life.manager.MusicPlayer
import com.renberia.life.manager.WebMusicPlayer
import com.renberia.life.media.MusicPlayManager
import com.renberia.life.media.PlayMode
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * 音乐控制管理类（单例）
 */
class MusicControlManager {
    /**
     * Log tag used by every LogUtil call in this class except the before/after volume lines in
     * handleVolumeChanged.
     */
    private val tag = "MusicControlManager"

    /**
     * The instance is built on first access of instance and then reused, so all callers share one
     * MusicControlManager; the class itself keeps no state besides tag.
     */
    companion object {
        // 使用 lazy 委托属性实现线程安全的单例
        // 获取单例实例
        val instance: MusicControlManager by lazy { MusicControlManager() }
    }

    /**
     * 音频数据处理
     */
    private fun handleMusicData(msgEntity: MsgEntity) {
        LogUtil.i(tag, "音频数据处理  msgEntity:$msgEntity")
        // The track list comes only from data.music_for_both_empty; a null or empty list takes the
        // not-found path and leaves musicListData unset.
        val musicList = msgEntity.data.music_for_both_empty
        if (musicList == null || musicList.isEmpty()) {
            // 空数据处理
            setNotFoundMessage(msgEntity)
            return
        }

        LogUtil.i(tag, "musicListData:$musicList")

        val musicEntityList = mutableListOf<MusicEntity>()
        // Builds one MusicEntity per server item, keeping the server's order, so index 0 of
        // musicListData matches firstData below.
        musicList.forEachIndexed {
            index, musicData ->

            val musicEntity = MusicEntity.init().apply {
                // A fresh random UUID is generated on every conversion, so the same track received
                // twice gets two different _ID values.
                _ID = UUID.randomUUID().toString()
                name = musicData.title
                category_type = msgEntity.data.category_type

                price = musicData.price
                freeSection = musicData.freeSection
                allSections = musicData.allSections
                payType = musicData.payType
                packageId = musicData.packageId

                // Only the first singer is kept as artist; a null or empty singer list gives an
                // empty string.
                artist = if (musicData.singerInfos != null && musicData.singerInfos.size > 0) {
                    musicData.singerInfos[0].name
                } else {
                    ""
                }

                category_type = msgEntity.data.category_type

                //本地ID
                locationId = musicData.localId

                //全局ID
                if (msgEntity.data.category_type == 0) {
                    // For category 0 the globalId comes from musicId, for every other category
                    // from globalId; the KUGOU branch below sets it from globalId again whatever
                    // the category.
                    globalId = musicData.musicId
                } else {
                    globalId = musicData.globalId
                }

                // imageUrl is only a default: when rawData parses, the cover fields below replace
                // imageMiddle.
                if (!TextUtils.isEmpty(musicData.imageUrl)) {
                    imageMiddle = musicData.imageUrl
                }

                var rawDataBean: MusicCardEntity.RawDataBean? = null
                if (musicData.rawData != null) {
                    // rawData is a JSON string parsed with Gson into RawDataBean; if the parse
                    // returns null, rawData stays unset and the imageUrl value is kept.
                    rawDataBean = GsonUtils.fromJson(
                        musicData.rawData,
                        MusicCardEntity.RawDataBean::class.java
                    )
                    rawData = rawDataBean
                }

                if (rawDataBean != null) {
                    // All three cover sizes are copied as they are, so a null cover_url_middle
                    // replaces the imageUrl set above.
                    imageBig = rawDataBean.cover_url_large
                    imageMiddle = rawDataBean.cover_url_middle
                    imageSmall = rawDataBean.cover_url_small
                }

                albumName = musicData.albumName
                // A null or empty album name becomes "", so later string use of albumName sees a
                // non-null value.
                if (TextUtils.isEmpty(albumName)) {
                    albumName = ""
                }

                // 收藏id
                favoriteId = musicData.favoriteId
                style = musicData.style
                playTime = musicData.playTime

                // Only two source strings are mapped: KUGOU keeps globalId, fileHash and searchKey
                // for lookup, while DMH maps to Source.TAI_HE with resourceKey used as both url
                // and path. Any other value leaves source, url and path as MusicEntity.init() set
                // them.
                when (musicData.source) {
                    "KUGOU" -> {
                        source = MediaEntity.Source.KUGOU
                        globalId = musicData.globalId
                        fileHash = musicData.fileHash
                        searchKey = musicData.searchKey
                    }

                    "DMH" -> {
                        source = MediaEntity.Source.TAI_HE
                        url = musicData.resourceKey
                        path = musicData.resourceKey
                    }
                }

            }

            musicEntityList.add(musicEntity)
        }

        // Safe to index 0 here because the empty case returned earlier.
        val firstData = musicList.get(0)

        msgEntity.data.musicListData = musicEntityList

        // The reply is built only when the first track has at least one singer; otherwise msg
        // keeps whatever value the MsgEntity already carried.
        if (firstData.singerInfos != null && firstData.singerInfos.size > 0) {
            val singer = firstData.singerInfos[0].name
            val title = firstData.title
            buildReplyText(singer, title, msgEntity)
        }

        // A successful track list is shown as a MUSIC item with msgType 80100 and priority 59.
        setPriority(59, msgEntity)
        setMessageType(80100,msgEntity)
        setItemType(MsgEntity.ItemType.MUSIC,msgEntity)

    }

    /**
     * 处理上一曲操作
     */
    private fun handlePrevious(msgEntity: MsgEntity) {
        LogUtil.i(tag, "上一首")
        // The player switches first, then the fixed confirmation is set whatever the playlist
        // holds.
        MusicPlayManager.getInstance().playPrevious()
        setMessage("好的，已切换", msgEntity)
        setPriority(59, msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 处理下一曲操作
     */
    private fun handleNext(msgEntity: MsgEntity) {
        LogUtil.i(tag, "下一首")
        MusicPlayManager.getInstance().playNext()
        setMessage("好的，已切换", msgEntity)
        setPriority(59,msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 处理购买音频操作
     */
    private fun handleBuy(msgEntity: MsgEntity) {
        LogUtil.i(tag, "购买意图")
        setMessage("该资源暂不支持购买", msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
        // applyDefaults sets msgType and item type again to the same values and adds priority 99.
        applyDefaults(99,msgEntity)
    }

    /**
     * 处理切换版本操作
     */
    private fun handleChangeVersion(msgEntity: MsgEntity) {
        LogUtil.i(tag, "换一个版本")
    }

    /**
     * 处理播放操作
     */
    private fun handlePlay(msgEntity: MsgEntity) {
        LogUtil.i(tag, "播放")
        // Only the reply and priority depend on whether a current track exists: 58 with a "nothing
        // playing" text, otherwise 59 with a "continue playing" text.
        if (MusicPlayManager.getInstance().currentMusic == null) {
            setMessage("当前没有正在播放的音频", msgEntity)
            setPriority(58,msgEntity)
        } else {
            setMessage("好的，现在继续播放", msgEntity)
            setPriority(59,msgEntity)
        }
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 处理停止操作
     */
    private fun handlePause(msgEntity: MsgEntity) {
        LogUtil.i(tag, "停止")

        val musicList = MusicPlayManager.getInstance().playlist
        // The "nothing playing" reply is chosen only when the playlist is non-null and empty; both
        // branches use priority 500.
        if (musicList != null && musicList.size == 0) {
            setMessage("当前没有正在播放的音频", msgEntity)
            setPriority(500, msgEntity)
        } else {
            setMessage("好的，已暂停，还想听的话记得跟我说哦", msgEntity)
            MusicPlayManager.getInstance().pause()
            setPriority(500, msgEntity)
        }

        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 增大音量
     */
    private fun handleVolumeUp(msgEntity: MsgEntity) {
        LogUtil.i(tag, "增大音量")
        setMessage("增大音量", msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)

        // Priority follows the player's auto-play-next flag: 58 when it is off, 59 when it is on.
        // applyDefaults also repeats the type settings above.
        if (!MusicPlayManager.getInstance().isAutoPlayNext) {
            applyDefaults(58, msgEntity)
        } else {
            applyDefaults(59, msgEntity)
        }
    }

    /**
     * 减小音量
     */
    private fun handleVolumeDown(msgEntity: MsgEntity) {
        LogUtil.i(tag, "减小音量")
        setMessage("减小音量", msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)

        if (!MusicPlayManager.getInstance().isAutoPlayNext) {
            applyDefaults(58, msgEntity)
        } else {
            applyDefaults(59, msgEntity)
        }

    }

    /**
     * 退出
     */
    private fun handleExit(msgEntity: MsgEntity) {
        LogUtil.i(tag, "停止")
        setMessage("好的，有事再来找晓悟", msgEntity)
        // Playback is stopped outright, not paused, and the reply uses priority 500 like
        // handlePause.
        MusicPlayManager.getInstance().stop()
        setPriority(500, msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 否定词术
     */
    private fun handleDeny(msgEntity: MsgEntity) {
        LogUtil.i(tag, "否定词术")

        // With no current track the reply says nothing is playing with priority 58, and no event,
        // search or negation field is touched.
        if (MusicPlayManager.getInstance().currentMusic == null) {
            // 空数据处理
            setMessage("当前没有正在播放的音频", msgEntity)
            setPriority(58, msgEntity)
        } else {
            val entity = MusicPlayManager.getInstance().currentMusic
            var singer: String? = ""
            var title = ""

            //被否定歌曲
            if (entity != null) {
                title = entity.name
                singer = entity.artist
            }

            // 发送删除歌曲事件
            EventBus.getDefault().post(EventBusEntity("删除歌曲", msgEntity))

            //否定字段都为空时，否定当前歌手
            if (TextUtils.isEmpty(msgEntity.data.not_singer) && TextUtils.isEmpty(msgEntity.data.not_title)) {
                // With both negation fields empty, the current track's artist becomes not_singer,
                // e.g. a track by "A" yields not_singer = "A" for the search below.
                msgEntity.data.not_singer = singer
            }

            val musicList = MusicPlayManager.getInstance().playlist
            setMessageType(0,msgEntity)
            setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
            // With an empty or null playlist the reply depends on category: 0 requests an
            // "inverse" song search from WebMusicPlayer with the negation fields and marks the
            // message isLose, 1 reuses handleMusicData on this MsgEntity (which overwrites msg,
            // priority and types), and any other category keeps just the acknowledgement.
            if (musicList == null || musicList.size < 1) {
                setMessage("好的，晓悟知道了", msgEntity)
                when (msgEntity.data.category_type) {
                    0 -> {
                        WebMusicPlayer.getInstance().loadUrlWithParams(ApiRequestBuilder.buildSongParams("inverse", msgEntity.data.not_singer, msgEntity.data.not_title, 0))
                        setPriority(58, msgEntity)
                        msgEntity.isLose = true
                    }

                    1 -> handleMusicData(msgEntity)
                    else -> {}
                }
            } else {
                if (entity != null) {
                    // The current track's category is copied onto the message, so later handling
                    // treats this reply as that category.
                    msgEntity.data.category_type = entity.category_type
                    if (title == entity.name) {
                        setMessage("好的，晓悟知道了", msgEntity)
                    } else {
                        setMessage("好的，晓悟知道了，来听听"+entity.artist?.trim { it <= ' ' }+"的"+entity.name,msgEntity)
                    }
                    setPriority(59, msgEntity)
                } else {
                    setMessage("好的，晓悟知道了", msgEntity)
                    when (msgEntity.data.category_type) {
                        0 -> {
                            WebMusicPlayer.getInstance().loadUrlWithParams(ApiRequestBuilder.buildSongParams("inverse", msgEntity.data.not_singer, msgEntity.data.not_title, 0))
                            setPriority(58, msgEntity)
                            msgEntity.isLose = true
                        }

                        1 -> handleMusicData(msgEntity)
                        else -> {}
                    }
                }

            }

        }

    }

    /**
     * 单曲循环
     */
    private fun handleSingleLoop(msgEntity: MsgEntity) {
        LogUtil.i(tag, "单曲循环")
        val musicList = MusicPlayManager.getInstance().playlist
        if (musicList == null || musicList.isEmpty()) {
            setMessage("当前没有正在播放的音频", msgEntity)
            setPriority(58, msgEntity)
        } else {
            // The mode changes only when the playlist has items; success uses priority 60, the
            // empty case 58.
            MusicPlayManager.getInstance().playMode = PlayMode.SINGLE
            setMessage("好的，已设置为单曲循环", msgEntity)
            setPriority(60, msgEntity)
        }
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)

    }

    /**
     * 随机播放
     */
    private fun handleShuffle(msgEntity: MsgEntity) {
        LogUtil.i(tag, "随机播放")
        val musicList = MusicPlayManager.getInstance().playlist
        if (musicList == null || musicList.isEmpty()) {
            setMessage("当前没有正在播放的音频", msgEntity)
            setPriority(58, msgEntity)
        } else {
            MusicPlayManager.getInstance().playMode = PlayMode.RANDOM
            setMessage("好的，已设置为随机播放", msgEntity)
            setPriority(60, msgEntity)
        }
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 列表循环
     */
    private fun handleListLoop(msgEntity: MsgEntity) {
        LogUtil.i(tag, "列表循环")
        val musicList = MusicPlayManager.getInstance().playlist
        if (musicList == null || musicList.isEmpty()) {
            setMessage("当前没有正在播放的音频", msgEntity)
            setPriority(58, msgEntity)
        } else {
            MusicPlayManager.getInstance().playMode = PlayMode.LOOP
            setMessage("好的，已设置为列表循环", msgEntity)
            setPriority(60, msgEntity)
        }
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 没有资料
     */
    private fun handleNoData(msgEntity: MsgEntity) {
        LogUtil.i(tag, "没有资料")
        val msg = msgEntity.data.message_for_show
        // The server-supplied message_for_show is shown as is; priority is not set, so the
        // MsgEntity keeps its incoming value.
        setMessage(msg, msgEntity)
        setMessageType(0,msgEntity)
        setItemType(MsgEntity.ItemType.TEXT_LEFT, msgEntity)
    }

    /**
     * 音量改变
     */
    private fun handleVolumeChanged(msgEntity: MsgEntity) {
        LogUtil.i(tag, "音量改变")
        LogUtil.i("Voice before: " + MusicPlayer.getInstance().volume)

        // 控制音量
        var msg = ""
        // 增加音量
        if (msgEntity.data.volume_value > 0) {
            if (MusicPlayer.getInstance().volume >= 1.0f) {
                msg = "当前已经是最大音量"
                msgEntity.msg = msg
            } else {
                msg = "已增大音量"
            }
        } else {
            // 减小音量
            msg = if (MusicPlayer.getInstance().volume <= 0.0f) "当前已静音" else "已降低音量"
        }

        // 当前音量=原音量+改变的音量
        val volume = MusicPlayer.getInstance().volume + msgEntity.data.volume_value
        // 调整播放器音量
        MusicPlayer.getInstance().setVolume3(volume)

        // Sets the final text for both branches, including the value already assigned in the
        // maximum-volume case.
        msgEntity.msg = msg
        if (!MusicPlayManager.getInstance().isAutoPlayNext) {
            applyDefaults(58, msgEntity)
        } else {
            applyDefaults(59, msgEntity)
        }
        LogUtil.i("Voice after: " + MusicPlayer.getInstance().volume)
    }

    /**
     * 音量调到
     */
    private fun handleVolumeSet(msgEntity: MsgEntity) {
        LogUtil.i(tag, "音量调到:" + msgEntity.data.volume_value)
        var msg = ""
        when {
            // Exact float comparisons: only 0f and 1f get the mute and maximum texts; any other
            // value, e.g. 0.5f, is passed to setVolume3 unchanged with the generic "adjusted"
            // text.
            msgEntity.data.volume_value == 0f -> {
                MusicPlayer.getInstance().setVolume3(0.0f)
                msg = "已静音"
            }
            msgEntity.data.volume_value == 1f -> {
                MusicPlayer.getInstance().setVolume3(1.0f)
                msg = "已调到最大音量"
            }
            else -> {
                MusicPlayer.getInstance().setVolume3(msgEntity.data.volume_value)
                msg = "音量已调整"
            }
        }

        msgEntity.msg = msg
        if (!MusicPlayManager.getInstance().isAutoPlayNext) {
            applyDefaults(58, msgEntity)
        } else {
            applyDefaults(59, msgEntity)
        }
    }

    /**
     * 行为分发
     */
    fun dispatch(msgEntity: MsgEntity) {
        val searchResultType = msgEntity.data.search_result_type
        LogUtil.i(tag, "searchResultType:$searchResultType")
        // Values with no branch leave the MsgEntity untouched. 80111 and 80120 share handleExit,
        // and 80121 through 80124 all go to handleBuy.
        when (searchResultType) {
            80100 -> handleMusicData(msgEntity)
            80103 -> handlePrevious(msgEntity)
            80105 -> handleNext(msgEntity)
            80106 -> handleChangeVersion(msgEntity)
            80109 -> handlePlay(msgEntity)
            80110 -> handlePause(msgEntity)
            80111 -> handleExit(msgEntity)
            80112 -> handleVolumeUp(msgEntity)
            80113 -> handleVolumeDown(msgEntity)
            80115 -> handleDeny(msgEntity)
            80116 -> handleSingleLoop(msgEntity)
            80117 -> handleShuffle(msgEntity)
            80118 -> handleListLoop(msgEntity)
            80119 -> handleNoData(msgEntity)
            80120 -> handleExit(msgEntity)
            80121 -> handleBuy(msgEntity)
            80122 -> handleBuy(msgEntity)
            80123 -> handleBuy(msgEntity)
            80124 -> handleBuy(msgEntity)
            80300 -> handleVolumeChanged(msgEntity)
            80301 -> handleVolumeSet(msgEntity)
        }
    }

    /**
     * 设置为左侧文本消息并设置优先级
     */
    fun applyDefaults(priority: Int, msgEntity: MsgEntity) {
        // Public so callers outside can force a plain left-side text reply; it always resets
        // msgType to 0 and overwrites any earlier priority.
        msgEntity.setType2(MsgEntity.ItemType.TEXT_LEFT)
        msgEntity.msgType = 0
        msgEntity.priority = priority
    }

    /**
     * 设置消息
     */
    private fun setMessage(msg: String, msgEntity: MsgEntity) {
        msgEntity.msg = msg
    }

    /**
     * 处理消息类型
     */
    private fun setMessageType(msgType: Int, msgEntity: MsgEntity) {
        msgEntity.msgType = msgType
    }

    /**
     * 构建回复语
     */
    private fun buildReplyText(singer: String, title: String, msgEntity: MsgEntity) {
        // Category picks the template: 0 combines singer and title, e.g. singer "A" and title "B"
        // give "好的，A的B"; 1, 6, 7 and 10 use only the title; 4, 5, 8, 9 and 30 to 38 use fixed
        // texts; any other category gets the fallback hint.
        when (msgEntity.data.category_type) {
            0 -> setMessage("好的，$singer" + "的" + title, msgEntity)

            1 -> setMessage("好的，$title", msgEntity)

            4 -> setMessage("好的，来听个笑话吧", msgEntity)

            5 -> setMessage("好的，来听个段子吧", msgEntity)

            6 -> setMessage("好的，来听听" + title + "吧", msgEntity)

            7 -> setMessage("好的，来听听" + title + "吧", msgEntity)

            8 -> setMessage("好的，听听健康养生小课堂吧", msgEntity)

            9 -> setMessage("好的，来听听这出戏曲吧", msgEntity)

            10 -> setMessage("好的，来听听" + title + "吧", msgEntity)

            30 -> setMessage("好的，来听听资讯吧", msgEntity)

            31 -> setMessage("好的，来听听社会资讯吧", msgEntity)

            32 -> setMessage("好的，来听听民生资讯吧", msgEntity)

            33 -> setMessage("好的，来听听国内资讯吧", msgEntity)

            34 -> setMessage("好的，来听听国际资讯吧", msgEntity)

            35 -> setMessage("好的，来听听财经资讯吧", msgEntity)

            36 -> setMessage("好的，来听听体育资讯吧", msgEntity)

            37 -> setMessage("好的，来听听科技资讯吧", msgEntity)

            38 -> setMessage("好的，来听听娱乐资讯吧", msgEntity)

            else -> setMessage("晓悟刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”", msgEntity)
        }
    }

    /**
     * 设置没有找到消息
     */
    private fun setNotFoundMessage(msgEntity: MsgEntity) {
        when (msgEntity.data.category_type) {
            0 -> msgEntity.msg =("抱歉，没有找到您要听的歌曲，试试换一个吧！")

            1 -> msgEntity.msg =("抱歉，该资源暂时无法播放！")

            4 -> msgEntity.msg =("抱歉，该资源暂时无法播放！")

            5 -> msgEntity.msg =("抱歉，该资源暂时无法播放！")

            6 -> msgEntity.msg =("抱歉，没有找到您想听的故事，试试换一个吧！")

            7 -> msgEntity.msg =("抱歉，没有找到您想听的儿歌，试试换一个吧！")

            8 -> msgEntity.msg =("抱歉，该资源暂时无法播放！")

            9 -> msgEntity.msg =("抱歉，该资源暂时无法播放！")

            10 -> msgEntity.msg =("抱歉，该资源暂时无法播放！")

            30,31,32,33,34,35,36,37,38 -> msgEntity.msg =("抱歉，没有找到您要听的内容，试试换一个吧！")

            else -> msgEntity.msg =("晓悟刚才开小差啦，如果想听音乐的话，试试跟我说：“我想听周杰伦的东风破”")
        }

        // The category text chosen above is replaced by message_for_show, so the shown reply is
        // always the server's text.
        msgEntity.msg =(msgEntity.data.message_for_show)

        // Not-found replies always end as TEXT_LEFT with msgType 0 and priority 99, whatever the
        // category.
        msgEntity.priority = (99)
        msgEntity.msgType = (0)
        msgEntity.setType2(MsgEntity.ItemType.TEXT_LEFT)
    }

    /**
     * 设置优先级
     */
    private fun setPriority(priority: Int, msgEntity: MsgEntity) {
        // Overwrites the priority outright; the handlers call it after setting the message, so the
        // last call wins.
        msgEntity.priority = priority
    }

    /**
     * 设置ItemType
     */
    private fun setItemType(itemType: MsgEntity.ItemType, msgEntity: MsgEntity) {
        // Goes through setType2 instead of assigning the field, the same as applyDefaults and
        // setNotFoundMessage.
        msgEntity.setType2(itemType)
    }
}
