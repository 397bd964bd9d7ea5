/*
 * Keeps one shared playlist, the current track and an integer play state, and sends play, pause,
 * seek, stop and progress queries to the backend that matches each track's source. Those backends
 * are the VoicePlayer owned here, WebMusicPlayer, or the AudioPlayManager and XmPlayerManager
 * pair. The playlist is read lazily from MusicManager and put back in the id order saved in
 * DataStore, while the device audio library is scanned from MediaStore on a pool thread. A normal
 * start runs play or next, then playMusic, then prepareAsync; onPrepared starts playback when
 * mAutoPlay is set and launches the 500 ms progress poller. onCompletion then leads through
 * onTrackEnded back to next. Each change is reported to one primary listener and then to every
 * registered listener.
 */
package com.renberia.life.manager;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.bluetooth.BluetoothManager;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.bluetooth2.MusicPurchaseHelper;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.component.VoicePlayer;
import com.renberia.life.db.music.MusicManager;
import com.renberia.life.db.news.NewsDao;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.listener.MusicPlayerListener;
import com.renberia.life.presenter.ReportPresenter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

/**
 * The MediaPlayer and SeekBar callback interfaces let this one object be registered on each
 * VoicePlayer in initPlayer and on the seek bar in setSeekBar. As a result, prepare, completion,
 * buffering and drag events all land on the shared singleton state.
 */
public class MusicPlayer implements android.media.MediaPlayer.OnInfoListener, android.media.MediaPlayer.OnPreparedListener, android.media.MediaPlayer.OnCompletionListener, android.media.MediaPlayer.OnErrorListener, android.media.MediaPlayer.OnSeekCompleteListener, android.media.MediaPlayer.OnBufferingUpdateListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private static final String TAG = MusicPlayer.class.getSimpleName();
    /**
     * Created on first use by the synchronized getInstance and never replaced, so every caller
     * shares the same playlist, player and state.
     */
    private static MusicPlayer instance;
    /**
     * Handle of the submitted ProgressRunnable. restartProgressTask cancels it with interruption
     * before a new poller is started.
     */
    private Future<?> mFuture;
    /**
     * Holds one of the codes listed at setState. isPlaying and the progress loop test it against
     * 4, and both pause methods do nothing unless it is 4.
     */
    private int mState;
    /**
     * Stays null until initPlayer runs. playMusic, stop and release(boolean) release it and set it
     * back to null, so each new track gets a fresh player and getMediaPlayer rebuilds one when
     * asked.
     */
    private VoicePlayer mediaPlayer = null;
    /**
     * Null means not yet loaded. loadMusicList only fills it when storage read permission is
     * granted, so getters that load on demand can still return null.
     */
    private List<MusicEntity> musicList;
    /**
     * Filled by a pool thread while callers may already be reading it. The copy-on-write list lets
     * the worker append during iteration without a ConcurrentModificationException.
     */
    private List<MusicEntity> localMusicList;
    private MusicEntity currentMusic;
    /**
     * play returns early when this is null. fetchNewsUrl uses it as the key when it saves the news
     * playlist.
     */
    private String sourceId = "";
    private PlayMode mode = PlayMode.LOOP;
    /**
     * Primary listener, kept apart from the list below. setListener sends onReset(null) to the old
     * one before replacing it.
     */
    private MusicPlayerListener listener;
    /**
     * Secondary listeners. Every notify method walks this list after the primary listener, and
     * addListener keeps duplicates out.
     */
    private List<MusicPlayerListener> listeners = Collections.synchronizedList(new ArrayList<MusicPlayerListener>());
    /**
     * Sends per-track audio reports. onTrackEnded sends action 0 when a track ends, and
     * next/previous send action 1 with the current position when a track is skipped.
     */
    private ReportPresenter playReporter;
    private SeekBar mSeekBar;
    /**
     * mManualPause starts true, so nothing counts as user-resumed until play, next or previous
     * clears it. mAutoPlay decides whether onPrepared starts the prepared track. mLocked is only
     * read back through isLocked.
     */
    private boolean mSeeking, mManualPause = true, mAutoPlay, mLocked = false;
    private TextView mCurrentTimeView, mDurationView;
    private InstanceHolder.Callback mListener = new InstanceHolder.Callback() {
    };
    /**
     * Time of the last setVolume3 call, exposed through getLastVolumeTime.
     */
    private long mLastVolumeTime;
    /**
     * Start of the current timed play span in epoch milliseconds. Zero means no span is open, and
     * recordPlayTime reports the span and clears it.
     */
    private long mStartPlayTimestamp;
    private ProgressRunnable mMusicRunnable;
    /**
     * Global id of the track that was current when removeMusic started. It is compared with the
     * track chosen afterwards to decide whether listeners hear of a change.
     */
    private String mLastGlobalId = "";

    /**
     * switchMode cycles through these constants in declaration order, LOOP to SINGLE to RANDOM and
     * back to LOOP. Each constant carries a display label.
     */
    public enum PlayMode {
        LOOP("列表循环"),
        SINGLE("单曲循环"),
        RANDOM("随机");

        private String label;

        PlayMode(String label) {
            this.label = label;
        }
    }

    /**
     * Private so the only instance comes from getInstance. The report presenter is built with no
     * view.
     */
    private MusicPlayer() {
        playReporter = new ReportPresenter(null);
    }

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }

        return instance;
    }

    public boolean isManualPause() {
        return mManualPause;
    }

    public void setManualPause(boolean pause) {
        LogUtil.i("setManualPause - " + pause);
        mManualPause = pause;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Loads on first access. The result is still null when storage permission is missing, so
     * callers must check for it.
     */
    public List<MusicEntity> getMusicList() {
        if (musicList == null) {
            loadMusicList();
        }
        return musicList;
    }

    /**
     * Swaps in the list as given. It does not persist the list, rewrite the saved order or touch
     * currentMusic.
     */
    public void setMusicList(List<MusicEntity> data) {
        musicList = data;
    }

    public TextView getDurationView() {
        return mDurationView;
    }

    public void setDurationView(TextView view) {
        mDurationView = view;
    }

    public TextView getCurrentTimeView() {
        return mCurrentTimeView;
    }

    /**
     * Returns early when the same view is passed again, so repeat calls leave the field untouched.
     */
    public void setCurrentTimeView(TextView view) {
        if (mCurrentTimeView == view) {
            return;
        }

        mCurrentTimeView = view;
    }

    /**
     * The max is set only when a track is current, because getDuration2 returns 0 without one.
     * Registering this object as the change listener sends drags to onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    public void setSeekBar(SeekBar bar) {
        LogUtil.i("setSeekBar:" + bar);
        mSeekBar = bar;

        if (mSeekBar != null) {
            if (currentMusic != null) {
                mSeekBar.setMax(getDuration2());
            }

            mSeekBar.setOnSeekBarChangeListener(this);
        }
    }

    public MusicEntity getCurrentMusic() {
        return currentMusic;
    }

    /**
     * Only the listeners list is told about the change; the primary listener is not. Setting null
     * changes the field silently.
     */
    public void setCurrentMusic(MusicEntity media) {
        LogUtil.i("setCurrentMusic " + GsonUtils.toJson(media));
        currentMusic = media;

        if (media != null) {
            if (listeners != null) {
                for (MusicPlayerListener listener : listeners) {
                    listener.onChange(currentMusic);
                }
            }
        }
    }

    /**
     * Passing the listener that is already set does nothing. Any other value, null included, first
     * sends onReset(null) to the old listener, so a screen losing the slot can reset its UI.
     */
    public void setListener(MusicPlayerListener l) {
        if (listener != null) {
            if (listener == l) {
                return;
            }

            listener.onReset(null);
        }

        listener = l;
    }

    public int getState() {
        return mState;
    }

    // States: 0 idle, 2 preparing, 4 playing, 5 paused, 6 stopped, 7 list finished, 8 released
    public void setState(int state) {
        LogUtil.i("setState:" + state);

        if (state == 4) {
            TtsManager.getInstance().stopSpeaking(false);
        }

        mState = state;
    }

    public boolean isPlaying() {
        return getState() == 4;
    }

    public SeekBar getSeekBar() {
        return mSeekBar;
    }

    /**
     * Returns milliseconds for the current source, or 0 when no track is current or its source is
     * not listed. VoicePlayer positions are capped at the duration, so a reported 181000 against a
     * duration of 180000 gives 180000. getMediaPlayer creates a player if none exists.
     */
    public int getCurrentPosition2() {
        if (currentMusic != null) {
            switch (currentMusic.getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case WEB:
                    return WebMusicPlayer.getInstance().getProgress();

                case LOCATION:
                case NEWS:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (getMediaPlayer().getCurrentPosition() > getMediaPlayer().getDuration()) {
                        return getMediaPlayer().getDuration();
                    } else {
                        return getMediaPlayer().getCurrentPosition();
                    }

                case HIMALAYA:
                    return XmPlayerManager.getInstance(AppConfig.getContext()).getPlayCurrPositon();
            }
        }

        return 0;
    }

    /**
     * Like getCurrentPosition2, the VoicePlayer branch goes through getMediaPlayer and so may
     * create a new, unprepared player just to read its duration.
     */
    public int getDuration2() {
        if (currentMusic != null) {
            switch (currentMusic.getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case WEB:
                    return WebMusicPlayer.getInstance().getDuration();

                case LOCATION:
                case NEWS:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    return getMediaPlayer().getDuration();

                case HIMALAYA:
                    return XmPlayerManager.getInstance(AppConfig.getContext()).getDuration();
            }
        }

        return 0;
    }

    /**
     * progress is in milliseconds, the same unit as the seek bar max set from getDuration2. The
     * VoicePlayer branch skips the seek when no player exists instead of creating one.
     */
    public void seekTo2(int progress) {
        if (currentMusic != null) {
            switch (currentMusic.getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case WEB:
                    WebMusicPlayer.getInstance().setProgress(progress);
                    break;

                case LOCATION:
                case NEWS:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(progress);
                    }
                    break;

                case HIMALAYA:
                    XmPlayerManager.getInstance(AppConfig.getContext()).seekTo(progress);
                    break;
            }
        }
    }

    /**
     * Returns a fraction of the music stream's maximum. The current level comes from the SCO
     * stream while SCO is on, but the divisor is always the music stream's max. Example: level 7
     * with max 15 gives 7*100/15/100, about 0.467.
     */
    public float getVolume() {
        AudioManager audioManager = (AudioManager) AppConfig.getContext().getSystemService(Context.AUDIO_SERVICE);
        // stream 6 is the Bluetooth SCO stream
        int currentVolume = audioManager.getStreamVolume(audioManager.isBluetoothScoOn() ? 6 : AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return (float) (currentVolume * 100.0 / maxVolume / 100.0);
    }

    /**
     * volume is a fraction from 0 to 1 scaled by the music stream's max and truncated. Example:
     * 0.5 with max 15 gives index 7. With SCO on, the same index is written to the SCO, music and
     * voice-call streams, each with a sound cue.
     */
    public void setVolume3(float volume) {
        mLastVolumeTime = System.currentTimeMillis();
        LogUtil.i("setVolume " + volume);
        AudioManager audioManager = (AudioManager) AppConfig.getContext().getSystemService(Context.AUDIO_SERVICE);
        // stream 6 is the Bluetooth SCO stream
        int scoMaxVolume = audioManager.getStreamMaxVolume(6);
        int musicMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        if (audioManager.isBluetoothScoOn()) {
            audioManager.setStreamVolume(6, (int) (volume * musicMaxVolume), AudioManager.FLAG_PLAY_SOUND);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (volume * musicMaxVolume), AudioManager.FLAG_PLAY_SOUND);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int) (volume * musicMaxVolume), AudioManager.FLAG_PLAY_SOUND);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (volume * musicMaxVolume), AudioManager.FLAG_PLAY_SOUND);
        }
    }

    public long getLastVolumeTime() {
        return mLastVolumeTime;
    }

    /**
     * Runs only with storage read permission. Rows are built just once, while the list is null.
     * Local entries whose file is gone are deleted from both the database and the list. The walk
     * runs backwards so a removal never shifts an index that is still to be visited.
     */
    public void loadMusicList() {
        int granted = ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (granted == PackageManager.PERMISSION_GRANTED) {
            if (musicList == null) {
                musicList = MusicManager.getInstance().getAll();

                for (int index = musicList.size() - 1; index >= 0; index--) {
                    MusicEntity item = musicList.get(index);
                    if (item.getSource() == MediaEntity.Source.LOCATION && !TextUtils.isEmpty(item.getPath()) && !FileUtils.exists(item.getPath())) {
                        MusicManager.getInstance().deleteById(item.get_ID());
                        musicList.remove(index);
                    }
                }

                //排序
                List<String> orderList = DataStore.getPlayListOrder();

                List<MusicEntity> list = new ArrayList<>();

                // The saved id order is the only source of the final list. Rows whose id is
                // missing from it are dropped from memory but stay in the database, an empty or
                // null order leaves an empty playlist, and an id stored twice adds its row twice.
                if (orderList != null && orderList.size() > 0) {
                    for (String globalId : orderList) {
                        Iterator<MusicEntity> iterator = musicList.iterator();
                        while (iterator.hasNext()) {
                            MusicEntity media = iterator.next();
                            if (globalId.equals(media.get_ID())) {
                                list.add(media);
                            }
                        }
                    }
                }

                musicList = list;

                LogUtil.i("PlayListOrder:" + GsonUtils.toJson(DataStore.getPlayListOrder()));
            }

            // Runs on every permitted call, not only the first. loadLocalMusic returns at once
            // when the local list already exists.
            loadLocalMusic();
        }
    }

    /**
     * Unlike loadLocalMusic, this always replaces localMusicList with a new list and performs no
     * path dedup. Each kept row is also posted to the main thread and passed to addMusic, which
     * persists it or returns an existing entry with the same name and artist.
     */
    public void scanLocalMusic() {
        int granted = ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (granted == PackageManager.PERMISSION_GRANTED) {
            localMusicList = new CopyOnWriteArrayList<>();

            ThreadPoolHolder.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    ContentResolver cr = AppConfig.getContext().getContentResolver();

                    // No selection is given, so every audio row comes back. IS_MUSIC is used only
                    // as the sort order, and the duration and artist test below does the
                    // filtering.
                    Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.IS_MUSIC);

                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            final MusicEntity music = new MusicEntity();

                            music.setFileName(cursor.getString(cursor
                                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                            music.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                            music.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                            music.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                            music.setDuration(cursor.getInt(cursor
                                    .getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                            music.setFileSize(cursor.getInt(cursor
                                    .getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                            music.setAlbumName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
                            music.setAlbumId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)));
                            music.setUrl("");
                            music.setSource(MediaEntity.Source.LOCATION);
                            music.setType(MediaEntity.Type.MP3);
                            // The id stays empty until addMusic stores the row through
                            // MusicManager.saveMusic and appends the entity that call returns.
                            music.set_ID("");

                            // Same filter as loadLocalMusic, but with no path dedup. Every kept
                            // track is also added to the playlist, on the main thread.
                            if (music.getDuration() > 60 * 1000 && !TextUtils.isEmpty(music.getArtist().trim()) && !music.getArtist().equals("<unknown>")) {
                                localMusicList.add(music);
                                DisplayUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        addMusic(music);
                                    }
                                });
                            }
                        }

                        cursor.close();
                    }
                }
            });
        }
    }

    /**
     * Can return a list that the background query is still filling. Just after the first load it
     * is usually empty, and it grows without further notice.
     */
    public List<MusicEntity> getLocalMusicList() {
        if (localMusicList == null) {
            loadLocalMusic();
        }
        return localMusicList;
    }

    /**
     * MUTE silences both the web player and the VoicePlayer. NORMAL restores only the web volume
     * and merely makes sure a VoicePlayer exists, leaving its volume as it was. Any other user
     * mode does nothing.
     */
    public void applyVolumeMode() {
        switch (User.get().getMode()) {
            case NORMAL:
                WebMusicPlayer.getInstance().setVolume(1.0f);
                getMediaPlayer();
                break;

            case MUTE:
                WebMusicPlayer.getInstance().setVolume(0.0f);

                if (getMediaPlayer() != null) {
                    getMediaPlayer().setVolume(0.0f, 0.0f);
                }
                break;
        }
    }

    /**
     * Returns the same list object at once and fills it on a pool thread, so a caller that
     * searches right after the first call sees a partial or empty list. Repeat calls return the
     * existing list without querying again.
     */
    public List<MusicEntity> loadLocalMusic() {
        if (localMusicList != null) {
            return localMusicList;
        }

        localMusicList = new CopyOnWriteArrayList<>();

        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                ContentResolver cr = AppConfig.getContext().getContentResolver();

                Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.IS_MUSIC);

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        MusicEntity media = new MusicEntity();

                        media.setFileName(cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                        media.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                        media.setArtist(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
                        media.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                        media.setDuration(cursor.getInt(cursor
                                .getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
                        media.setFileSize(cursor.getInt(cursor
                                .getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
                        media.setAlbumName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
                        media.setAlbumId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)));
                        media.setUrl("");
                        media.setSource(MediaEntity.Source.LOCATION);
                        media.setType(MediaEntity.Type.MP3);
                        media.setCategory_type(0);
                        media.set_ID("");

                        if (localMusicList != null) {
                            boolean exist = false;
                            // Linear dedup by file path: each new row is compared with every row
                            // already kept, so a path reported twice by MediaStore is added once.
                            for (MediaEntity data : localMusicList) {
                                if (data.getPath().equals(media.getPath())) {
                                    exist = true;
                                }
                            }

                            if (!exist) {
                                LogUtil.i("Artist:" + media.getArtist());
                                // Keeps tracks longer than one minute, so 60000 ms is dropped and
                                // 60001 ms is kept, and only when the artist is non-blank and not
                                // the "<unknown>" marker.
                                if (media.getDuration() > 60 * 1000 && !TextUtils.isEmpty(media.getArtist().trim()) && !media.getArtist().equals("<unknown>")) {
                                    localMusicList.add(media);
                                }
                            }
                        }
                    }

                    cursor.close();
                }
            }
        });

        return localMusicList;
    }

    @Override
    public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onSeekComplete(android.media.MediaPlayer mp) {

    }

    @Override
    public void onBufferingUpdate(android.media.MediaPlayer mp, int percent) {
        // percent is the buffered share of the stream, from 0 to 100, shown as the seek bar's
        // secondary progress.
        updateBufferProgress(percent);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // While this flag is set, updateProgressUi and the progress poller leave the thumb alone
        // so it does not jump under the user's finger.
        mSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The flag is cleared first so polling resumes. The seek is issued only when a
        // current-time view is attached; without one the drag moves only the bar.
        mSeeking = false;

        if (mCurrentTimeView == null) {
            return;
        }

        mCurrentTimeView.setText(DateTimeUtil.formatMillis(seekBar.getProgress(), "m:ss"));
        seekTo2(seekBar.getProgress());
    }

    /**
     * Lazily builds the VoicePlayer through initPlayer, so the result is null only if construction
     * fails.
     */
    public VoicePlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            initPlayer();
        }
        return mediaPlayer;
    }

    /**
     * Search runs in this order: playlist items whose name and artist both equal the input, then
     * playlist items whose name alone equals it, then local-library items whose file name, path or
     * title contains the keyword. A local hit is returned only if it is an mp3 or m4a that exists
     * on disk, and it is first added to the playlist and database unless its path is already
     * there.
     */
    public MusicEntity findMusic(String keyword, String artist) {
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }

        if (musicList == null) {
            loadMusicList();
        }

        if (musicList != null && musicList.size() > 0) {
            for (MusicEntity item : musicList) {
                if (!TextUtils.isEmpty(item.getName()) && item.getName().equals(keyword) && !TextUtils.isEmpty(artist) && !TextUtils.isEmpty(item.getArtist()) && artist.equals(item.getArtist())) {
                    return item;
                }
            }

            for (MusicEntity item : musicList) {
                if (!TextUtils.isEmpty(item.getName()) && item.getName().equals(keyword)) {
                    return item;
                }
            }
        }

        if (localMusicList == null) {
            loadLocalMusic();
        }

        if (localMusicList != null && localMusicList.size() > 0) {
            for (MusicEntity item : localMusicList) {
                if (item.getSource() == MediaEntity.Source.LOCATION) {
                    // && binds tighter than ||, so any one of the three non-empty-and-contains
                    // tests is enough. Example: keyword "rain" matches a title "Purple Rain" only
                    // by case, so here it matches through a path such as ".../rain.mp3".
                    if (!TextUtils.isEmpty(item.getFileName()) && item.getFileName().contains(keyword) || !TextUtils.isEmpty(item.getPath()) && item.getPath().contains(keyword) || !TextUtils.isEmpty(item.getName()) && item.getName().contains(keyword)) {
                        if (!TextUtils.isEmpty(item.getPath())) {
                            // A matching item with any other extension ends the whole search with
                            // null, so later matches are never tried. A matching mp3 whose file is
                            // missing is skipped, and the scan goes on.
                            if (item.getPath().endsWith("mp3") || item.getPath().endsWith("m4a")) {
                                if (FileUtils.exists(item.getPath())) {
                                    try {
                                        boolean exist = false;

                                        if (musicList != null && musicList.size() > 0) {
                                            for (MediaEntity data : musicList) {
                                                if (item.getPath().equals(data.getPath())) {
                                                    exist = true;
                                                }
                                            }

                                            // The local item itself is appended and saved, not the
                                            // entity returned by saveMusic, and the order saved in
                                            // DataStore is not updated here.
                                            if (!exist) {
                                                musicList.add(item);
                                                MusicManager.getInstance().saveMusic(item);
                                            }
                                        } else {
                                            musicList.add(item);
                                            MusicManager.getInstance().saveMusic(item);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    return item;
                                }
                            } else {
                                return null;
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * The first local item whose name and artist both match decides the result. If its file is
     * missing the method returns null without trying later duplicates. A hit is tagged TOP on the
     * shared list object itself, so callers see that tag afterwards.
     */
    public MusicEntity findLocalMusicExact(String keyword, String artist) {
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }

        if (localMusicList == null) {
            loadLocalMusic();
        }

        if (localMusicList != null && localMusicList.size() > 0) {
            for (MusicEntity item : localMusicList) {
                if (item.getSource() == MediaEntity.Source.LOCATION) {
                    if (!TextUtils.isEmpty(item.getName()) && item.getName().equals(keyword) && !TextUtils.isEmpty(item.getArtist()) && item.getArtist().equals(artist)) {
                        if (!TextUtils.isEmpty(item.getPath()) && FileUtils.exists(item.getPath())) {
                            item.setLocationLevel(MediaEntity.LEVEL.TOP);
                            return item;
                        }

                        return null;
                    }
                }
            }
        }

        return null;
    }

    /**
     * The three tiers are tested against each item in turn, and the first item that fits any tier
     * decides. An earlier item matching only by name can therefore win over a later item matching
     * both. An empty artist matches every item with a non-empty artist at the middle tier, since
     * any string contains "".
     */
    public MusicEntity findLocalMusicFuzzy(String keyword, String artist) {
        //先寻找歌名和歌手都匹配的，没有的话匹配歌手，最后匹配歌名
        if (TextUtils.isEmpty(keyword)) {
            return null;
        }

        if (localMusicList == null) {
            loadLocalMusic();
        }

        if (localMusicList != null && localMusicList.size() > 0) {
            for (MusicEntity item : localMusicList) {
                if (item.getSource() == MediaEntity.Source.LOCATION) {
                    if (!TextUtils.isEmpty(item.getName()) && item.getName().contains(keyword) && !TextUtils.isEmpty(item.getArtist()) && item.getArtist().equals(artist)) {
                        if (!TextUtils.isEmpty(item.getPath()) && FileUtils.exists(item.getPath())) {
                            item.setLocationLevel(MediaEntity.LEVEL.TOP);
                            return item;
                        }

                        return null;
                    } else if (!TextUtils.isEmpty(item.getArtist()) && item.getArtist().contains(artist)) {
                        if (!TextUtils.isEmpty(item.getPath()) && FileUtils.exists(item.getPath())) {
                            item.setLocationLevel(MediaEntity.LEVEL.MIDDLE);
                            return item;
                        }

                        return null;
                    } else if (!TextUtils.isEmpty(item.getName()) && (item.getName().contains(keyword) || keyword.contains(item.getName()))) {
                        if (!TextUtils.isEmpty(item.getPath()) && FileUtils.exists(item.getPath())) {
                            item.setLocationLevel(MediaEntity.LEVEL.LOW);
                            return item;
                        }

                        return null;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null only for an empty artist; no match gives an empty list. Artist equality is
     * exact, only files still on disk are kept, and each kept item is tagged TOP in place.
     */
    public List<MusicEntity> findMusicByArtist(String artist) {
        if (TextUtils.isEmpty(artist)) {
            return null;
        }

        LogUtil.i(artist);

        if (localMusicList == null) {
            loadLocalMusic();
        }

        List<MusicEntity> list = new ArrayList<>();

        if (localMusicList != null && localMusicList.size() > 0) {
            for (MusicEntity item : localMusicList) {
                if (item.getSource() == MediaEntity.Source.LOCATION) {
                    if (!TextUtils.isEmpty(item.getArtist()) && item.getArtist().equals(artist)) {
                        if (!TextUtils.isEmpty(item.getPath()) && FileUtils.exists(item.getPath())) {
                            item.setLocationLevel(MediaEntity.LEVEL.TOP);
                            list.add(item);
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * Duplicates are found by identity or by an equal name and artist. The same instance already
     * in the list is moved to the end, so [A,B,C] with B added becomes [A,C,B]. An
     * equal-name-and-artist entry is returned in its place and nothing is added. Anything else is
     * saved first, and the saved entity is appended.
     */
    public MusicEntity addMusic(MusicEntity data) {
        if (data == null) {
            return null;
        }

        if (musicList == null) {
            loadMusicList();
        }

        if (data == currentMusic) {
            return data;
        }

        MusicEntity deleteItem = null;
        MusicEntity musicEntity = null;

        // The walk runs from the end, so the name-and-artist check can return an entry nearer the
        // end before the loop reaches an identical instance placed earlier.
        for (int i = musicList.size() - 1; i >= 0; i--) {
            MusicEntity item = musicList.get(i);
            if (data == item) {
                deleteItem = item;
                musicEntity = data;
                break;
            }

            if (item.getName().equals(data.getName()) && item.getArtist().equals(data.getArtist())) {
                return item;
            }
        }

        if (deleteItem != null) {
            musicList.remove(deleteItem);
        }

        if (musicEntity == null) {
            musicEntity = MusicManager.getInstance().saveMusic(data);
        }

        getCurrentIndex();

        musicList.add(musicEntity);

        MusicEntity minItem = null;
        List<MusicEntity> list = new ArrayList<>();

        // Only non-local entries count toward the cap, and the one deleted is the one with the
        // smallest numeric id, since ids are parsed as integers.
        for (int i = musicList.size() - 1; i >= 0; i--) {
            MusicEntity item = musicList.get(i);

            if (item.getSource() != MediaEntity.Source.LOCATION) {
                list.add(item);
            }
        }

        int minId = Integer.MAX_VALUE;

        //添加数量上限为 10 万，超过则删掉最早的一条
        if (list.size() > 100000) {
            for (MusicEntity item : list) {
                if (minId > Integer.valueOf(item.get_ID())) {
                    minId = Integer.valueOf(item.get_ID());
                    minItem = item;
                }
            }
        }

        if (minItem != null) {
            MusicManager.getInstance().deleteById(minItem.get_ID());
            musicList.remove(minItem);
        }

        // The whole playlist order is written back after each change, so the next loadMusicList
        // rebuilds the list in this same order.
        List<String> orderList = new ArrayList<>();

        for (MusicEntity item : musicList) {
            orderList.add(item.get_ID());
        }

        DataStore.setPlayListOrder(orderList);

        return musicEntity;
    }

    /**
     * Items are matched by substring, so name "Love" removes every title containing it. Which test
     * applies depends on which arguments are non-empty, and with both empty nothing is removed.
     * Each removal deletes the database row, and removing the current track clears currentMusic.
     */
    public void removeMusic(String name, String artist) {
        if (musicList != null) {
            int currentIndex = getCurrentIndex();

            if (getCurrentMusic() != null) {
                mLastGlobalId = getCurrentMusic().getGlobalId();
            }

            for (int i = musicList.size() - 1; i >= 0; i--) {
                MusicEntity item = musicList.get(i);
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                    if (item.getArtist().contains(artist) && item.getName().contains(name)) {
                        // A removed item sitting before the current one shifts it down one place,
                        // so the saved index still points at the same track.
                        if (currentIndex > i) {
                            currentIndex--;
                        }

                        if (currentMusic == item) {
                            currentMusic = null;
                        }

                        MusicManager.getInstance().deleteById(item.get_ID());
                        musicList.remove(i);
                    }
                } else if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(artist)) {
                    if (item.getName().contains(name)) {
                        if (currentIndex > i) {
                            currentIndex--;
                        }

                        if (currentMusic == item) {
                            currentMusic = null;
                        }

                        MusicManager.getInstance().deleteById(item.get_ID());
                        musicList.remove(i);
                    }
                } else if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(artist)) {
                    if (item.getArtist().contains(artist)) {
                        if (currentIndex > i) {
                            currentIndex--;
                        }

                        if (currentMusic == item) {
                            currentMusic = null;
                        }

                        MusicManager.getInstance().deleteById(item.get_ID());
                        musicList.remove(i);
                    }
                }
            }

            // The index is moved on by one when it no longer matches the recomputed current index,
            // and is then clamped to the list bounds. Example: [A,B,C] with C current and B
            // removed: currentIndex falls to 1 and indexOf(C) is also 1, so nothing moves.
            if (currentIndex != getCurrentIndex()) {
                currentIndex++;
            }

            if (currentIndex >= musicList.size()) {
                currentIndex = musicList.size() - 1;
            }

            if (currentIndex < 0) {
                currentIndex = 0;
            }

            if (musicList != null && musicList.size() > 0) {
                // Listeners are told only when the track now at the chosen index differs from the
                // one current before removal. setCurrentMusic already notifies the listeners list,
                // and the else branch notifies it a second time, along with the primary listener.
                if (!mLastGlobalId.equals(musicList.get(currentIndex).getGlobalId())) {
                    if (musicList.size() > 0) {
                        setCurrentMusic(musicList.get(currentIndex));
                    }

                    if (currentMusic == null && musicList.size() > 0) {
                        setCurrentMusic(musicList.get(currentIndex));

                        if (listener != null) {
                            listener.onChange(currentMusic);
                        }

                        if (listeners != null) {
                            for (MusicPlayerListener listener : listeners) {
                                listener.onChange(currentMusic);
                            }
                        }
                    } else {
                        if (musicList.size() <= 0) {
                            currentMusic = null;
                        }

                        if (listener != null) {
                            listener.onChange(currentMusic);
                        }

                        if (listeners != null) {
                            for (MusicPlayerListener listener : listeners) {
                                listener.onChange(currentMusic);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when there is no list, no current track or an empty list. It returns -1 when the
     * current track is not in the list, so checks against size()-1 then fail.
     */
    public int getCurrentIndex() {
        if (musicList != null && currentMusic != null) {
            if (musicList.size() == 0) {
                return 0;
            }
            return musicList.indexOf(currentMusic);
        } else {
            return 0;
        }
    }

    @Override
    public void onPrepared(android.media.MediaPlayer mp) {
        if (mAutoPlay) {
            mStartPlayTimestamp = System.currentTimeMillis();
            mp.start();
            setState(4);

            switch (User.get().getMode()) {
                case NORMAL:
                    // For NORMAL mode the volume is set back to full only on devices from one
                    // manufacturer; elsewhere it is left alone.
                    if (Build.MANUFACTURER.toLowerCase().equals("huawei")) {
                        mp.setVolume(1, 1);
                    }
                    break;

                case MUTE:
                    mp.setVolume(0, 0);
                    break;
            }

            notifyStart();

            restartProgressTask();
        }

        mAutoPlay = true;
    }

    /**
     * Must run after setState(4), since the poller exits as soon as the state is anything else.
     * Both callers keep that order. The old runnable is stopped by flag as well as by
     * interruption, because the interrupt alone only wakes its sleep.
     */
    public void restartProgressTask() {
        if (mSeekBar != null && currentMusic != null) {
            currentMusic.setDuration(getDuration2());

            mSeekBar.setMax(getDuration2());
        }

        if (mFuture != null) {
            mFuture.cancel(true);
        }

        if (mMusicRunnable != null) {
            mMusicRunnable.setStopped(true);
        }

        mMusicRunnable = createProgressRunnable();
        mFuture = ThreadPoolHolder.getInstance().submit(mMusicRunnable);
    }

    private ProgressRunnable createProgressRunnable() {
        return new MusicPlayer.ProgressRunnable();
    }

    /**
     * Reports a finished track with action 0 and position 0. For news, reaching the last index
     * sets state 7 and fires onCompletion instead of wrapping. If the state is still 4, it
     * advances through next(), which passes manualPause true, so SINGLE mode replays the same
     * track and no skip report is sent.
     */
    public void onTrackEnded() {
        playReporter.load(ApiRequestBuilder.buildAudioReportParams(currentMusic.getGlobalId(), currentMusic.getSource().getValue(), 0, currentMusic.getCategory_type(), 0));

        if (getCurrentMusic() != null && getCurrentMusic().getSource() == MediaEntity.Source.NEWS) {
            if (getCurrentIndex() == getMusicList().size() - 1) {
                setState(7);

                notifyCompletion();

                return;
            }
        }

        if (getState() == 4) {
            ChatNewsController.getInstance().checkPlayerState(ChatNewsController.NewsSource.AUTO_CAROUSEL);

            next();

            ChatNewsController.getInstance().reportStart(ChatNewsController.NewsSource.AUTO_CAROUSEL);
        } else {
            notifyCompletion();
        }
    }

    @Override
    public void onCompletion(android.media.MediaPlayer mp) {
        recordPlayTime();

        if (mp instanceof VoicePlayer) {
            VoicePlayer player = (VoicePlayer) mp;

            if (player.getMediaPath() != null && player.getPlaylist() != null && player.getPlaylist().size() > 0) {
                if (player.getMediaPath().equals(player.getPlaylist().get(player.getPlaylist().size() - 1))) {
                    onTrackEnded();
                } else {
                    try {
                        // reset() fires onChange and sets state 8. prepareAsync then leads to
                        // onPrepared, which starts u3 because mAutoPlay is still true from the
                        // previous start.
                        reset();
                        player.setMediaPath(player.getPlaylist().get(player.getPlaylist().indexOf(player.getMediaPath()) + 1));
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(player.getMediaPath());
                        mediaPlayer.setMediaPath(player.getMediaPath());
                        mediaPlayer.prepareAsync();

                        LogUtil.i("onCompletion news");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (!mp.isLooping()) {
                    onTrackEnded();
                }
            }
        } else {
            if (!mp.isLooping()) {
                onTrackEnded();
            }
        }
    }

    /**
     * Spans of 5 seconds or less are not reported and the timestamp is kept, so the span keeps
     * growing. Example: started at t, paused at t+3s, nothing is sent; at t+8s, 8000 ms is
     * reported and the timestamp is cleared.
     */
    public void recordPlayTime() {
        LogUtil.i("mStartPlayTimestamp:" + mStartPlayTimestamp);

        if (mStartPlayTimestamp == 0) {
            return;
        }

        if (System.currentTimeMillis() - mStartPlayTimestamp > 5 * 1000) {
            TaskManager.getInstance().reportDailyMusic(System.currentTimeMillis() - mStartPlayTimestamp);
            mStartPlayTimestamp = 0;
        }
    }

    @Override
    public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
        LogUtil.i("onError : " + what);
        return true;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The new mode is also passed to WebMusicPlayer, so the web backend follows the same ordering
     * rule, and then both kinds of listener hear onModeChange.
     */
    public void setMode(PlayMode mode) {
        this.mode = mode;
        WebMusicPlayer.getInstance().setPlayerListener(this.mode);

        if (listener != null) {
            listener.onModeChange();
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onModeChange();
            }
        }
    }

    public PlayMode getMode2() {
        return mode;
    }

    /**
     * Cycles LOOP to SINGLE to RANDOM and back to LOOP, then tells the web player and all
     * listeners the same way setMode does.
     */
    public void switchMode() {
        switch (mode) {
            case LOOP:
                mode = PlayMode.SINGLE;
                break;

            case SINGLE:
                mode = PlayMode.RANDOM;
                break;

            case RANDOM:
                mode = PlayMode.LOOP;
                break;
        }

        WebMusicPlayer.getInstance().setPlayerListener(this.mode);

        if (listener != null) {
            listener.onModeChange();
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onModeChange();
            }
        }
    }

    public synchronized void startPlay() {
        LogUtil.i("MusicPlay start 1");
        play(true);
    }

    /**
     * The Bluetooth microphone is closed when Bluetooth is connected and wake-up listening is
     * idle; pause(true) opens it again. Manual pause is cleared before any early return, so a null
     * current track with an empty list still counts as a user resume.
     */
    public synchronized void play(boolean autoPlay) {
        if (AppContext.getInstance() != null) {
            if (!VoiceWakeupManager.getInstance().isListening() && com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
                com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
            }
        }

        setAutoPlay(autoPlay);
        setManualPause(false);

        if (currentMusic == null) {
            if (musicList != null && musicList.size() > 0) {
                currentMusic = musicList.get(0);
            }
        }

        if (currentMusic == null) {
            return;
        }

        if (sourceId == null) {
            return;
        }

        LogUtil.i("MusicPlay start 2");

        switch (currentMusic.getSource()) {
            case NEWS:
            case LOCATION:
            case KOU_DAI:
            case XIAO_YA:
            case TAI_HE:
            case LAZY_BOOK:
                if (mediaPlayer == null) {
                    initPlayer();
                }

                // Resumes in place when the loaded VoicePlayer's path equals the track's path or
                // URL. Audio focus is requested only on this resume path. Anything else goes
                // through playMusic, which releases the player and prepares from scratch.
                if (!TextUtils.isEmpty(mediaPlayer.getMediaPath()) && (mediaPlayer.getMediaPath().equals(currentMusic.getPath()) || mediaPlayer.getMediaPath().equals(currentMusic.getUrl()))) {
                    PlayManager.getInstance().requestAudioFocus();
                    mStartPlayTimestamp = System.currentTimeMillis();
                    mediaPlayer.start();

                    setState(4);
                    notifyStart();
                    restartProgressTask();
                } else {
                    playMusic(currentMusic, true);
                }
                break;

            case WEB:
                // The web track resumes only when it is the very same object the web player holds;
                // an equal but separate entity is loaded again.
                if (WebMusicPlayer.getInstance().getCurrentMusic() != null && (WebMusicPlayer.getInstance().getCurrentMusic() == currentMusic)) {
                    WebMusicPlayer.getInstance().play();

                    setState(4);
                    notifyStart();
                } else {
                    playMusic(currentMusic, true);
                }
                break;

            case KUGOU:
                playMusic(currentMusic, true);
                break;

            case HIMALAYA:
                // The resume test compares the playing track id with the track's location id
                // parsed as a long. The resume branch sets state 4 but notifies no listener.
                if (AudioPlayManager.getInstance().getCurrentTrackId() != Long.valueOf(currentMusic.getLocationId()).longValue()) {
                    LogUtil.i("MusicPlay HIMALAYA start1");
                    playMusic(currentMusic, true);
                } else {
                    LogUtil.i("MusicPlay HIMALAYA start2");
                    AudioPlayManager.getInstance().play3();
                    setState(4);
                }
                break;
        }
    }

    /**
     * Any UI exception is caught and printed. The bar's max and progress are skipped during a
     * drag, but the time labels are still updated.
     */
    public void updateProgressUi(final int currentPosition, final int duration) {
        LogUtil.i("currentPosition:" + currentPosition + "----duration:" + duration);

        if (mSeekBar != null) {
            try {
                if (!mSeeking) {
                    mSeekBar.setMax(duration);
                    mSeekBar.setProgress(currentPosition);
                }

                if (mCurrentTimeView != null) {
                    mCurrentTimeView.setText(DateTimeUtil.formatMillis(currentPosition, "m:ss"));
                }

                if (mDurationView != null) {
                    mDurationView.setText(DateTimeUtil.formatMillis(duration, "m:ss"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Buffered share is shown as at least 5 percent. Example: duration 200000 ms with percent 2 is
     * raised to 5, giving secondary progress 10000.
     */
    public void updateBufferProgress(int percentage) {
        LogUtil.i("setBufferProgress:" + percentage + "-----" + (int) (getDuration2() * (percentage * 0.01)));
        if (mSeekBar == null) {
            return;
        }

        try {
            if (percentage < 5) {
                percentage = 5;
            }

            mSeekBar.setMax(getDuration2());
            mSeekBar.setSecondaryProgress((int) (getDuration2() * (percentage * 0.01)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isAutoPlay() {
        return mAutoPlay;
    }

    public void setAutoPlay(boolean play) {
        mAutoPlay = play;
    }

    /**
     * Sets the track as current and gives it a new UUID before anything else, so later reports
     * carry the new id. The source report is posted 500 ms later. Any existing VoicePlayer is
     * always torn down first, so every source starts without an old player still holding audio.
     */
    public void playMusic(final MusicEntity entity, boolean autoNext) {
        currentMusic = entity;
        entity.setUuid(UUID.randomUUID().toString());

        LogUtil.i(GsonUtils.toJson(entity));

        DisplayUtils.postDelayed2(new Runnable() {
            @Override
            public void run() {
                reportPlayingSource(entity);
            }
        }, 500);

        if (mediaPlayer != null) {
            mediaPlayer.setMediaPath("");
            mediaPlayer.setPlaylist(null);

            mediaPlayer.release();
            mediaPlayer = null;
        }

        switch (entity.getSource()) {
            case WEB:
                setState(2);
                WebMusicPlayer.getInstance().playMusic(entity);
                break;

            case NEWS:
                if (TextUtils.isEmpty(entity.getPath())) {
                    // A news item with no path asks the server for its URLs first; that callback
                    // calls playMusic again once a path is known.
                    fetchNewsUrl(entity, true);
                } else {
                    try {
                        // The VoicePlayer is already null here, so reset() only sets state 8 and
                        // notifies onChange. initPlayer then sets state 0, and setDataSource must
                        // come before prepareAsync or MediaPlayer rejects the prepare.
                        reset();
                        initPlayer();
                        mediaPlayer.setDataSource(entity.getPath());
                        mediaPlayer.setMediaPath(entity.getPath());
                        // Storing the segment URLs is what lets onCompletion chain through the
                        // news parts one by one.
                        mediaPlayer.setPlaylist(entity.getUrls());
                        mediaPlayer.prepareAsync();

                        setState(2);

                        LogUtil.i("CurrentPlayIndex : " + getCurrentIndex());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case LOCATION:
                try {
                    WebMusicPlayer.getInstance().release();
                    reset();
                    initPlayer();
                    mediaPlayer.setDataSource(entity.getPath());
                    mediaPlayer.setMediaPath(entity.getPath());
                    mediaPlayer.prepareAsync();
                    setState(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case KUGOU:
                WebMusicPlayer.getInstance().release();
                setState(2);
                // KuGou playback has no player here and always fails
                InstanceHolder.getInstance();
                throw new NullPointerException();

            case HIMALAYA:
                WebMusicPlayer.getInstance().release();
                setState(2);
                AudioPlayManager.getInstance().playTrack(Long.valueOf(currentMusic.getLocationId()));
                break;

            case KOU_DAI:
            case XIAO_YA:
            case TAI_HE:
                try {
                    if (TextUtils.isEmpty(entity.getUrl())) {
                        // With no URL the track is treated as not yet bought, and the purchase
                        // flow opens on the top activity. The method returns without touching the
                        // state or the player.
                        MusicPurchaseHelper.getInstance().purchaseAlbum(ProjectApplication.getInstance().getTopActivity(), getMusicList(), getCurrentIndex());
                        return;
                    }

                    WebMusicPlayer.getInstance().release();
                    reset();
                    initPlayer();

                    mediaPlayer.setDataSource(AppConfig.getContext(), Uri.parse(entity.getUrl()));
                    mediaPlayer.setMediaPath(entity.getUrl());
                    mediaPlayer.prepareAsync();
                    entity.setUrl(entity.getUrl());

                    setState(2);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case LAZY_BOOK:
                // Pay type 1 plays directly only for a free section; otherwise the purchase flow
                // opens. Any other pay type fetches the decrypted source straight away.
                if (currentMusic.getPayType() == 1) {
                    if (currentMusic.getFreeSection() == 1) {
                        loadEncryptedSource();
                    } else {
                        MusicPurchaseHelper.getInstance().purchaseAlbum(ProjectApplication.getInstance().getTopActivity(), getMusicList(), getCurrentIndex());
                    }
                } else {
                    loadEncryptedSource();
                }
                break;
        }
    }

    /**
     * Restarts whatever is current from scratch and sends onNext, as a skip does.
     */
    public void playCurrent() {
        playMusic(currentMusic, true);

        if (listener != null) {
            listener.onNext(currentMusic);
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onNext(currentMusic);
            }
        }
    }

    /**
     * Posts the track's global id, source value, category, artist and name as encrypted JSON with
     * the auth header. No toast is shown and the reply is ignored.
     */
    private void reportPlayingSource(MusicEntity entity) {
        HttpRequestBuilder.newRequestForView(null).post2(UrlConst.API.playing_source).params2(ApiRequestBuilder.buildLocalProgramParams(entity.getGlobalId(), entity.getSource().getValue(), String.valueOf(entity.getCategory_type()), entity.getArtist(), entity.getName())).
                addAuthorizationHeader().setEncryptParams(true).setContentType("application/json").start(new BasePresenter() {
            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(Object obj, boolean cached) {
            }
        });
    }

    /**
     * Sends a fixed chat message to the server. On success, and only when autoPlay is true, it
     * replays the current track through playCurrent.
     */
    private void requestNextFromServer(final boolean autoPlay) {
        OkUtils.post(UrlConst.API.chat).params(ApiRequestBuilder.buildSendMsgParams("我想听下一个")).execute(new BasePresenter<MsgEntity>() {
            @Override
            public void onSuccess(MsgEntity obj, boolean cached) {
                if (autoPlay) {
                    obj.set_ID(sourceId);
                    obj.setType(MsgEntity.ItemType.MUSIC);

                    MusicPlayer.getInstance().playCurrent();
                }
            }
        }.getCallback());
    }

    public void previous(boolean manualPause) {
        previous(manualPause, true);
    }

    /**
     * A skip report with the current position is sent only when manualPause is false. stop() tears
     * down the current backend and sets manual pause, which is then cleared. The index wraps
     * backward, so index 0 in a list of 5 moves to 4. onLast fires even when autoPlay is false.
     */
    public void previous(boolean manualPause, boolean autoPlay) {
        if (AppContext.getInstance() != null) {
            if (!VoiceWakeupManager.getInstance().isListening() && com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
                com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
            }
        }

        if (!(musicList == null || musicList.size() == 0 || currentMusic == null)) {
            if (!manualPause) {
                playReporter.load(ApiRequestBuilder.buildAudioReportParams(currentMusic.getGlobalId(), currentMusic.getSource().getValue(), 1, currentMusic.getCategory_type(), getCurrentPosition2()));
            }

            stop();

            setAutoPlay(true);
            setManualPause(false);

            int previousIndex = musicList.indexOf(currentMusic) - 1;
            LogUtil.i(TAG, "previous index i1:" + previousIndex);
            if (previousIndex < 0) {
                previousIndex = musicList.size() - 1;
            }
            LogUtil.i(TAG, "previous  i1:" + previousIndex);
            currentMusic = musicList.get(previousIndex);

            if (autoPlay) {
                playMusic(musicList.get(previousIndex), true);
            }

            if (listener != null) {
                listener.onLast(currentMusic);
            }

            if (listeners != null) {
                for (MusicPlayerListener listener : listeners) {
                    listener.onLast(currentMusic);
                }
            }
        }
    }

    public void next() {
        next(true);
    }

    public void next(boolean manualPause) {
        next(manualPause, true);
    }

    /**
     * A null current track is first set to item 0 and then advanced, so LOOP actually starts at
     * index 1 when the list has more than one item. stop() always runs before the mode logic, and
     * manual pause is cleared afterwards.
     */
    public void next(boolean manualPause, boolean autoPlay) {
        LogUtil.i("MusicPlay next");

        if (AppContext.getInstance() != null) {
            if (!VoiceWakeupManager.getInstance().isListening() && com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()) {
                com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
            }
        }

        if (musicList == null || musicList.size() == 0) {
            return;
        }

        if (currentMusic == null) {
            currentMusic = musicList.get(0);
        } else {
            if (!manualPause) {
                playReporter.load(ApiRequestBuilder.buildAudioReportParams(currentMusic.getGlobalId(), currentMusic.getSource().getValue(), 1, currentMusic.getCategory_type(), getCurrentPosition2()));
            }
        }

        stop();

        setAutoPlay(true);
        setManualPause(false);

        switch (mode) {
            case LOOP:
                if (getCurrentMusic() != null) {
                    switch (getCurrentMusic().getSource()) {
                        // A XIAO_YA track that is not last asks the server for more and still
                        // advances locally. At the last index it asks with autoplay on and
                        // returns, leaving playback stopped until the reply replays the current
                        // track.
                        case XIAO_YA:
                            if (getCurrentIndex() != getMusicList().size() - 1) {
                                requestNextFromServer(false);
                            } else {
                                requestNextFromServer(true);
                                return;
                            }
                            break;
                    }
                }

                // Wraps to the start. Example: size 3 with current index 2 gives 3, which becomes
                // 0.
                int index = musicList.indexOf(currentMusic) + 1;
                if (index >= musicList.size()) {
                    index = 0;
                }
                currentMusic = musicList.get(index);
                if (autoPlay) {
                    playMusic(musicList.get(index), true);
                }

                if (listener != null) {
                    listener.onNext(currentMusic);
                }

                if (listeners != null) {
                    for (MusicPlayerListener listener : listeners) {
                        listener.onNext(currentMusic);
                    }
                }
                break;

            case SINGLE:
                // With manualPause true, meaning an automatic end or a plain next(), single mode
                // replays the same track. A false value advances to the following item just as
                // LOOP does.
                if (manualPause) {
                    if (autoPlay) {
                        playMusic(currentMusic, true);
                    }
                } else {
                    if (getCurrentMusic() != null) {
                        switch (getCurrentMusic().getSource()) {
                            case XIAO_YA:
                                if (getCurrentIndex() != getMusicList().size() - 1) {
                                    requestNextFromServer(false);
                                } else {
                                    requestNextFromServer(true);
                                    return;
                                }
                                break;
                        }
                    }

                    int nextIndex = musicList.indexOf(currentMusic) + 1;
                    if (nextIndex >= musicList.size()) {
                        nextIndex = 0;
                    }
                    currentMusic = musicList.get(nextIndex);
                    if (autoPlay) {
                        playMusic(musicList.get(nextIndex), true);
                    }

                    if (listener != null) {
                        listener.onNext(currentMusic);
                    }

                    if (listeners != null) {
                        for (MusicPlayerListener listener : listeners) {
                            listener.onNext(currentMusic);
                        }
                    }
                }
                break;

            case RANDOM:
                if (getCurrentMusic() != null) {
                    switch (getCurrentMusic().getSource()) {
                        case XIAO_YA:
                            if (getCurrentIndex() != getMusicList().size() - 1) {
                                requestNextFromServer(false);
                            } else {
                                requestNextFromServer(true);
                                return;
                            }
                            break;
                    }
                }

                // Draws again until the index differs from the current one, but only when the list
                // has more than one item, so a one-item list replays that item.
                int randomIndex = new Random().nextInt(musicList.size());
                int currentIndex = musicList.indexOf(currentMusic);

                if (musicList.size() > 1) {
                    while (randomIndex == currentIndex) {
                        randomIndex = new Random().nextInt(musicList.size());
                    }
                }

                if (randomIndex >= musicList.size()) {
                    randomIndex = 0;
                }

                currentMusic = musicList.get(randomIndex);

                if (autoPlay) {
                    playMusic(currentMusic, true);
                }

                if (listener != null) {
                    listener.onNext(currentMusic);
                }

                if (listeners != null) {
                    for (MusicPlayerListener listener : listeners) {
                        listener.onNext(currentMusic);
                    }
                }
                break;
        }
    }

    /**
     * Play time is recorded before the state check, so a span is closed even when nothing was
     * playing. A manual pause opens the Bluetooth microphone and starts wake-up listening again,
     * undoing what play and the skip methods did.
     */
    public synchronized void pause(boolean manual) {
        LogUtil.i("MusicPlay pause2");

        recordPlayTime();

        if (getState() != 4) {
            return;
        }

        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case NEWS:
                case LOCATION:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    break;

                case WEB:
                    WebMusicPlayer.getInstance().pause();
                    break;

                case HIMALAYA:
                    AudioPlayManager.getInstance().pause2();
                    break;
            }
        }

        setState(5);
        notifyPause();
        setManualPause(manual);

        if (manual) {
            com.renberia.life.bluetooth2.BluetoothManager.getInstance().openBluetoothMic();
            VoiceWakeupManager.getInstance().startListening();
        }
    }

    /**
     * Same pause path as pause(boolean) but leaves mManualPause and the microphone state
     * untouched.
     */
    public synchronized void pause() {
        LogUtil.i("MusicPlay pause1");

        recordPlayTime();

        if (getState() != 4) {
            return;
        }

        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case NEWS:
                case LOCATION:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    break;

                case WEB:
                    WebMusicPlayer.getInstance().pause();
                    break;

                case HIMALAYA:
                    AudioPlayManager.getInstance().pause2();
                    break;
            }
        }

        setState(5);
        notifyPause();
    }

    /**
     * VoicePlayer sources are stopped and released, so the next play builds a new player through
     * initPlayer. The web player is destroyed rather than paused. State becomes 6, and manual
     * pause is set so nothing resumes on its own.
     */
    public void stop() {
        LogUtil.i("MusicPlay stop");

        recordPlayTime();

        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case NEWS:
                case LOCATION:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    break;

                case WEB:
                    WebMusicPlayer.getInstance().destroy();
                    break;

                case HIMALAYA:
                    AudioPlayManager.getInstance().stop2();
                    break;
            }
        }

        setState(6);

        MusicPlayer.getInstance().setManualPause(true);

        notifyStop();
    }

    /**
     * Unlike stop, the web player is only paused here, audio focus is released, and the state
     * becomes 8. Listeners get onRelease with the caller's flag, so they can tell a user release
     * from an automatic one.
     */
    public void release(boolean manualPause) {
        LogUtil.i("MusicPlay release");

        recordPlayTime();

        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case NEWS:
                case LOCATION:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    break;

                case WEB:
                    WebMusicPlayer.getInstance().pause();
                    break;

                case HIMALAYA:
                    AudioPlayManager.getInstance().reset();
                    break;
            }
        }

        PlayManager.getInstance().releaseAudioFocus();
        setState(8);

        if (listener != null) {
            listener.onRelease(currentMusic, manualPause);
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onRelease(currentMusic, manualPause);
            }
        }
    }

    /**
     * The VoicePlayer is reset, not released, so the same object can be loaded again at once, as
     * the playMusic and onCompletion sequences expect. State becomes 8 and both kinds of listener
     * get onChange.
     */
    public void reset() {
        LogUtil.i("MusicPlay reset");

        recordPlayTime();

        if (getCurrentMusic() != null) {
            switch (getCurrentMusic().getSource()) {
                case KUGOU:
                    // KuGou playback has no player here and always fails
                    InstanceHolder.getInstance();
                    throw new NullPointerException();

                case NEWS:
                case LOCATION:
                case KOU_DAI:
                case XIAO_YA:
                case TAI_HE:
                case LAZY_BOOK:
                    if (mediaPlayer != null) {
                        mediaPlayer.reset();
                    }
                    break;

                case WEB:
                    WebMusicPlayer.getInstance().pause();
                    break;

                case HIMALAYA:
                    AudioPlayManager.getInstance().reset();
                    break;
            }
        }

        setState(8);

        if (listener != null) {
            listener.onChange(currentMusic);
        }

        if (listeners != null) {
            for (MusicPlayerListener l : listeners) {
                l.onChange(currentMusic);
            }
        }
    }

    /**
     * Primary listener first, then each registered listener, all given the current track, which
     * may be null.
     */
    public void notifyStart() {
        if (listener != null) {
            listener.onStart(currentMusic);
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onStart(currentMusic);
            }
        }
    }

    public void notifyPause() {
        if (listener != null) {
            listener.onPause(currentMusic);
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onPause(currentMusic);
            }
        }
    }

    public void notifyStop() {
        if (listener != null) {
            listener.onStop(currentMusic);
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onStop(currentMusic);
            }
        }
    }

    public void notifyCompletion() {
        if (listener != null) {
            listener.onCompletion(currentMusic);
        }

        if (listeners != null) {
            for (MusicPlayerListener listener : listeners) {
                listener.onCompletion(currentMusic);
            }
        }
    }

    public void removeListener(MusicPlayerListener l) {
        // Null and unknown listeners are ignored.
        if (l == null) {
            return;
        }

        if (listeners.contains(l)) {
            listeners.remove(l);
        }
    }

    public void addListener(MusicPlayerListener l) {
        // Null is ignored and a listener already present is not added again, so each gets each
        // event once from this list.
        if (l == null) {
            return;
        }

        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    /**
     * Prefetches URLs without starting playback. Items that already have a path are skipped inside
     * fetchNewsUrl.
     */
    public void fetchNewsUrls(List<MusicEntity> list) {
        for (MusicEntity entity : list) {
            fetchNewsUrl(entity, false);
        }
    }

    /**
     * Requests the URLs only when the item has no path. A reply with retcode 0 carries an
     * encrypted payload that AESUtil decrypts into a JSON object with a "urls" array. The first
     * URL becomes the item's URL and path, and the whole array is kept for segment chaining. An
     * empty array or another retcode leaves the item unchanged.
     */
    public void fetchNewsUrl(final MusicEntity entity, final boolean autoPlay) {
        if (entity != null && TextUtils.isEmpty(entity.getPath())) {
            List<String> keys = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();

            HttpRequestBuilder.newRequestForView(null).get2(UrlConst.API.news_url).param("id", entity.getGlobalId()).setEncryptParams(true).addAuthorizationHeader().setContentType("application/json").start(new BasePresenter<String>() {
                @Override
                public void onSuccess(String obj, boolean cached) {
                    org.json.JSONObject json;
                    try {
                        json = new org.json.JSONObject(obj);

                        if (json.optInt("retcode") == 0) {
                            String payload = AESUtil.decrypt(json.optString("payload"));
                            json = new org.json.JSONObject(payload);
                            List<String> list = GsonUtils.fromJson(json.optString("urls"), new TypeToken<List<String>>() {
                            }.getType());

                            if (list != null && list.size() > 0) {
                                entity.setUrl(list.get(0));
                                entity.setPath(list.get(0));
                                entity.setUrls(list);

                                // The whole playlist is saved under the current source id, so the
                                // fetched URLs persist with it.
                                NewsDao.getInstance().save(getMusicList(), getSourceId());

                                if (autoPlay) {
                                    // autoNext is passed as false here. The item now has a path,
                                    // so playMusic prepares it directly instead of fetching again.
                                    playMusic(entity, false);
                                }
                            }
                        }
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Lets outside code open or clear a play span; zero makes recordPlayTime do nothing.
     */
    public void setStartTimestamp(long timestamp) {
        mStartPlayTimestamp = timestamp;
    }

    /**
     * Asks for the file of book locationId, section packageId. The decrypted payload's filePath
     * becomes both the path and the URL, and then the usual release, reset, init, set source and
     * prepareAsync order runs. onPrepared starts playback.
     */
    private void loadEncryptedSource() {
        HttpRequestBuilder.newRequest().get2(UrlConst.API.music_entity_path).addAuthorizationHeader().setContentType("application/json").setEncryptParams(true).param("bookId", currentMusic.getLocationId()).param("section", currentMusic.getPackageId()).start(new BasePresenter<String>() {
            @Override
            public void onSuccess(String object, boolean cached) {
                org.json.JSONObject json;
                try {
                    json = new org.json.JSONObject(object);

                    if (json.optInt("retcode") == 0) {
                        String payload = AESUtil.decrypt(json.getString("payload"));
                        json = new org.json.JSONObject(payload);

                        currentMusic.setPath(json.getString("filePath"));
                        currentMusic.setUrl(json.getString("filePath"));

                        WebMusicPlayer.getInstance().release();
                        reset();
                        initPlayer();

                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(AppConfig.getContext(), Uri.parse(currentMusic.getUrl()));
                        mediaPlayer.setMediaPath(currentMusic.getUrl());
                        mediaPlayer.prepareAsync();
                        currentMusic.setUrl(currentMusic.getUrl());

                        setState(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing when a player exists. The stream type is fixed at creation from the SCO state,
     * so a later SCO change only takes effect once the player is rebuilt. Looping is turned off
     * only when a playlist is loaded.
     */
    private void initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new VoicePlayer();
            setState(0);

            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);

            AudioManager audioManager = (AudioManager) AppConfig.getContext().getSystemService(Context.AUDIO_SERVICE);
            boolean scoOn = audioManager.isBluetoothScoOn();

            if (scoOn) {
                // stream 6 is the Bluetooth SCO stream
                mediaPlayer.setAudioStreamType(6);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }

            if (musicList != null) {
                mediaPlayer.setLooping(false);
            }
        }
    }

    /**
     * Polls every 500 ms while the state is 4 and the stop flag is clear. News tracks end the loop
     * at once, so they get no progress updates. For web tracks it first asks the web player to
     * refresh its progress.
     */
    private class ProgressRunnable implements Runnable {
        private boolean stopped;

        public void setStopped(boolean stopped) {
            this.stopped = stopped;
        }

        @Override
        public void run() {
            while (getState() == 4 && !stopped) {
                if (getCurrentMusic().getSource() == MediaEntity.Source.NEWS) {
                    return;
                }

                LogUtil.i("MusicRunnable run");

                if (getCurrentMusic().getSource() == MediaEntity.Source.WEB) {
                    WebMusicPlayer.getInstance().requestNewProgress();
                }

                DisplayUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // The UI step runs only while a VoicePlayer exists and the state is still
                        // 4, checked again on the main thread because the state can change after
                        // the post.
                        if (mSeekBar != null && mediaPlayer != null && getState() == 4) {
                            try {
                                if (!mSeeking) {
                                    mSeekBar.setProgress(getCurrentPosition2());
                                }

                                if (mCurrentTimeView != null) {
                                    mCurrentTimeView.setText(DateTimeUtil.formatMillis(getCurrentPosition2(), "m:ss"));
                                }

                                if (mDurationView != null) {
                                    mDurationView.setText(DateTimeUtil.formatMillis(getDuration2(), "m:ss"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                try {
                    // An interrupt from mFuture.cancel(true) only cuts this sleep short; the loop
                    // ends only when the stop flag is set or the state leaves 4.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            LogUtil.i("MusicRunnable kill");
        }
    }
}
