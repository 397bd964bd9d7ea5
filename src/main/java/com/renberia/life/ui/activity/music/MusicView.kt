/*
 * Shows one music message as a card with title, singer, source and pay icons, album art and a seek
 * bar, and drives the shared MusicPlayManager from its buttons. bindMsg stores the message and
 * list position and fills the card from the first entry. If the manager already holds this album,
 * it listens for playback state and copies the current track into the view; otherwise it listens
 * for playlist data. Only the card whose position equals the class-wide playingPosition reacts to
 * player callbacks, or to any button other than play/pause. Each reaction is posted to the
 * main-thread handler before it touches views.
 */
package com.renberia.life.ui.activity.music

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.android.baselibrary.R
import com.android.baselibrary.ui.dialog.AroundDialog
import com.android.baselibrary.utils.LibUIUtils
import com.android.baselibrary.utils.ViewUtils
import com.dravavio.comm.Global
import com.dravavio.comm.util.LogUtil
import com.dravavio.comm.util.ToastUtils
import com.renberia.life.adapter.MusicListAdapter
import com.renberia.life.binding.MusicCardBinding
import com.renberia.life.binding.RecyclerRefreshTextBinding
import com.renberia.life.entity.MediaEntity
import com.renberia.life.entity.MsgEntity
import com.renberia.life.entity.MusicCardEntity
import com.renberia.life.entity.MusicEntity
import com.renberia.life.media.MusicPlayManager
import com.renberia.life.media.PlayMode
import com.renberia.life.media.PlayMusicDataListener
import com.renberia.life.media.PlayState
import com.renberia.life.media.PlayStateListener
import com.renberia.life.util.DateTimeUtil
import com.bumptech.glide.Glide

class MusicView : FrameLayout, View.OnClickListener {
    /**
     * Also read by SeekBarListener for its log lines.
     */
    val TAG = "MusicView"
    /**
     * The card's position in its list, set by bindMsg; compared with playingPosition to decide
     * whether this card is the active one.
     */
    var currentPosition: Int = 0
    var currentCardEntity: MusicCardEntity? = null
    var msg: MsgEntity? = null
    /**
     * Album-art rotation. It is created on the first onPlay, resumed on later ones, and paused on
     * pause, stop and error.
     */
    var mObjectAnimator: ObjectAnimator? = null
    var mMusicCardBinding: MusicCardBinding? = null
    var musicCollect: View? = null
    
    companion object {
        /**
         * Shared by every MusicView instance, so at most one position counts as playing. Example:
         * cards at positions 0, 1 and 2; pressing play on card 2 sets this to 2, and cards 0 and 1
         * then ignore callbacks. It starts at -1, so no card matches until a play press or a
         * bindMsg for the loaded album.
         */
        private var playingPosition = -1
    }

    constructor(context: Context) : this(context, null)

    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Inflates the card layout, binds it, and routes all six control clicks to onClick and
     * seek-bar drags to SeekBarListener.
     */
    init {
        val contentView = FrameLayout.inflate(context, R.layout.layout_music_card, null)
        addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mMusicCardBinding = DataBindingUtil.bind<MusicCardBinding>(contentView)
        mMusicCardBinding!!.previousButton.setOnClickListener(this)
        mMusicCardBinding!!.nextButton.setOnClickListener(this)
        mMusicCardBinding!!.playPauseButton.setOnClickListener(this)
        mMusicCardBinding!!.loopModeButton.setOnClickListener(this)
        mMusicCardBinding!!.listButton.setOnClickListener(this)
        mMusicCardBinding!!.payIcon.setOnClickListener(this)
        musicCollect = mMusicCardBinding!!.favoriteButton
        mMusicCardBinding!!.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        ViewUtils.loadImage(mMusicCardBinding!!.albumImage, R.mipmap.music_pic_default)
    }

    fun isPlayingCurrentPosition(): Boolean {
        return playingPosition == currentPosition
    }

    /**
     * 切换播放模式：LOOP -> SINGLE -> RANDOM -> LOOP
     */
    private fun switchPlayMode() {
        // Sets the icon right away instead of waiting for onPlayModeChanged, which only updates
        // the active card and goes through a posted handler step.
        when (MusicPlayManager.getInstance().playMode) {
            PlayMode.LOOP -> MusicPlayManager.getInstance().playMode = PlayMode.SINGLE
            PlayMode.SINGLE -> MusicPlayManager.getInstance().playMode = PlayMode.RANDOM
            PlayMode.RANDOM -> MusicPlayManager.getInstance().playMode = PlayMode.LOOP
        }
        updatePlayModeIcon()
    }

    private val playerCallback = object : PlayMusicDataListener {
        // Requires bindMsg to have run first, because msg is dereferenced with !!. A playlist for
        // another album rebinds the same message at the same position, which resets the card to
        // its first entry.
        override fun onPlaylistSet(musicEntities: List<MusicEntity>?, albumId: String) {
            if (albumId != msg?.get_ID()) {
                bindMsg(msg!!, currentPosition)
            }
        }

        override fun onMusicPlay(entity: MusicEntity?, position: Int) {
            // Looks up the card entry at the player's index in this message's list; getOrNull
            // yields null when the index is out of range.
            currentCardEntity = msg?.data?.music_for_both_empty?.getOrNull(position)
            if (isPlayingCurrentPosition()) {
                LogUtil.i(TAG, "onPlayMusicChange:$entity")
                entity?.let {
                    Global.getMainThreadHandler().post { setMusicUi(entity) }
                }
            }
        }

        override fun onPlayModeChanged(module: PlayMode) {
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post { updatePlayModeIcon() }
            }
        }
    }

    /**
     * Resets the card to an idle state: zeroed, disabled seek bar, stop image on the play button,
     * and default art. The source icon is chosen from the card's source string, and unknown
     * sources get the local icon. The singer text is left unchanged when there are no singer
     * infos.
     */
    private fun bindCard(card: MusicCardEntity) {
        currentCardEntity = card
        mMusicCardBinding!!.seekBar.max = 10000
        mMusicCardBinding!!.seekBar.progress = 0
        mMusicCardBinding!!.seekBar.secondaryProgress = 0
        mMusicCardBinding!!.currentTimeText.text = "0:00"
        mMusicCardBinding!!.durationText.text = "0:00"
        mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
        mMusicCardBinding!!.titleText.text = card.title
        if (card.singerInfos != null && card.singerInfos.isNotEmpty()) {
            mMusicCardBinding!!.singerText.text = card.singerInfos[0].name
        }
        mMusicCardBinding!!.seekBar.isEnabled = false
        ViewUtils.loadImage(mMusicCardBinding!!.albumImage, R.mipmap.music_pic_default)
        when (card.source) {
            "XMLY", "HIMALAYA" -> mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_ximalaya)
            "LAZY_BOOK" -> mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_logo_lazy)
            "QIWU" -> mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_web)
            "KUGOU" -> mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_kugou)
            "KOU_DAI" -> mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_pocketstory)
            else -> mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_local)
        }
    }

    /**
     * There are two paths. If the manager holds another album, it stops that album, claims
     * playingPosition, swaps the data listener for the state listener and loads this message's
     * album, then returns. If it already holds this album, it claims playingPosition and toggles
     * pause or play.
     */
    private fun togglePlayPause() {
        mMusicCardBinding!!.seekBar.isEnabled = true
        val albumId = MusicPlayManager.getInstance().albumId
        // The play image and the animated thumb are set before loading, so the card looks busy
        // until onPrepared or onPlay swaps in the plain thumb.
        if (albumId != msg?.get_ID()) {
            mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_play)
            mMusicCardBinding!!.seekBar.thumb = resources.getDrawable(R.drawable.music_seek_thumb_anim)
            MusicPlayManager.getInstance().stop()
            playingPosition = currentPosition
            MusicPlayManager.getInstance().removeMusicDataListener(playerCallback)
            MusicPlayManager.getInstance().addPlayStateListener(playbackCallback)
            MusicPlayManager.getInstance().loadAlbum(msg!!.get_ID(), true)
            return
        }
        playingPosition = currentPosition
        if (MusicPlayManager.getInstance().isPlaying) {
            mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
            // Pauses the rotation at once, in addition to the posted pause from the onPause
            // callback.
            mObjectAnimator?.pause()
            MusicPlayManager.getInstance().pause()
        } else {
            mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_play)
            MusicPlayManager.getInstance().play()
        }
    }

    private fun updatePlayModeIcon() {
        when (MusicPlayManager.getInstance().playMode) {
            PlayMode.LOOP -> mMusicCardBinding!!.loopModeButton.setImageResource(R.mipmap.music_icon_listloop)
            PlayMode.SINGLE -> mMusicCardBinding!!.loopModeButton.setImageResource(R.mipmap.music_icon_singlecycle)
            PlayMode.RANDOM -> mMusicCardBinding!!.loopModeButton.setImageResource(R.mipmap.music_icon_random)
        }
    }

    /**
     * Does nothing when the manager's playlist is null or empty. Otherwise it shows the playlist
     * in a bottom dialog with refresh and load-more turned off, and tapping firstText closes the
     * dialog.
     */
    private fun showMusicList() {
        val musicEntities = MusicPlayManager.getInstance().playlist
        if (musicEntities != null && musicEntities.isNotEmpty()) {
            val contentView = FrameLayout.inflate(context, R.layout.layout_music_list, null)
            val recyclerRefreshTextBinding = DataBindingUtil.bind<RecyclerRefreshTextBinding>(contentView)

            val musicListAdapter = MusicListAdapter(context, recyclerRefreshTextBinding?.recyclerView)
            recyclerRefreshTextBinding?.refreshLayout?.setEnableRefresh(false)
            recyclerRefreshTextBinding?.refreshLayout?.setEnableLoadmore(false)
            recyclerRefreshTextBinding?.refreshLayout?.setLoadMoreText("")
            recyclerRefreshTextBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerRefreshTextBinding?.recyclerView?.adapter = musicListAdapter
            musicListAdapter.setMessage(msg)

            val aroundDialog = AroundDialog.create(context, R.style.AroundDialog)
            recyclerRefreshTextBinding?.firstText?.setOnClickListener { aroundDialog.dismiss() }
            musicListAdapter.setData(musicEntities)
            LogUtil.i(TAG, "musicListAdapter.data:${musicListAdapter.data}")
            aroundDialog.setContent(contentView)
                    .setBackgroundTransparency()
                    .setGravity(Gravity.BOTTOM)
                    .setHideAllButton()
                    .show()
            LogUtil.i(TAG, "showMusicList:${msg!!.get_ID()}")
        }
    }

    /**
     * The favorite star depends on whether favoriteId is empty. Pay types 1 and 2 show the pay
     * icon unless freeSection is 1. Most source branches below then hide the pay icon again;
     * KOU_DAI and LAZY_BOOK keep whatever the pay rule set.
     */
    private fun setMusicUi(entity: MusicEntity) {
        if (TextUtils.isEmpty(entity.favoriteId)) {
            mMusicCardBinding!!.favoriteButton.setImageResource(R.mipmap.game_icon_star2)
        } else {
            mMusicCardBinding!!.favoriteButton.setImageResource(R.mipmap.game_icon_star)
        }
        mMusicCardBinding!!.titleText.text = entity.name
        mMusicCardBinding!!.singerText.text = entity.artist
        if (entity.payType == 0x01 || entity.payType == 0x02) {
            mMusicCardBinding!!.payIcon.visibility = View.VISIBLE
            if (entity.freeSection == 0x01) {
                mMusicCardBinding!!.payIcon.visibility = View.GONE
                mMusicCardBinding!!.payIcon.setImageResource(R.mipmap.music_icon_pay_gray)
            } else {
                mMusicCardBinding!!.payIcon.setImageResource(R.mipmap.music_icon_pay)
            }
        } else {
            mMusicCardBinding!!.payIcon.visibility = View.GONE
        }
        updatePlayModeIcon()
        // Sources not listed leave sourceIcon showing whatever it had before.
        when (entity.source) {
            MediaEntity.Source.WEB, MediaEntity.Source.TAI_HE -> {
                mMusicCardBinding!!.payIcon.visibility = View.GONE
                mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_web)
            }
            MediaEntity.Source.XIAO_YA, MediaEntity.Source.HIMALAYA -> {
                mMusicCardBinding!!.payIcon.visibility = View.GONE
                mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_ximalaya)
            }
            MediaEntity.Source.KUGOU -> {
                mMusicCardBinding!!.payIcon.visibility = View.GONE
                mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_kugou)
            }
            MediaEntity.Source.KOU_DAI -> {
                mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_pocketstory)
            }
            MediaEntity.Source.LAZY_BOOK -> {
                mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_logo_lazy)
            }
            MediaEntity.Source.LOCATION -> {
                mMusicCardBinding!!.payIcon.visibility = View.GONE
                mMusicCardBinding!!.sourceIcon.setImageResource(R.mipmap.music_local)
            }
            else -> {
            }
        }

        val musicPlayManager = MusicPlayManager.getInstance()
        // Provisional; the try block below sets max again on every path that finishes without an
        // exception.
        mMusicCardBinding!!.seekBar.max = musicPlayManager.duration.toInt()
        // The play image appears only when the manager is playing this card's album. Any other
        // state shows the stop image.
        if (musicPlayManager.isPlaying) {
            if (msg!!.get_ID() == musicPlayManager.albumId)
                mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_play)
            else
                mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
        } else {
            mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
        }

        try {
            if (!TextUtils.isEmpty(entity.imageMiddle)) {
                Glide.with(context).load(entity.imageMiddle)
                        .placeholder(LibUIUtils.getDrawable(R.mipmap.music_pic_default))
                        .error(LibUIUtils.getDrawable(R.mipmap.music_pic_default))
                        .dontAnimate()
                        .into(mMusicCardBinding!!.albumImage)
            } else {
                ViewUtils.loadImage(mMusicCardBinding!!.albumImage, R.mipmap.music_pic_default)
            }
            // Real position and duration are restored only when this album is loaded and playing
            // or paused, and the message is not new. Example: the first render after a message
            // arrives with isNewMsg set shows 0 of 1000, and later renders show the live position.
            if (msg!!.get_ID() == musicPlayManager.albumId
                    && (musicPlayManager.isPlaying
                            || musicPlayManager.playState == PlayState.PAUSE)) {
                if (!msg!!.isNewMsg) {
                    mMusicCardBinding!!.seekBar.max = musicPlayManager.duration.toInt()
                    mMusicCardBinding!!.seekBar.progress = musicPlayManager.position.toInt()
                    mMusicCardBinding!!.currentTimeText.text = DateTimeUtil.formatMillis(musicPlayManager.position, "m:ss")
                    mMusicCardBinding!!.durationText.text = DateTimeUtil.formatMillis(musicPlayManager.duration, "m:ss")
                } else {
                    mMusicCardBinding!!.seekBar.max = 1000
                    mMusicCardBinding!!.seekBar.progress = 0
                    mMusicCardBinding!!.currentTimeText.text = DateTimeUtil.formatMillis(0L, "m:ss")
                    mMusicCardBinding!!.durationText.text = DateTimeUtil.formatMillis(0L, "m:ss")
                }
            } else {
                mMusicCardBinding!!.seekBar.max = 1000
                mMusicCardBinding!!.seekBar.progress = 0
                mMusicCardBinding!!.currentTimeText.text = DateTimeUtil.formatMillis(0L, "m:ss")
                mMusicCardBinding!!.durationText.text = DateTimeUtil.formatMillis(0L, "m:ss")
            }
            // Cleared after the first render. If anything above throws, the catch skips this step
            // and the flag stays set.
            msg!!.isNewMsg = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets position and message, then fills the card from the first entry; an empty list leaves
     * the previous card content in place. The listener swap keeps the card on one of two feeds:
     * playlist events while its album is not loaded, and playback events once it is.
     */
    fun bindMsg(msgEntity: MsgEntity, position: Int) {
        LogUtil.i(TAG, "msgEntity:${msgEntity.get_ID()}")
        this.currentPosition = position
        val musicDataEntities = msgEntity.data.music_for_both_empty
        msg = msgEntity
        if (musicDataEntities != null && musicDataEntities.isNotEmpty()) {
            bindCard(musicDataEntities[0])
        }

        // The seek bar is disabled while another album is loaded, so drags cannot seek in a track
        // this card does not show.
        if (msg!!.get_ID() != MusicPlayManager.getInstance().albumId) {
            MusicPlayManager.getInstance().addMusicDataListener(playerCallback)
            MusicPlayManager.getInstance().removePlayStateListener(playbackCallback)
            mMusicCardBinding!!.seekBar.isEnabled = false
        } else {
            // A card bound to the loaded album becomes the active one, even without a play press.
            playingPosition = currentPosition
            mMusicCardBinding!!.seekBar.isEnabled = true
            MusicPlayManager.getInstance().removeMusicDataListener(playerCallback)
            MusicPlayManager.getInstance().addPlayStateListener(playbackCallback)
            val musicEntity = MusicPlayManager.getInstance().currentMusic
            musicEntity?.let { setMusicUi(musicEntity) }

            when(MusicPlayManager.getInstance().isPlaying) {
                true -> {

                }
                false -> {

                }
            }
        }
    }

    private val playbackCallback = object : PlayStateListener {
        override fun onBufferingStart() {
            if (isPlayingCurrentPosition()) {
                // The animated thumb marks buffering; onPrepared and onPlay replace it with the
                // plain thumb.
                Global.getMainThreadHandler().post { mMusicCardBinding!!.seekBar.thumb = resources.getDrawable(R.drawable.music_seek_thumb_anim) }
            }
        }

        override fun onPause() {
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post {
                    mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
                    mObjectAnimator?.pause()
                }
            }
        }

        override fun onCompletion() {

        }

        override fun onPlay() {
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post {
                    mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_play)
                    mMusicCardBinding!!.seekBar.thumb = resources.getDrawable(R.drawable.music_seek_thumb)
                    if (mObjectAnimator == null) {
                        // Animates from the current rotation to 360° over 20 seconds at a constant
                        // rate and restarts without end. It is built only once; later onPlay calls
                        // resume it.
                        mObjectAnimator = ObjectAnimator.ofFloat(mMusicCardBinding!!.albumImage, "rotation", 360f)
                        mObjectAnimator!!.duration = 20000
                        mObjectAnimator!!.repeatCount = ValueAnimator.INFINITE
                        mObjectAnimator!!.repeatMode = ValueAnimator.RESTART
                        mObjectAnimator!!.interpolator = LinearInterpolator()
                        mObjectAnimator!!.start()
                    } else {
                        mObjectAnimator!!.resume()
                    }
                }
            }
        }

        override fun onPrepared() {
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post {
                    mMusicCardBinding!!.seekBar.thumb = resources.getDrawable(R.drawable.music_seek_thumb)
                }
            }
        }

        override fun onStop() {
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post {
                    mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
                    mObjectAnimator?.pause()
                }
            }
        }

        override fun onError(code: Int, message: String) {
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post {
                    mMusicCardBinding!!.playPauseButton.setImageResource(R.mipmap.music_button_stop)
                    mObjectAnimator?.pause()
                }
            }
        }

        // Logs every tick, even for inactive cards. The view update is posted only for the active
        // card.
        override fun onProgress(progress: Long, duration: Long) {
            LogUtil.i(TAG, "onProgress  progress:$progress  duration:$duration")
            if (isPlayingCurrentPosition()) {
                Global.getMainThreadHandler().post {
                    mMusicCardBinding!!.currentTimeText.text = DateTimeUtil.formatMillis(progress, "m:ss")
                    mMusicCardBinding!!.durationText.text = DateTimeUtil.formatMillis(duration, "m:ss")
                    // The seek-bar range becomes the track duration, so progress and seeks use the
                    // player's own units. Example: duration 180000 and progress 65000 put the
                    // thumb at about 36%.
                    mMusicCardBinding!!.seekBar.max = duration.toInt()
                    mMusicCardBinding!!.seekBar.progress = progress.toInt()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // On an inactive card, every click is dropped except the one whose id is
        // R.id.ivPlayAndPause, so an idle card can only start its own album.
        if (!isPlayingCurrentPosition()) {
            if (view == null || view.id != R.id.ivPlayAndPause) {
                return
            }
        }
        when (view?.id) {
            R.id.ivPlayAndPause -> togglePlayPause()
            R.id.previousButton -> MusicPlayManager.getInstance().playPrevious()
            R.id.nextButton -> MusicPlayManager.getInstance().playNext()
            R.id.loopModeButton -> switchPlayMode()
            R.id.listButton -> showMusicList()
            // Shows a fixed toast message; no further action is taken.
            R.id.payIcon -> ToastUtils.showToast(context, "暂不支持支付")
        }
    }
}
