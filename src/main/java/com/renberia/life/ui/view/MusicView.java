/*
 * A FrameLayout card that shows one music message (a MsgEntity) and drives the shared MusicPlayer
 * singleton from it. setMsgEntity stores the message, resets the card to its default look, then
 * tries to pick a track and hand the card's seek bar and time labels to the player. Button clicks
 * go through onClick into player calls, and the player reports back through the
 * MusicPlayerListener methods, which repaint the card, mostly on the main thread through
 * DisplayUtils.runOnMainThread. The message's data lists and the player's music list are shared
 * state: the list dialog's load-more appends to both and persists the message. msgEntity must be
 * set before any click or player callback, because nearly every method reads it.
 */
package com.renberia.life.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.android.baselibrary.R;
import com.android.baselibrary.listener.OnRefreshListener;
import com.android.baselibrary.ui.dialog.AroundDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.LibUIUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.renberia.life.binding.MusicCardBinding;
import com.renberia.life.binding.RecyclerRefreshTextBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.common.UrlConst;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.db.music.MusicCardManager;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicCardEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.entity.MusicListDataEntity;
import com.renberia.life.bluetooth2.BluetoothManager;
import com.renberia.life.bluetooth2.MusicPurchaseHelper;
import com.renberia.life.listener.MusicPlayerListener;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.adapter.MusicListAdapter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for its own six buttons and as the player's listener; it registers
 * itself with the player through setListener in saveAndPlayMusic and setMsgEntity, so callbacks
 * reach it only after one of those has run.
 */
public class MusicView extends FrameLayout implements View.OnClickListener, MusicPlayerListener {
    private static final String TAG = MusicView.class.getSimpleName();
    /**
     * Written only by pauseRotation, from the rotation animator's play time at the moment it
     * pauses.
     */
    private long pausedPlayTime;

    /**
     * Stays true until startPlayMusic completes a pass that found a card entry. While it is true,
     * the "no resource" toast in startPlayMusic's empty-player branch is not shown, so a freshly
     * bound message quietly shows the stop icon. setMsgEntity sets it back to true for each new
     * message.
     */
    private boolean firstPlay = true;

    /**
     * Time in milliseconds of the last accepted previous, next or play click. Clicks within 500 ms
     * of it are dropped, and all three buttons share it. For example, a next click 300 ms after a
     * play click is ignored.
     */
    private long lastClickTime = 0;

    /**
     * Binding for layout_music_card, created in initView before any other method can run.
     */
    private MusicCardBinding binding;
    /**
     * Message whose data lists feed the card. It is null until setMsgEntity runs.
     */
    private MsgEntity msgEntity;

    public MusicView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Spins the album image. It is created on the first onStart that gets past its checks, then
     * only paused and resumed, and it stays null until music first starts on this card.
     */
    ObjectAnimator rotationAnimator;


    public MusicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated in the constructor so that binding is non-null before any setter
        // or player callback touches it.
        initView();

    }

    /**
     * Turns one server card entry into a MusicEntity, registers it with the player through
     * addMusic, and returns the instance the player hands back, which callers must use instead of
     * the local one. The category type is copied from the first track of the message's music list,
     * so that list must be non-empty; loadMoreMusic checks this before it gets here.
     */
    private MusicEntity createOnlineMusic(MusicCardEntity musicCardEntity) {
        MusicEntity musicEntity = MusicEntity.init();
        musicEntity.setName(musicCardEntity.getTitle());
        musicEntity.setCategory_type(msgEntity.getData().getMusicListData().get(0).getCategory_type());
        musicEntity.setPrice(musicCardEntity.getPrice());
        musicEntity.setFreeSection(musicCardEntity.getFreeSection());
        musicEntity.setAllSections(musicCardEntity.getAllSections());
        musicEntity.setPayType(musicCardEntity.getPayType());
        musicEntity.setPackageId(musicCardEntity.getPackageId());
        // Only the first singer is kept. With no singers the artist becomes an empty string rather
        // than null.
        if (musicCardEntity.getSingerInfos() != null && !musicCardEntity.getSingerInfos().isEmpty()) {
            musicEntity.setArtist(musicCardEntity.getSingerInfos().get(0).getName());
        } else {
            musicEntity.setArtist("");
        }
        musicEntity.setLocationId(musicCardEntity.getLocalId());
        // This middle image from the card is kept only when the raw data below fails to parse;
        // otherwise it is overwritten.
        if (!TextUtils.isEmpty(musicCardEntity.getImageUrl())) {
            musicEntity.setImageMiddle(musicCardEntity.getImageUrl());
        }
        // Raw data is a JSON string parsed a second time. When it parses, its three cover URLs
        // replace all three image fields, including the middle one set just above.
        MusicCardEntity.RawDataBean rawDataBean = GsonUtils.fromJson(musicCardEntity.getRawData(), MusicCardEntity.RawDataBean.class);
        musicEntity.setRawData(rawDataBean);
        if (rawDataBean != null) {
            musicEntity.setImageBig(rawDataBean.getCover_url_large());
            musicEntity.setImageMiddle(rawDataBean.getCover_url_middle());
            musicEntity.setImageSmall(rawDataBean.getCover_url_small());
        }
        musicEntity.setAlbumName(musicCardEntity.getAlbumName());
        if (TextUtils.isEmpty(musicEntity.getAlbumName())) {
            musicEntity.setAlbumName("");
        }
        // The source must be non-null, because a String switch throws NullPointerException on
        // null.
        String source = musicCardEntity.getSource();
        // Sources that play by key copy the resource key into both url and path, while the others
        // leave them unset. Two codes map to the same HIMALAYA value, and any unknown code falls
        // back to LOCATION.
        switch (source) {
            case "KUGOU":
                musicEntity.setSource(MediaEntity.Source.KUGOU);
                break;
            case "XMLY":
            case "HIMALAYA":
                musicEntity.setSource(MediaEntity.Source.HIMALAYA);
                break;
            case "XIAO_YA":
                musicEntity.setSource(MediaEntity.Source.XIAO_YA);
                musicEntity.setUrl(musicCardEntity.getResourceKey());
                musicEntity.setPath(musicCardEntity.getResourceKey());
                break;
            case "KOU_DAI":
                musicEntity.setSource(MediaEntity.Source.KOU_DAI);
                musicEntity.setUrl(musicCardEntity.getResourceKey());
                musicEntity.setPath(musicCardEntity.getResourceKey());
                break;
            case "QIWU":
                musicEntity.setSource(MediaEntity.Source.WEB);
                break;
            case "DMH":
                musicEntity.setSource(MediaEntity.Source.TAI_HE);
                musicEntity.setUrl(musicCardEntity.getResourceKey());
                musicEntity.setPath(musicCardEntity.getResourceKey());
                break;
            case "LAZY_BOOK":
                musicEntity.setSource(MediaEntity.Source.LAZY_BOOK);
                musicEntity.setUrl(musicCardEntity.getResourceKey());
                musicEntity.setPath(musicCardEntity.getResourceKey());
                break;
            default:
                musicEntity.setSource(MediaEntity.Source.LOCATION);
                break;
        }
        // addMusic may return a different instance from the one passed in; the returned one is
        // what gets logged and given back to the caller.
        musicEntity = MusicPlayer.getInstance().addMusic(musicEntity);
        LogUtil.i("createOnlineMusic" + GsonUtils.toJson(musicEntity));
        return musicEntity;
    }

    /**
     * Inflates the card, attaches it at full size and wires the six buttons to onClick, which
     * dispatches on the view id. The album image starts as the default picture until setMusicUI
     * loads a cover.
     */
    private void initView() {
        LogUtil.i("MusicView init");
        View view = View.inflate(getContext(), R.layout.layout_music_card, null);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        binding = DataBindingUtil.bind(view);
        binding.previousButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.loopModeButton.setOnClickListener(this);
        binding.listButton.setOnClickListener(this);
        binding.payIcon.setOnClickListener(this);
        ViewUtils.loadImage(binding.albumImage, R.mipmap.music_pic_default);
    }

    /**
     * 加载更多
     *
     * @param lastSectionId 最后一个Id
     */

    private void loadMoreMusic(String lastSectionId, RecyclerRefreshTextBinding binding, MusicListAdapter musicListAdapter) {
        // Without a list there is no work id to page from, so loading ends at once to stop the
        // footer spinner.
        if (msgEntity.getData() == null || msgEntity.getData().getMusicListData() == null || msgEntity.getData().getMusicListData().size() == 0) {
            binding.refreshLayout.finishLoadmore();
            return;
        }
        // Posts the work id (the location id of the first listed track) and the last section id to
        // the pull-list endpoint. Both the error and the success path end with finishLoadmore.
        HttpRequestBuilder.create()
                .url(UrlConst.API.pull_list)
                .param("workId", msgEntity.getData().getMusicListData().get(0).getLocationId())
                .param("lastSectionId", lastSectionId).post()
                .contentType("application/json")
                .cache(true)
                .execute(new BasePresenter<String>() {
                    @Override
                    public void onError(int errorType) {
                        super.onError(errorType);
                        binding.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onSuccess(String result, boolean isCache) {
                        try {
                            JSONObject data = new JSONObject(result);
                            int retCode = data.getInt("retcode");
                            // Only retcode 0 appends items. Other codes and a caught JSONException still
                            // fall through to finishLoadmore below, so loading always ends.
                            if (retCode == 0) {
                                // The payload is an AES-encrypted JSON array of card entries,
                                // decrypted by AESUtil before it is parsed.
                                String payload = data.getString("payload");
                                JSONArray musicArray = new JSONArray(AESUtil.decrypt(payload));
                                List<MusicEntity> musicEntities = new ArrayList<>();
                                List<MusicCardEntity> musicCardEntities = new ArrayList<>();
                                // Each entry is kept as a card for the stored message and also
                                // turned into a player track by createOnlineMusic, which adds it
                                // to the player's list.
                                for (int i = 0; i < musicArray.length(); i++) {
                                    LogUtil.i(musicArray.getJSONObject(i).toString());

                                    MusicCardEntity musicCardEntity = GsonUtils.fromJson(musicArray.getJSONObject(i).toString(), MusicCardEntity.class);
                                    musicCardEntities.add(musicCardEntity);
                                    musicEntities.add(createOnlineMusic(musicCardEntity));
                                }

                                // The adapter and the message both take the player's whole list,
                                // which by now includes the appended tracks, not just the new
                                // page.
                                musicListAdapter.setData(MusicPlayer.getInstance().getMusicList());
                                msgEntity.getData().setMusicListData(MusicPlayer.getInstance().getMusicList());
                                if (msgEntity.getData().getMusic() == null) {
                                    msgEntity.getData().setMusic(new ArrayList<>());
                                }
                                // Scrolls to the last row: with 20 rows after the append, the
                                // index is 19.
                                int scrollIndex = musicListAdapter.getData().size() - 1;
                                binding.recyclerView.scrollToPosition(scrollIndex);
                                // The new card entries join the message's music list, and
                                // saveMessage then persists the whole message, so a reopened card
                                // sees the longer list.
                                msgEntity.getData().getMusic().addAll(musicCardEntities);
                                MsgDao.getInstance().saveMessage(msgEntity);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after every outcome of the try, including a non-zero retcode or a
                        // JSONException, so the load-more footer always stops.
                        binding.refreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * 将音乐卡片恢复为默认显示
     */
    private void resetMusicView() {
        // Returns the card to its default look on the main thread, so player callbacks can call it
        // from any thread. It picks a display card by priority: the title match (only when the
        // priority type is 0), then the singer match, then the both-empty list, then the
        // change-something list. Unlike startPlayMusic, it ignores the message's own music list.
        LogUtil.i("MusicView resetMusicView");
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                MusicCardEntity musicCardEntity = null;
                if (msgEntity.getData().getMusic_title_match() != null && msgEntity.getData().getMusic_title_match().size() > 0 && msgEntity.getData().getMusic_priority_type() == 0) {
                    musicCardEntity = msgEntity.getData().getMusic_title_match().get(0);
                } else if (msgEntity.getData().getMusic_singer_match() != null && msgEntity.getData().getMusic_singer_match().size() > 0) {
                    musicCardEntity = msgEntity.getData().getMusic_singer_match().get(0);
                } else if (msgEntity.getData().getMusic_for_both_empty() != null && msgEntity.getData().getMusic_for_both_empty().size() > 0) {
                    musicCardEntity = msgEntity.getData().getMusic_for_both_empty().get(0);
                } else if (msgEntity.getData().getMusic_for_change_something() != null && msgEntity.getData().getMusic_for_change_something().size() > 0) {
                    musicCardEntity = msgEntity.getData().getMusic_for_change_something().get(0);
                }

                // Progress and both time labels are zeroed even when no card is found. Until
                // setMusicUI sets the track duration, the bar uses a max of 10000 with zero
                // progress.
                binding.seekBar.setMax(10000);
                binding.seekBar.setProgress(0);
                binding.seekBar.setSecondaryProgress(0);
                binding.currentTimeText.setText("0:00");
                binding.durationText.setText("0:00");
                binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                updateLoopModeIcon();

                // With a card, the bar is disabled and detached from the player. Each view is
                // cleared from the player only if the player still points at this card's view, so
                // views that belong to another card are left alone.
                if (musicCardEntity != null) {
                    binding.titleText.setText(musicCardEntity.getTitle());
                    if (musicCardEntity.getSingerInfos() != null && !musicCardEntity.getSingerInfos().isEmpty()) {
                        binding.singerText.setText(musicCardEntity.getSingerInfos().get(0).getName());
                    }
                    binding.seekBar.setEnabled(false);
                    binding.seekBar.setOnSeekBarChangeListener(null);
                    if (MusicPlayer.getInstance().getDurationView() == binding.durationText)
                        MusicPlayer.getInstance().setDurationView(null);
                    if (MusicPlayer.getInstance().getSeekBar() == binding.seekBar)
                        MusicPlayer.getInstance().setSeekBar(null);
                    if (MusicPlayer.getInstance().getCurrentTimeView() == binding.currentTimeText)
                        MusicPlayer.getInstance().setCurrentTimeView(null);
                    ViewUtils.loadImage(binding.albumImage, R.mipmap.music_pic_default);

                    // Maps the card's source string to its icon; any code not listed shows the
                    // local icon.
                    switch (musicCardEntity.getSource()) {
                        case "QIWU":
                            binding.sourceIcon.setImageResource(R.mipmap.music_web);
                            break;
                        case "KOU_DAI":
                            binding.sourceIcon.setImageResource(R.mipmap.music_pocketstory);
                            break;
                        case "KUGOU":
                            binding.sourceIcon.setImageResource(R.mipmap.music_kugou);
                            break;
                        case "XMLY":
                        case "HIMALAYA":
                            binding.sourceIcon.setImageResource(R.mipmap.music_ximalaya);
                            break;
                        case "LAZY_BOOK":
                            binding.sourceIcon.setImageResource(R.mipmap.music_logo_lazy);
                            break;
                        default:
                            binding.sourceIcon.setImageResource(R.mipmap.music_local);
                            break;
                    }

                }

            }
        });
    }

    /**
     * Only binds the card to the player: when play is true it makes this card the listener, hands
     * over the seek bar and both time labels, and records the message id as the player's source
     * id. Other methods compare that id with msgEntity's to decide whether the player belongs to
     * this card. Nothing is stored or started here, so callers call startPlay themselves.
     */
    private void saveAndPlayMusic(MusicEntity musicEntity, boolean play) {
        LogUtil.i("MusicView saveAndPlayMusic");
        LogUtil.i("saveAndPlayMusic:" + GsonUtils.toJson(musicEntity));
        if (play) {
            MusicPlayer.getInstance().setListener(this);
            MusicPlayer.getInstance().setSeekBar(binding.seekBar);
            MusicPlayer.getInstance().setCurrentTimeView(binding.currentTimeText);
            MusicPlayer.getInstance().setDurationView(binding.durationText);
            MusicPlayer.getInstance().setSourceId(msgEntity.get_ID());
        }
    }

    /**
     * Any mode other than the three listed leaves the icon as it was.
     */
    private void updateLoopModeIcon() {
        switch (MusicPlayer.getInstance().getMode2()) {
            case LOOP:
                binding.loopModeButton.setImageResource(R.mipmap.music_icon_listloop);
                break;
            case SINGLE:
                binding.loopModeButton.setImageResource(R.mipmap.music_icon_singlecycle);
                break;
            case RANDOM:
                binding.loopModeButton.setImageResource(R.mipmap.music_icon_random);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a bottom dialog listing the player's current music list. Refresh is off, and load-more
     * is on only when the first listed track comes from LAZY_BOOK. When the message has no list,
     * neither branch runs and the layout's own load-more setting stays.
     */
    private void showMusicListDialog() {
        View view = View.inflate(getContext(), R.layout.layout_music_list, null);
        // This local binding hides the field: inside this method and its listeners, binding means
        // the list layout, not the card.
        RecyclerRefreshTextBinding binding = DataBindingUtil.bind(view);
        MusicListAdapter musicListAdapter = new MusicListAdapter(getContext(), binding.recyclerView);

        binding.refreshLayout.setEnableRefresh(false);

        if (msgEntity.getData().getMusicListData() != null && msgEntity.getData().getMusicListData().size() > 0) {
            if (msgEntity.getData().getMusicListData().get(0).getSource() == MediaEntity.Source.LAZY_BOOK) {
                binding.refreshLayout.setEnableLoadmore(true);
                binding.refreshLayout.setLoadMoreText("上拉查看更多");
            } else {
                binding.refreshLayout.setEnableLoadmore(false);
                binding.refreshLayout.setLoadMoreText("");
            }
        }
        // Pages from the last row, passing its package id as lastSectionId. An empty adapter, a
        // null last row or an empty package id return without calling loadMoreMusic.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                //选中最后一条数据，获取lastId，调用拉长下一批数据

                if (musicListAdapter.getData() == null || musicListAdapter.getData().size() == 0) {
                    return;
                }
                final MusicEntity mediaEntity = musicListAdapter.getData().get(musicListAdapter.getData().size() - 1);
                if (mediaEntity != null) {
                    String packageId = mediaEntity.getPackageId();
                    if (!TextUtils.isEmpty(packageId)) {
                        loadMoreMusic(packageId, binding, musicListAdapter);
                    }
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter gets the message and then the player's list, not the message's own list, so
        // the rows match what the player will step through.
        binding.recyclerView.setAdapter(musicListAdapter);
        musicListAdapter.setMessage(msgEntity);
        musicListAdapter.setData(MusicPlayer.getInstance().getMusicList());

        AroundDialog dialog = AroundDialog.create(getContext(), R.style.AroundDialog);
        // The dialog hides its built-in buttons, so the list layout's first text is the only close
        // control wired here.
        dialog.setContent(view).setBackgroundTransparency().setGravity(Gravity.BOTTOM).setHideAllButton().show();

        binding.firstText.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Chooses a track to bind, by priority: the message's music list first (which setMusicUI fills
     * with the playing track), then the title match when the priority type is 0, the singer match,
     * the both-empty list and the change-something list. The chosen card is looked up in the
     * player by title and first singer. Only a found track is bound through saveAndPlayMusic;
     * otherwise the stop icon is shown, and playback is never started here.
     */
    private void startPlayMusic() {
        LogUtil.i("MusicView startPlayMusic");
        MusicCardEntity musicCardEntity = null;
        if (msgEntity.getData().getMusic() != null && msgEntity.getData().getMusic().size() > 0) {
            musicCardEntity = msgEntity.getData().getMusic().get(0);
        } else if (msgEntity.getData().getMusic_title_match() != null && msgEntity.getData().getMusic_title_match().size() > 0 && msgEntity.getData().getMusic_priority_type() == 0) {
            musicCardEntity = msgEntity.getData().getMusic_title_match().get(0);
        } else if (msgEntity.getData().getMusic_singer_match() != null && msgEntity.getData().getMusic_singer_match().size() > 0) {
            musicCardEntity = msgEntity.getData().getMusic_singer_match().get(0);
        } else if (msgEntity.getData().getMusic_for_both_empty() != null && msgEntity.getData().getMusic_for_both_empty().size() > 0) {
            musicCardEntity = msgEntity.getData().getMusic_for_both_empty().get(0);
        } else if (msgEntity.getData().getMusic_for_change_something() != null && msgEntity.getData().getMusic_for_change_something().size() > 0) {
            musicCardEntity = msgEntity.getData().getMusic_for_change_something().get(0);
        } else {
            // With no card at all, it falls back to the player's first track and makes that track
            // current. If the player is empty as well, the toast is shown only after the first
            // pass.
            List<MusicEntity> musicEntities = MusicPlayer.getInstance().getMusicList();
            if (musicEntities != null && musicEntities.size() > 0) {
                MusicEntity musicEntity = musicEntities.get(0);
                MusicPlayer.getInstance().setCurrentMusic(musicEntity);
                saveAndPlayMusic(musicEntity, true);
            } else {
                if (!firstPlay) {
                    ToastUtils.show("资源不存在");
                    LogUtil.i("资源不存在 1");
                }
                binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
            }
            // This early return skips the firstPlay reset below, so the no-card path keeps
            // firstPlay as it was.
            return;
        }

        if (musicCardEntity != null) {
            String singerName;
            if (musicCardEntity.getSingerInfos() != null && !musicCardEntity.getSingerInfos().isEmpty()) {
                singerName = musicCardEntity.getSingerInfos().get(0).getName();
            } else {
                singerName = "";
            }
            // The singer name is an empty string when the card has none, matching the artist that
            // createOnlineMusic stores in that case.
            MusicEntity musicEntity = MusicPlayer.getInstance().findMusic(musicCardEntity.getTitle(), singerName);
            if (musicEntity == null) {
                binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
            } else {
                saveAndPlayMusic(musicEntity, true);
            }
        }
        firstPlay = false;
    }

    /**
     * Does nothing before the animator exists. pause keeps the current angle, and resume in
     * onStart carries on from it.
     */
    private void pauseRotation() {
        if (rotationAnimator != null) {
            pausedPlayTime = rotationAnimator.getCurrentPlayTime();
            rotationAnimator.pause();
        }
    }

    /**
     * 设置音乐信息
     *
     * @param setPlayButton 为 false 时按播放状态更新播放按钮
     */
    private void setMusicUI(final boolean setPlayButton) {
        // Repaints the card from the player's current track on the main thread and hands the
        // player this card's seek bar and time labels. It also replaces the message's music list
        // with one card built from that track and saves it on a pool thread, which makes
        // startPlayMusic choose this track first next time. A NEWS track leaves everything
        // untouched.
        LogUtil.i("MusicView setMusicUI");
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                MusicEntity currentMusicEntity = MusicPlayer.getInstance().getCurrentMusic();
                LogUtil.i("MusicView setMusicUI" + GsonUtils.toJson(currentMusicEntity));
                if (currentMusicEntity != null) {

                    if (currentMusicEntity.getSource() == MediaEntity.Source.NEWS) {
                        return;
                    }
                    // The old list is dropped, so after this the message's music list holds
                    // exactly one card.
                    msgEntity.getData().setMusic(new ArrayList<>());
                    MusicCardEntity musicCardEntity = new MusicCardEntity();
                    // The source is stored as the enum's string form, which resetMusicView and
                    // createOnlineMusic match against their string cases.
                    musicCardEntity.setSource(currentMusicEntity.getSource() + "");
                    musicCardEntity.setTitle(currentMusicEntity.getName());
                    musicCardEntity.setAlbumName(currentMusicEntity.getAlbumName());
                    musicCardEntity.setCategory_type(currentMusicEntity.getCategory_type());
                    musicCardEntity.setSingerInfos(new ArrayList<>());
                    MusicCardEntity.SingerInfosBean singerInfosBean = new MusicCardEntity.SingerInfosBean();
                    singerInfosBean.setName(currentMusicEntity.getArtist());
                    musicCardEntity.getSingerInfos().add(singerInfosBean);
                    msgEntity.getData().getMusic().add(musicCardEntity);
                    // Saved off the main thread under the message id, reusing the stored card
                    // record when one exists. The list is read when the task runs, not copied now.
                    ThreadPoolHolder.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            MusicListDataEntity musicListDataEntity = MusicCardManager.getInstance().getCard(msgEntity.get_ID());

                            if (musicListDataEntity == null)
                                musicListDataEntity = new MusicListDataEntity();
                            musicListDataEntity.setMusic(msgEntity.getData().getMusic());
                            MusicCardManager.getInstance().saveCard(musicListDataEntity, msgEntity.get_ID());
                        }
                    });
                    // An empty favorite id shows the outline star, and any other value shows the
                    // filled star.
                    if (TextUtils.isEmpty(currentMusicEntity.getFavoriteId())) {
                        binding.favoriteButton.setImageResource(R.mipmap.game_icon_star2);
                    } else {
                        binding.favoriteButton.setImageResource(R.mipmap.game_icon_star);

                    }
                    binding.titleText.setText(currentMusicEntity.getName());
                    binding.singerText.setText(currentMusicEntity.getArtist());

                    // Pay types 1 and 2 show the pay icon unless the free section is 1, in which
                    // case it is hidden. The source switch below hides it again for every listed
                    // source except KOU_DAI and LAZY_BOOK, so it can stay visible only for those
                    // two and for sources not listed there.
                    switch (currentMusicEntity.getPayType()) {
                        case 1:
                        case 2:
                            binding.payIcon.setVisibility(VISIBLE);
                            if (currentMusicEntity.getFreeSection() != 1) {
                                binding.payIcon.setImageResource(R.mipmap.music_icon_pay);
                            } else {
                                binding.payIcon.setVisibility(GONE);
                                binding.payIcon.setImageResource(R.mipmap.music_icon_pay_gray);
                            }
                            break;
                        default:
                            binding.payIcon.setVisibility(GONE);
                            break;
                    }

                    updateLoopModeIcon();

                    switch (currentMusicEntity.getSource()) {
                        case XIAO_YA:
                        case HIMALAYA:
                            binding.payIcon.setVisibility(GONE);
                            binding.sourceIcon.setImageResource(R.mipmap.music_ximalaya);
                            break;
                        case KUGOU:
                            binding.payIcon.setVisibility(GONE);
                            binding.sourceIcon.setImageResource(R.mipmap.music_kugou);
                            break;
                        case KOU_DAI:
                            binding.sourceIcon.setImageResource(R.mipmap.music_pocketstory);
                            break;
                        case LAZY_BOOK:
                            binding.sourceIcon.setImageResource(R.mipmap.music_logo_lazy);
                            break;
                        case LOCATION:
                            binding.payIcon.setVisibility(GONE);
                            binding.sourceIcon.setImageResource(R.mipmap.music_local);
                            break;
                        case WEB:
                        case TAI_HE:
                            binding.payIcon.setVisibility(GONE);
                            binding.sourceIcon.setImageResource(R.mipmap.music_web);
                            break;
                        default:
                            break;
                    }
                    // This max is set again in the try block below, by either branch.
                    binding.seekBar.setMax(MusicPlayer.getInstance().getDuration2());

                    if (!setPlayButton) {
                        if (MusicPlayer.getInstance().isPlaying()) {
                            binding.playPauseButton.setImageResource(R.mipmap.music_button_play);
                        } else {
                            binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                        }
                    }

                    try {
                        if (!TextUtils.isEmpty(currentMusicEntity.getImageMiddle())) {
                            Glide.with(getContext())
                                    .load(currentMusicEntity.getImageMiddle())
                                    .placeholder(LibUIUtils.getDrawable(R.mipmap.music_pic_default))
                                    .error(LibUIUtils.getDrawable(R.mipmap.music_pic_default))
                                    .dontAnimate().into(binding.albumImage);
                        } else {
                            ViewUtils.loadImage(binding.albumImage, R.mipmap.music_pic_default);
                        }
                        // Live progress is shown only when the player belongs to this message, is
                        // playing or in state 5, and the message is not new; otherwise everything
                        // is zeroed with a max of 1000. A new message therefore always opens at
                        // zero and is then marked not new.
                        if (msgEntity.get_ID().equals(MusicPlayer.getInstance().getSourceId()) && (MusicPlayer.getInstance().isPlaying() || MusicPlayer.getInstance().getState() == 5) && !msgEntity.isNewMsg()) {
                            binding.seekBar.setMax(MusicPlayer.getInstance().getDuration2());
                            binding.seekBar.setProgress(MusicPlayer.getInstance().getCurrentPosition2());
                            binding.currentTimeText.setText(DateTimeUtil.formatTime(MusicPlayer.getInstance().getCurrentPosition2(), "m:ss"));
                            binding.durationText.setText(DateTimeUtil.formatTime(MusicPlayer.getInstance().getDuration2(), "m:ss"));
                        } else {
                            binding.seekBar.setMax(1000);
                            binding.seekBar.setProgress(0);
                            binding.currentTimeText.setText(DateTimeUtil.formatTime(0, "m:ss"));
                            binding.durationText.setText(DateTimeUtil.formatTime(0, "m:ss"));
                        }

                        // The player gets this card's views in both branches, so its progress
                        // updates land here from now on.
                        MusicPlayer.getInstance().setSeekBar(binding.seekBar);
                        MusicPlayer.getInstance().setCurrentTimeView(binding.currentTimeText);
                        MusicPlayer.getInstance().setDurationView(binding.durationText);
                        msgEntity.setNewMsg(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Exposes the favorite button to the owner; this class only sets its image and attaches no
     * click listener to it.
     */
    public View getMusicCollect() {
        return binding.favoriteButton;
    }

    @Override
    public void onChange(MusicEntity musicEntity) {
        LogUtil.i("MusicView onChange");
        if (msgEntity.getExpire() == 0) {
            setMusicUI(true);
            DisplayUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The braceless if makes the else belong to the inner check, so with no
                    // current track the thumb is left as it is.
                    if (MusicPlayer.getInstance().getCurrentMusic() != null)
                        if (MusicPlayer.getInstance().getCurrentMusic().getSource() == MediaEntity.Source.NEWS) {
                            setThumbState(1);
                        } else {
                            setThumbState(2);
                        }
                    binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                    binding.seekBar.setProgress(0);
                    binding.currentTimeText.setText("0:00");
                    binding.durationText.setText("0:00");
                    pauseRotation();
                }
            });
        }
    }

    @Override
    public void onClick(final View v) {

        LogUtil.i("MusicView Click");
        if (msgEntity.getExpire() == 1) {
            //过期提示
            ToastUtils.show("信息已超时，请重新查询");
            return;
        }

        if (clickListener != null) {
            clickListener.onSubviewClick(v);
        }
        LogUtil.i("MusicView " + MusicPlayer.getInstance().getState());

        if (MusicPlayer.getInstance().getCurrentMusic() != null) {
            if (MusicPlayer.getInstance().getCurrentMusic().getSource() == MediaEntity.Source.NEWS) {
                MusicPlayer.getInstance().setSourceId(msgEntity.get_ID());
                MusicPlayer.getInstance().reset();
                MusicPlayer.getInstance().setMusicList(msgEntity.getData().getMusicListData());
                MusicPlayer.getInstance().setCurrentMusic(null);
                if (msgEntity.getData().getMusic() != null && msgEntity.getData().getMusic().size() > 0) {
                    MusicCardEntity musicCardEntity = msgEntity.getData().getMusic().get(0);
                    // The loop does not break, so when several tracks match by name and first
                    // singer, the last one wins.
                    for (MusicEntity musicEntity : msgEntity.getData().getMusicListData()) {
                        if (musicEntity.getName().equals(musicCardEntity.getTitle()) && musicCardEntity.getSingerInfos() != null && !musicCardEntity.getSingerInfos().isEmpty() && musicEntity.getArtist().equals(musicCardEntity.getSingerInfos().get(0).getName())) {
                            MusicPlayer.getInstance().setCurrentMusic(musicEntity);
                        }
                    }
                }
            }
        }

        switch (v.getId()) {
            case R.id.listButton:
                //音乐播放列表
                showMusicListDialog();
                break;
            case R.id.previousButton:
                //上一首
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // With no current track, startPlayMusic binds one from the list; with a current
                // track, the player steps back on its own.
                if (MusicPlayer.getInstance().getCurrentMusic() == null) {
                    if (MusicPlayer.getInstance().getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() > 0) {
                        startPlayMusic();
                    } else {
                        ToastUtils.show("资源不存在");
                        LogUtil.i("资源不存在 4");
                    }
                } else {
                    MusicPlayer.getInstance().previous(false);
                }
                break;
            case R.id.nextButton:
                //下一曲

                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                LogUtil.i(TAG, "getCurrentMusic:" + MusicPlayer.getInstance().getCurrentMusic());
                // With no current track, startPlayMusic binds or sets a track first, and next then
                // moves on from it.
                if (MusicPlayer.getInstance().getCurrentMusic() == null) {
                    LogUtil.i(TAG, "getMusicEntities:" + MusicPlayer.getInstance().getMusicList());
                    if (MusicPlayer.getInstance().getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() > 0) {
                        startPlayMusic();
                        MusicPlayer.getInstance().next(false);
                    } else {
                        ToastUtils.show("资源不存在");
                        LogUtil.i("资源不存在 5");
                    }
                } else {
                    MusicPlayer.getInstance().next(false);
                }
                break;
            case R.id.ivPlayAndPause:
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // An empty player list is filled from the message before the state is read.
                if (MusicPlayer.getInstance().getMusicList() == null || MusicPlayer.getInstance().getMusicList().size() == 0) {
                    MusicPlayer.getInstance().setMusicList(msgEntity.getData().getMusicListData());
                }

                LogUtil.i("MusicPlayManager State " + MusicPlayer.getInstance().getState());
                // States 3 and 4 pause the player and mark the pause as manual. Any other state
                // starts playback, showing the play icon right away and reverting it if nothing
                // can play.
                switch (MusicPlayer.getInstance().getState()) {
                    case 3:
                    case 4:
                        MusicPlayer.getInstance().pause(true);
                        MusicPlayer.getInstance().setManualPause(true);
                        binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                        break;
                    default:
                        binding.playPauseButton.setImageResource(R.mipmap.music_button_play);
                        // The player already belongs to this message, so it plays from its list
                        // directly. An empty list shows a toast and opens the Bluetooth microphone
                        // instead.
                        if (msgEntity.get_ID().equals(MusicPlayer.getInstance().getSourceId())) {
                            if (MusicPlayer.getInstance().getMusicList().size() > 0) {
                                MusicPlayer.getInstance().startPlay();
                            } else {
                                ToastUtils.show("资源不存在");
                                LogUtil.i("资源不存在 6");
                                binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                                BluetoothManager.getInstance().openBluetoothMic();
                            }
                        } else {
                            // Another message owns the player, so startPlayMusic first binds this
                            // card and records its id as the source.
                            startPlayMusic();
                            MusicPlayer.getInstance().startPlay();
                        }
                        break;
                }
                break;
            case R.id.loopModeButton:
                // The mode changes only while the player belongs to this card, and onModeChange
                // then updates the icon.
                if (!msgEntity.get_ID().equals(MusicPlayer.getInstance().getSourceId())) {
                    return;
                }
                MusicPlayer.getInstance().switchMode();
                break;
            case R.id.payIcon:
                // Buys the album using the player's whole list and current index, not this card's
                // own data.
                MusicPurchaseHelper.getInstance().purchaseAlbum(getContext(), MusicPlayer.getInstance().getMusicList(), MusicPlayer.getInstance().getCurrentIndex());
                break;
            default:
                break;
        }
    }

    @Override
    public void onCompletion(MusicEntity musicEntity) {
        LogUtil.i("MusicView onCompletion");
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.seekBar.setProgress(0);
                binding.currentTimeText.setText("0:00");
            }
        });

        pauseRotation();
    }

    @Override
    public void onLast(MusicEntity musicEntity) {
        LogUtil.i("MusicView onLast");
        setMusicUI(true);
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.seekBar.setProgress(0);
                binding.currentTimeText.setText("0:00");
                binding.durationText.setText("0:00");
            }
        });
    }

    @Override
    public void onModeChange() {
        LogUtil.i("MusicView onModeChange");
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                updateLoopModeIcon();
            }
        });
    }

    @Override
    public void onNext(MusicEntity musicEntity) {
        LogUtil.i("MusicView onNext" + GsonUtils.toJson(musicEntity));
        setMusicUI(true);
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.seekBar.setProgress(0);
                binding.currentTimeText.setText("0:00");
                binding.durationText.setText("0:00");
            }
        });
    }

    @Override
    public void onPause(MusicEntity musicEntity) {
        LogUtil.i("MusicView onPause");
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                pauseRotation();
            }
        });
    }

    @Override
    public void onRelease(MusicEntity musicEntity, boolean playing) {
        LogUtil.i("MusicView onRelease");
        if (!MusicPlayer.getInstance().getSourceId().equals(msgEntity.get_ID())) {
            resetMusicView();
        }
        if (!playing) {
            binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
            binding.seekBar.setProgress(0);
            binding.currentTimeText.setText("0:00");
            binding.durationText.setText("0:00");
        }
        pauseRotation();
    }

    @Override
    public void onReset(MusicEntity musicEntity) {
        LogUtil.i("MusicView onReset");
        resetMusicView();
    }

    @Override
    public void onStart(final MusicEntity music) {
        LogUtil.i("MusicView onStart" + GsonUtils.toJson(music));
        DisplayUtils.runOnMainThread(new Runnable() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                if (!MusicPlayer.getInstance().isPlaying())
                    return;
                setMusicUI(false);
                if (music != null && music.getSource() == MediaEntity.Source.NEWS) {
                    return;
                }
                binding.playPauseButton.setImageResource(R.mipmap.music_button_play);
                setThumbState(1);
                if (rotationAnimator == null) {
                    rotationAnimator = ObjectAnimator.ofFloat(binding.albumImage, "rotation", new float[]{360f});
                    rotationAnimator.setDuration(20000);
                    rotationAnimator.setRepeatCount(-1);
                    rotationAnimator.setRepeatMode(ValueAnimator.RESTART);

                    LinearInterpolator lir = new LinearInterpolator();
                    rotationAnimator.setInterpolator(lir);
                    rotationAnimator.start();
                } else {
                    rotationAnimator.resume();
                }
            }
        });
    }

    @Override
    public void onStop(final MusicEntity music) {
        LogUtil.i("MusicView onStop");
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (music != null) {
                    setThumbState(1);
                }
                binding.playPauseButton.setImageResource(R.mipmap.music_button_stop);
                binding.seekBar.setProgress(0);
                binding.currentTimeText.setText("0:00");
                binding.durationText.setText("0:00");
                pauseRotation();
            }
        });

    }

    /**
     * Called by onClick for every click on a message that has not expired, before debounce and
     * before the card acts.
     */
    public OnSubviewClickListener clickListener;

    public void setOnSubviewClickListener(OnSubviewClickListener listener) {
        clickListener = listener;
    }

    /**
     * Binds the card to a message. msgEntity is stored first because resetMusicView and
     * startPlayMusic read it. After the reset and a first startPlayMusic, and only when the player
     * has tracks: if the player belongs to this message and is playing or in state 5, 3 or 2, the
     * bar is enabled and the live state shown; otherwise, for a message that has not expired, the
     * bar is enabled and, with no current track, the card is painted and bound again. Either way
     * this card becomes the listener.
     */
    public void setMsgEntity(MsgEntity msgEntity) {
        LogUtil.i("MusicView setMsgEntity1");
        this.msgEntity = msgEntity;
        firstPlay = true;
        resetMusicView();
        startPlayMusic();
        if (MusicPlayer.getInstance().getMusicList() != null && MusicPlayer.getInstance().getMusicList().size() > 0) {
            if (msgEntity.get_ID().equals(MusicPlayer.getInstance().getSourceId()) && (MusicPlayer.getInstance().isPlaying() || MusicPlayer.getInstance().getState() == 5 || MusicPlayer.getInstance().getState() == 3 || MusicPlayer.getInstance().getState() == 2)) {
                LogUtil.i("MusicView setMsgEntity2");
                binding.seekBar.setEnabled(true);
                setMusicUI(false);
                MusicPlayer.getInstance().setListener(this);
            } else if (msgEntity.getExpire() == 0) {
                LogUtil.i("MusicView setMsgEntity3");
                binding.seekBar.setEnabled(true);
                if (MusicPlayer.getInstance().getCurrentMusic() == null) {
                    setMusicUI(false);
                    startPlayMusic();
                }
                MusicPlayer.getInstance().setListener(this);
            }
        }
    }

    /**
     * Lets the owner see each click on the card's buttons for a message that has not expired,
     * before the card acts on it.
     */
    public interface OnSubviewClickListener {
        void onSubviewClick(View view);
    }

    /**
     * Status 1 shows the static thumb and status 2 the animated one, which is started at once. Any
     * other value leaves the thumb unchanged.
     */
    public void setThumbState(int status) {
        LogUtil.i("MusicView setThumbState");
        switch (status) {
            case 1:
                binding.seekBar.setThumb(getResources().getDrawable(R.drawable.music_seek_thumb));
                break;
            case 2:
                binding.seekBar.setThumb(getResources().getDrawable(R.drawable.music_seek_thumb_anim));
                // The animated thumb drawable is an AnimationDrawable, and it does not run until
                // start is called.
                AnimationDrawable animationDrawable = (AnimationDrawable) binding.seekBar.getThumb();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                break;
            default:
                break;
        }
    }
}
