/*
 * Runs a playlist player inside an Android Service. It keeps a list of song keys whose play
 * details are fetched on demand, a PlayQueue that picks the order for the current mode, and an
 * AudioPlayer engine whose callbacks become events for registered listeners. A selection flows
 * from setPlayList or playAt to selectAndPlay, then to loadAndPlaySong, which uses a cached detail
 * or loads one through PlayInfoLoader. handleLoaded then moves the queue and prepares the engine,
 * and onPrepared starts playback when playWhenReady is set. onCreate must run before any other
 * method, since it creates the list, engine, queue and listener list.
 */
package com.zaltatro.opensdk.miniPlayer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltatro.opensdk.core.Pair2;
import com.zaltatro.opensdk.net.ApiClient;
import com.zaltatro.opensdk.kgmusicaidlcop.entity.Data;
import com.zaltatro.opensdk.miniPlayer.model.PlayResult;
import com.zaltatro.opensdk.miniPlayer.model.SongList;
import com.zaltatro.opensdk.miniPlayer.player.AudioPlayer;
import com.zaltatro.opensdk.miniPlayer.player.BasePlayer;
import com.zaltatro.opensdk.miniPlayer.service.PlayInfoLoader;
import com.zaltatro.opensdk.miniPlayer.service.PlayQueue;
import com.zaltatro.opensdk.miniPlayer.service.PlayerEventListener;
import com.zaltatro.opensdk.miniPlayer.service.PlayerLogger;
import com.zaltatro.opensdk.miniPlayer.service.PlayerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerBackServices extends Service implements PlayerService {

    private static final String TAG = "PlayerBackServices";

    /**
     * getService on this binder is package-private and returns this instance directly.
     */
    private final Binder binder = new LocalBinder();
    /**
     * Stays -1 until a first song is chosen; while it is -1, selectAndPlay takes its
     * first-selection branch.
     */
    private int currentIndex = -1;
    /**
     * prepared is set by onPrepared and cleared by onError and stopPlayer; play does nothing while
     * it is false.
     */
    private boolean prepared = false, isReady = false;
    private int playMode = 0;
    /**
     * Read in onPrepared: when true, the prepared song becomes current and starts playing.
     * stopPlayer clears it and handleLoaded sets it from autoPlay.
     */
    private boolean playWhenReady = false;
    private List<PlayerEventListener> listeners;
    /**
     * Each entry pairs a song key with its play detail. The detail stays null until it is loaded
     * and is then kept as a cache for later plays.
     */
    private List<Pair2<SongList.NameKey, PlayResult.PlayDetail>> playList;
    long duration, currentPosition;
    Data.Song currentSong;
    AudioPlayer mediaEngine;
    PlayQueue playOrder;
    private final BasePlayer.CombinedListener playerListener = new BasePlayer.CombinedListener() {
        // These three fields limit the offline completion error: it is sent only after an engine
        // error, and once sent, not again within 500 ms.
        boolean errorPending = false, errorOccurred;
        long lastErrorTime;

        @Override
        public void onError(BasePlayer engine, int what, int extra) {
            errorOccurred = true;
            PlayerLogger.log(TAG, "onError: " + what + "\t" + extra);
            prepared = false;
            // The error clears prepared, so play returns -1 until the engine is prepared again.
            updatePlayState(3);
        }

        @Override
        public void onInfo(BasePlayer engine, int what, int extra) {
            PlayerLogger.log(TAG, "onInfo: ");
            updatePlayState(4);
        }

        @Override
        public void onBufferingUpdate(BasePlayer engine, int percent) {
            PlayerLogger.log(TAG, "onBufferingUpdate: ");
            updatePlayState(1);
        }

        @Override
        public void onSeekComplete(BasePlayer engine) {
            PlayerLogger.log(TAG, "onSeekComplete: ");
            updatePlayState(6);
        }

        @Override
        public void onCompletion(BasePlayer engine) {
            PlayerLogger.log(TAG, "onCompletion: ");
            updatePlayState(2);
            // Outside single mode with no network, completion raises a play error instead, and
            // only if onError ran first. Example: an error at t=0 and a completion at t=10 send
            // code 2. Another error and completion at t=300 are dropped, because errorPending is
            // set and only 290 ms have passed. errorOccurred stays true, so a completion after
            // t=510 sends the error.
            if (playOrder.isSingleMode()) {
                dispatchEvent("api_event_completion", getCurrentSongBundle());
            } else {
                if (PlayerUtils.isNetworkConnected(PlayerBackServices.this)) {
                    dispatchEvent("api_event_completion", getCurrentSongBundle());
                } else {
                    if (!errorOccurred) {
                        return;
                    }
                    if (!errorPending || System.currentTimeMillis() - lastErrorTime > 500) {
                        errorPending = false;
                        errorOccurred = false;
                        Bundle errorBundle = new Bundle();
                        errorBundle.putInt("code", 2);
                        dispatchEvent("API_EVENT_SONG_PLAY_ERROR", errorBundle);
                        errorPending = true;
                        lastErrorTime = System.currentTimeMillis();
                    }
                }
            }
        }

        @Override
        public void onPrepared(BasePlayer engine) {
            PlayerLogger.log(TAG, "onPrepared: ");
            prepared = true;
            // updateCurrentSong runs before startPlayback, so listeners get the song-changed event
            // before the play-state event.
            if (playWhenReady) {
                updateCurrentSong();
                startPlayback();
            }
            updatePlayState(5);
        }
    };

    /**
     * The event number itself is not sent. The bundle carries only the engine's status, plus
     * ignore=true for buffering (1), next (8) and previous (9).
     */
    private void updatePlayState(int event) {
        PlayerLogger.log(TAG, "updateState: " + event);
        Bundle stateBundle = new Bundle();
        stateBundle.putInt("playState", mediaEngine.getPlayStatus());
        if (event == 1 || event == 8 || event == 9) {
            stateBundle.putBoolean("ignore", true);
        }
        dispatchEvent("API_EVENT_PLAY_STATE_CHANGED", stateBundle);
    }

    /**
     * Null-tolerant size substitution: null gives "", otherwise every "{size}" becomes "480".
     */
    public static String replaceSize(String url) {
        return url == null ? "" : url.replace("{size}", "480");
    }

    /**
     * A null direction means an explicit choice. With requestedIndex -1, currentIndex was already
     * set by selectAndPlay and is kept; otherwise the queue is moved to index, with a reset when
     * index is 0. A direction advances the queue instead. Only if the queue now points at the
     * loaded index is the engine reset, given the source again and prepared.
     */
    private void handleLoaded(boolean autoPlay, int index, Boolean direction, int requestedIndex) {
        if (direction == null) {
            PlayerLogger.log(TAG, "load succeed");
            if (requestedIndex != -1) {
                currentIndex = (index == 0) ? playOrder.reset() : playOrder.setIndex(index);
            }
        } else if (direction) {
            currentIndex = playOrder.next();
        } else {
            currentIndex = playOrder.previous();
        }
        if (index == currentIndex) {
            // stopPlayer clears playWhenReady, so it is set after the reset; the onPrepared that
            // follows this prepare then acts on autoPlay.
            stopPlayer();
            playWhenReady = autoPlay;
            PlayResult.PlayDetail detail = playList.get(index).second;
            setCacheSource(detail.getLyricsUrl(), detail.getSongInfo());
            mediaEngine.prepare();
        }
    }

    private Bundle createResultBundle() {
        Bundle result = new Bundle();
        result.putInt("code", 0);
        return result;
    }

    private void dispatchEvent(String event, Bundle extras) {
        for (PlayerEventListener listener : listeners) {
            listener.onEvent(event, extras);
        }
    }

    public int startPlayback() {
        return play(1);
    }

    public int pausePlayback() {
        return pause(1);
    }

    public int stopPlayer() {
        prepared = false;
        playWhenReady = false;
        return mediaEngine.reset();
    }

    public void setCacheSource(String lrc, PlayResult.PlayDetail.SongInfo songInfo) {
        mediaEngine.setDataSource2(lrc, songInfo);
    }

    void selectAndPlay(boolean autoPlay, int index) {
        // An out-of-range index falls back to position 0; an empty list leaves everything
        // unchanged.
        if (index < 0 || index >= playList.size()) {
            index = 0;
        }
        if (playList.size() > 0) {
            // The first selection sets currentIndex from the queue right away and loads that song.
            // Later selections ask the queue for the target and let handleLoaded set currentIndex
            // once the song is loaded.
            if (currentIndex == -1) {
                if (index == 0) {
                    currentIndex = playOrder.reset();
                } else {
                    currentIndex = playOrder.setIndex(index);
                }
                playWithDirection(autoPlay, null);
            } else {
                if (index == 0) {
                    index = playOrder.peekFirstValue();
                } else {
                    index = playOrder.reset2TargetIndex(index);
                }
                loadAndPlaySong(autoPlay, null, index);
            }
        }
    }

    //true: next false: previous
    void playWithDirection(boolean autoPlay, Boolean direction) {
        // Passing -1 makes loadAndPlaySong start from currentIndex or, with a direction, from the
        // queue's peeked neighbour, without moving the queue yet.
        loadAndPlaySong(autoPlay, direction, -1);
    }

    //index: -1: next or previous; others:  play list's index
    //true: next false: previous
    void loadAndPlaySong(final boolean autoPlay, final Boolean direction, final int index) {
        // The song is chosen in this order: currentIndex, then an explicit index, then, if a
        // direction is given, the queue's peeked next or previous, which overrides both. The queue
        // itself moves only in handleLoaded.
        try {
            int songIndex = currentIndex;
            if (index != -1) {
                songIndex = index;
            }
            if (direction != null) {
                songIndex = direction.booleanValue() ? playOrder.peekNext() : playOrder.peekPrevious();
            }
            // A bad position, such as currentIndex still at -1, throws IndexOutOfBoundsException
            // here; it is only logged and no event is sent.
            PlayResult.PlayDetail detail = playList.get(songIndex).second;
            // A cached detail is applied at once and handleLoaded runs synchronously; otherwise
            // the detail is fetched and handleLoaded runs from the callback.
            if (detail != null) {
                PlayerLogger.log(TAG, "get cache for play");
                setCacheSource(detail.getLyricsUrl(), detail.getSongInfo());
                mediaEngine.prepare();
                handleLoaded(autoPlay, songIndex, direction, index);
            } else {
                PlayerLogger.log(TAG, "get net for play");
                SongList.NameKey nameKey = playList.get(songIndex).first;
                final int finalSongIndex = songIndex;
                PlayInfoLoader.loadPlayInfo(this, nameKey.getName(), nameKey.getKey(), new PlayInfoLoader.PlayInfoCallback<PlayResult.PlayDetail>() {
                    @Override
                    public void onError(int what, String errorMessage) {
                        Bundle errorBundle = new Bundle();
                        // Code 201 is forwarded without a message; any other code also carries the
                        // loader's message under "error".
                        if (what == 201) {
                            errorBundle.putInt("code", 201);
                        } else {
                            errorBundle.putInt("code", what);
                            errorBundle.putString("error", errorMessage);
                        }
                        dispatchEvent("API_EVENT_SONG_PLAY_ERROR", errorBundle);
                    }

                    @Override
                    public void onSucceed(PlayResult.PlayDetail resultDetail) {
                        // The list may have been replaced while the detail was loading, so the
                        // result is stored and used only if the same position still holds a
                        // matching key.
                        if (finalSongIndex < playList.size() && playList.get(finalSongIndex).first.matches(nameKey)) {
                            PlayerLogger.log(TAG, "loaded:" + nameKey.getKey());
                            playList.get(finalSongIndex).second = resultDetail;
                            handleLoaded(autoPlay, finalSongIndex, direction, index);
                        }
                    }
                });
            }
        } catch (IndexOutOfBoundsException e) {
            PlayerLogger.log(TAG, "add error");
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        PlayerLogger.log(TAG, PlayerBackServices.class.getName() + " onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PlayerLogger.log(TAG, PlayerBackServices.class.getName() + " created");
        playList = Collections.synchronizedList(new ArrayList<>());
        mediaEngine = new AudioPlayer(this);
        mediaEngine.setListeners(playerListener);
        listeners = new ArrayList<>();
        playMode = 0;
        // Starts with an empty queue in mode 0; setPlayList replaces it with a queue sized to the
        // new list that keeps the current mode.
        playOrder = new PlayQueue(0).setMode(playMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerLogger.log(TAG, PlayerBackServices.class.getName() + " destroyed");
        mediaEngine.release();
    }

    @Override
    public int play(int type) {
        // Type 2 also sets the engine's outer-play flag; startPlayback passes type 1.
        if (type == 2) {
            mediaEngine.setOuterPlay(true);
        }
        // Returns -1 until onPrepared has run; play-state event 7 is sent only after play2 was
        // called.
        if (prepared) {
            int result = mediaEngine.play2();
            updatePlayState(7);
            return result;
        }
        return -1;
    }

    @Override
    public int pause(int type) {
        if (type == 2) {
            mediaEngine.setOuterPlay(false);
        }
        // Returns -1 and sends nothing when the engine is not playing; the pause event uses code
        // 10.
        if (mediaEngine.isPlaying()) {
            int result = mediaEngine.pause();
            updatePlayState(0xA);
            return result;
        }
        return -1;
    }

    class LocalBinder extends Binder {
        PlayerBackServices getService() {
            return PlayerBackServices.this;
        }
    }

    @Override
    public int setPlayList(String listJson, int index) {
        try {
            SongList songList = PlayerUtils.buildPlaylist(new Gson().fromJson(listJson, new TypeToken<List<Data.Song>>() {
            }.getType()));
            List<SongList.NameKey> keys = songList.getItems();
            // An empty list is ignored: the current playlist stays and no event is sent, yet 0 is
            // still returned, as it is when parsing throws.
            if (!keys.isEmpty()) {
                playList.clear();
                for (int i = 0; i < keys.size(); i++) {
                    // Details start as null and are fetched one at a time, when each song is first
                    // played.
                    playList.add(new Pair2(keys.get(i), null));
                }
                playOrder = new PlayQueue(playList.size()).setMode(playMode);
                // currentIndex is not reset here, so after the first list selectAndPlay takes its
                // later-selection branch. When that song needs a network load, currentIndex
                // changes only after the load, so playListIndex below may still hold the old
                // index.
                selectAndPlay(true, index);

                Bundle bundle = new Bundle();
                bundle.putInt("code", 0);
                bundle.putInt("playListSize", playList.size());
                bundle.putInt("playListIndex", currentIndex);
                dispatchEvent("API_EVENT_PLAY_LIST_CHANGED", bundle);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void registerListener(List<String> filterEvents, PlayerEventListener listener) {
        // A listener that is already registered is ignored. filterEvents is checked only for the
        // initialization event, which is sent at once with null extras; dispatchEvent sends every
        // event to every listener.
        if (listeners.contains(listener)) {
            return;
        } else {
            if (filterEvents.contains("API_EVENT_PLAY_SERVICE_INITIALIZED")) {
                listener.onEvent("API_EVENT_PLAY_SERVICE_INITIALIZED", null);
            }
            listeners.add(listener);
        }
    }

    @Override
    public Bundle getPlayQueue() {
        Bundle bundle = new Bundle();
        List<Data.Song> songs = new ArrayList<>();
        for (int i = 0; i < playList.size(); i++) {
            Pair2<SongList.NameKey, PlayResult.PlayDetail> item = playList.get(i);
            // An unloaded entry gets placeholder song, singer and album values, so the JSON list
            // keeps one element per playlist position.
            if (item.second == null) {
                Data.Song song = new Data.Song();
                song.setName("未知歌曲");
                songs.add(song);
                Data.Singer singer = new Data.Singer();
                song.setSinger(singer);
                singer.setName("未知歌手");
                Data.Album album = new Data.Album();
                album.setName("未知专辑");
                album.setCoverUrl("xxx");
                song.setAlbum(album);
            } else {
                Data.Song song = PlayerUtils.toSong(item);
                songs.add(song);
            }
        }
        bundle.putBoolean("queue_over", true);
        bundle.putString("data", ApiClient.getGson().toJson(songs));
        bundle.putInt("code", 0);
        return bundle;
    }

    @Override
    public Bundle getStatus() {
        return createResultBundle();
    }

    @Override
    public int playAt(int index) {
        // Pauses first, which does nothing if the engine is not playing, then selects index with
        // autoplay. Always returns 0, even for an out-of-range index, which falls back to 0.
        pausePlayback();
        selectAndPlay(true, index);
        return 0;
    }

    @Override
    public int next() {
        // Returns -1 for an empty list. Otherwise it moves toward the next song and sends
        // play-state event 8, marked ignore, possibly before that song has loaded.
        if (playList.size() == 0) {
            return -1;
        }
        playWithDirection(true, true);
        updatePlayState(8);
        return 0;
    }

    @Override
    public int previous() {
        if (playList.size() == 0) {
            return -1;
        }
        playWithDirection(true, false);
        updatePlayState(9);
        return 0;
    }



    /**
     * Called from onPrepared for currentIndex, and does nothing if that detail is not loaded. If
     * the duration string does not parse, the previous duration is kept.
     */
    void updateCurrentSong() {
        Pair2<SongList.NameKey, PlayResult.PlayDetail> item = playList.get(currentIndex);
        if (item.second == null) {
            return;
        }
        currentSong = PlayerUtils.toSong(item);

        try {
            duration = Long.parseLong(item.second.getTrack().getDuration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The song-changed event is built only when at least one listener is registered.
        if (listeners.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("data", ApiClient.getGson().toJson(currentSong));
            dispatchEvent("API_EVENT_PLAY_SONG_CHANGED", bundle);
        }
    }

    @Override
    public Bundle getCurrentSongBundle() {
        Bundle bundle = new Bundle();
        Data.Song cSong = currentSong;
        // Before any song has been prepared, the bundle is empty.
        if (cSong != null) {
            String json = ApiClient.getGson().toJson(cSong);
            if (!TextUtils.isEmpty(json)) {
                bundle.putString("data", json);
            }
        }
        return bundle;
    }

    @Override
    public Bundle getCurrentTimeBundle() {
        Bundle bundle = new Bundle();
        // The position is read from the engine on each call and also kept in currentPosition.
        currentPosition = mediaEngine.getCurrentPosition();
        bundle.putLong("currentTime", currentPosition);
        return bundle;
    }

    @Override
    public int seekToPercent(int percent) {
        // The cast applies to duration before the multiplication, which is then done in int.
        // Example: duration 200000 and percent 25 give 200000*25/100 = 50000.
        mediaEngine.seekTo((int) duration * percent / 100);
        return 0;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    public Bundle getTotalTimeBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("totalTime", duration);
        return bundle;
    }

    @Override
    public Bundle togglePlayMode() {
        // Cycles 0 → 1 → 2 → 0; from 2 the increment gives 3, and 3 % 3 is 0. The event carries
        // null extras, and listeners read the new mode through getPlayMode.
        playMode = ++playMode % 3;
        playOrder.setMode(playMode);
        dispatchEvent("API_EVENT_PLAY_MODE_CHANGED", null);
        return createResultBundle();
    }

    @Override
    public Bundle getPlayMode() {
        Bundle result = createResultBundle();
        result.putInt("playMode", playMode);
        return result;
    }

    @Override
    public Bundle getPlayState() {
        Bundle result = new Bundle();
        result.putInt("playState", mediaEngine.getPlayStatus());
        return result;
    }
}
