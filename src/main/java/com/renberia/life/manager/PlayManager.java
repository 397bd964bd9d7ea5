/*
 * Plays one voice clip at a time through a VoicePlayer and reports each state change to the
 * registered PlaybackListener objects. play and playRawResource release any current player, build
 * a new one through initPlayer and prepare it asynchronously. onPrepared starts playback when
 * autoPlay is set, and onCompletion and onError release the player and delete the clip's file when
 * a voice is set. Play states are plain ints: 4 after start, 6 after stop, 7 on completion, 8 on
 * release and -1 on error. Audio focus is tracked in focusState, which requestAudioFocus,
 * releaseAudioFocus and the focus listener all share; the listener also pauses or resumes
 * MusicPlayer as focus comes and goes.
 */
package com.renberia.life.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.VoiceEntity;
import com.android.baselibrary.utils.FileUtils;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.bluetooth.BluetoothManager;
import com.renberia.life.common.User;
import com.renberia.life.component.VoicePlayer;
import com.renberia.life.receiver.MediaButtonReceiver;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayManager implements MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener {

    private static PlayManager instance = null;
    /**
     * Read in onPrepared to decide whether to start at once; each play call overwrites it, so it
     * applies to the most recently prepared clip.
     */
    public boolean autoPlay;
    public int playMode = 2;
    private Context context;
    private boolean paused;
    private VoicePlayer player;

    /**
     * Last state set by setPlayState: 0 for a freshly built player, 4 once started, 6 when stopped
     * and 8 when released.
     */
    private int playState = 0;
    private List<PlaybackListener> listeners = new ArrayList<>();
    /**
     * Holds the last focus change the system reported, or the value set by requestAudioFocus,
     * releaseAudioFocus or setFocusState; requestAudioFocus skips its system request while this is
     * AUDIOFOCUS_GAIN.
     */
    private int focusState = AudioManager.AUDIOFOCUS_NONE;

    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            Log.v("AudioFocusChange", "" + focusChange);

            // Stored before acting, so any loss clears the AUDIOFOCUS_GAIN short-circuit in
            // requestAudioFocus and the next request goes to the system again.
            PlayManager.this.focusState = focusChange;

            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // MusicPlayer is resumed only when it is in state 5, was not paused by hand
                    // and is not locked; the Bluetooth mic is closed before playback starts.
                    if (MusicPlayer.getInstance().getState() == 5 && !MusicPlayer.getInstance().isManualPause() && !MusicPlayer.getInstance().isLocked()) {
                        com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
                        MusicPlayer.getInstance().startPlay();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // A loss pauses MusicPlayer unless it was paused by hand or WebMusicPlayer is
                    // playing; otherwise, when nothing in PlaybackState is playing and a Bluetooth
                    // device is connected, only the mic is closed.
                    if (MusicPlayer.getInstance().isPlaying() && !WebMusicPlayer.getInstance().isPlaying() && !MusicPlayer.getInstance().isManualPause()) {
                        MusicPlayer.getInstance().pause();
                    } else if (AppContext.getInstance() != null && !PlaybackState.getInstance().isPlaying() && BluetoothManager.getInstance().isBluetoothConnected()) {
                        com.renberia.life.bluetooth2.BluetoothManager.getInstance().closeBluetoothMic();
                    }
                // Other changes, such as a duckable transient loss, are only recorded in
                // focusState.
                default:
                    break;
            }
        }
    };

    /**
     * Built from AppConfig's context when the singleton is created, and registered as the media
     * button receiver on each focus request that reaches the system.
     */
    ComponentName mediaButtonReceiver = new ComponentName(AppConfig.getContext(), MediaButtonReceiver.class.getName());
    /**
     * Most overrides only log and defer to the base class; onPause pauses playback and gives up
     * focus, while onSkipToNext and onSkipToPrevious only log and do not call the base class.
     */
    private MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            super.onCommand(command, extras, cb);
            Log.v("PlayManager", "mSessionCallback onCommand command=" + command);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            super.onCustomAction(action, extras);
            Log.v("PlayManager", "mSessionCallback onCustomAction action=" + action);
        }

        @Override
        public void onFastForward() {
            super.onFastForward();
            Log.v("PlayManager", "mSessionCallback onFastForward");
        }

        @Override
        public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
            Log.v("PlayManager", "mSessionCallback onMediaButtonEvent mediaButtonEvent=" + mediaButtonEvent.getAction());
            return super.onMediaButtonEvent(mediaButtonEvent);
        }

        @Override
        public void onPause() {
            PlayManager.this.pausePlayback(true);
            Log.v("PlayManager", "mSessionCallback onPause");
        }

        @Override
        public void onPlay() {
            super.onPlay();
            Log.v("PlayManager", "mSessionCallback onPlay");
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            super.onPlayFromMediaId(mediaId, extras);
            Log.v("PlayManager", "mSessionCallback onPlayFromMediaId mediaId=" + mediaId);
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            super.onPlayFromSearch(query, extras);
            Log.v("PlayManager", "mSessionCallback onPlayFromSearch query=" + query);
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            super.onPlayFromUri(uri, extras);
            Log.v("PlayManager", "mSessionCallback onPlayFromUri uri=" + uri.toString());
        }

        @Override
        public void onPrepare() {
            super.onPrepare();
            Log.v("PlayManager", "mSessionCallback onPrepare");
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            super.onPrepareFromMediaId(mediaId, extras);
            Log.v("PlayManager", "mSessionCallback onPrepareFromMediaId mediaId=" + mediaId);
        }

        @Override
        public void onPrepareFromSearch(String query, Bundle extras) {
            super.onPrepareFromSearch(query, extras);
            Log.v("PlayManager", "mSessionCallback onPrepareFromSearch query=" + query);
        }

        @Override
        public void onPrepareFromUri(Uri uri, Bundle extras) {
            super.onPrepareFromUri(uri, extras);
            Log.v("PlayManager", "mSessionCallback onPrepareFromUri uri=" + uri.toString());
        }

        @Override
        public void onRewind() {
            super.onRewind();
            Log.v("PlayManager", "mSessionCallback onRewind");
        }

        @Override
        public void onSeekTo(long pos) {
            super.onSeekTo(pos);
            Log.v("PlayManager", "mSessionCallback onSeekTo pos=" + pos);
        }

        @Override
        public void onSetRating(RatingCompat rating) {
            super.onSetRating(rating);
            Log.v("PlayManager", "mSessionCallback onSetRating rating=" + rating.toString());
        }

        @Override
        public void onSkipToNext() {
            Log.v("PlayManager", "mSessionCallback onSkipToNext");
        }

        @Override
        public void onSkipToPrevious() {
            Log.v("PlayManager", "mSessionCallback onSkipToPrevious");
        }

        @Override
        public void onSkipToQueueItem(long id) {
            super.onSkipToQueueItem(id);
            Log.v("PlayManager", "mSessionCallback onSkipToQueueItem id=" + id);
        }

        @Override
        public void onStop() {
            super.onStop();
            Log.v("PlayManager", "mSessionCallback onStop");
        }
    };

    /**
     * Listeners are attached only in initPlayer, which builds a player when none exists, as it
     * does after release() has cleared the field.
     */
    private PlayManager(Context context) {
        this.context = context;
        player = new VoicePlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Does nothing while a player exists; otherwise it creates one, resets the state to 0 and
     * routes all five MediaPlayer callbacks to this manager. The AudioManager lookup only logs the
     * current audio mode and SCO state, and any failure there is ignored.
     */
    private void initPlayer() {
        if (player == null) {
            player = new VoicePlayer();
            setPlayState(0);
            player.setOnInfoListener(this);
            player.setOnPreparedListener(this);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.setOnSeekCompleteListener(this);
            try {
                AudioManager audioManager = (AudioManager) AppConfig.getContext().getSystemService(Context.AUDIO_SERVICE);
                LogUtil.i("AudioManager mode " + audioManager.getMode() + "   audioManager.isBluetoothScoOn():" + audioManager.isBluetoothScoOn());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Created lazily under the class lock; it keeps the application context, so the long-lived
     * singleton holds no activity.
     */
    public static synchronized PlayManager getInstance() {
        if (instance == null) {
            instance = new PlayManager(DisplayUtils.getContext().getApplicationContext());
        }
        return instance;
    }

    /**
     * Listeners are called in the order they were added, on the thread that caused the change.
     */
    private void notifyListeners(int state, VoiceEntity voice) {
        for (PlaybackListener listener : listeners) {
            listener.onPlayStateChanged(state, voice);
        }
    }

    private void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * A listener already present by equals is not added again, so it is called once per change.
     */
    public void addListener(PlaybackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public int getFocusState() {
        return focusState;
    }

    public VoicePlayer getPlayer() {
        return player;
    }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException in some states; that is caught and
     * reported as false, just like a missing player.
     */
    public boolean isPlaying() {
        try {
            if (player != null) {
                return player.isPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void pause() {
        pausePlayback(true);
    }

    /**
     * Focus is abandoned only when releaseFocus is true; with false the clip pauses but focus
     * stays held. The player is kept, so resume() can continue the same clip.
     */
    public void pausePlayback(boolean releaseFocus) {
        if (releaseFocus) {
            releaseAudioFocus();
        }

        paused = releaseFocus;
        if (player != null) {
            player.pause();
        }
    }


    public void playRawResource(int resource, int priority) {
        playRawResource(resource, priority, true);
    }

    public void playRawResource(int resource, int priority, boolean autoPlay) {
        try {
            LogUtil.i("Play :" + resource);
            this.autoPlay = autoPlay;

            // release() must run before initPlayer, which only builds a player when the field is
            // null; listeners of the old clip receive state 8 here.
            release();

            initPlayer();

            player.setVoice(new VoiceEntity().setPriority(priority));

            player.setDataSource(DisplayUtils.getContext(), Uri.parse("android.resource://com.renberia.life" + "/raw/" + resource));
            // Preparation is asynchronous, and playback starts later in onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(VoiceEntity voice) {
        play(voice, true);
    }

    /**
     * Worked example of the guard below: a priority-50 voice that arrives while a priority-61
     * voice is playing is dropped, but it replaces a playing priority-50 voice, and it replaces
     * any voice once playback has paused or ended.
     */
    public void play(VoiceEntity voice, boolean autoPlay) {
        try {
            // a priority-50 voice does not interrupt a playing voice of another priority
            if (voice.getPriority() == 50 && isPlaying() && getPlayer().getVoice() != null && getPlayer().getVoice().getPriority() != 50) {
                return;
            }

            this.autoPlay = autoPlay;

            release();

            initPlayer();

            player.setVoice(voice);
            // An empty local uri means the clip is streamed from getAudioUrl through a Uri;
            // otherwise the uri string itself is handed to setDataSource.
            if (TextUtils.isEmpty(voice.getUri())) {
                LogUtil.i("PlayManagerurl播放");
                player.setDataSource(AppConfig.getContext(), Uri.parse(voice.getAudioUrl()));
            } else {
                player.setDataSource(voice.getUri());
            }
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and frees the native player, then reports state 8 with the current voice, or with a
     * new priority-99 VoiceEntity when none is set. It clears the field so that initPlayer builds
     * a fresh player. With no player it does nothing.
     */
    public void release() {
        if (player != null) {
            player.stop();
            player.release();

            setPlayState(8);

            if (player.getVoice() != null) {
                notifyListeners(8, player.getVoice());
            } else {
                notifyListeners(8, new VoiceEntity().setPriority(99));
            }

            player = null;
        }
    }

    /**
     * Abandons focus for this manager's listener, resets focusState so the next requestAudioFocus
     * asks the system again, and always returns AUDIOFOCUS_NONE.
     */
    public int releaseAudioFocus() {
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Log.v("PlayManager", "releaseAudioFocus by ");
        if (AppContext.getInstance() != null) {
            BluetoothManager.getInstance().isBluetoothConnected();
        }

        mAudioManager.abandonAudioFocus(audioFocusListener);
        focusState = AudioManager.AUDIOFOCUS_NONE;
        return AudioManager.AUDIOFOCUS_NONE;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try {
            VoicePlayer voicePlayer = (VoicePlayer) player;
            release();

            if (voicePlayer.getVoice() != null) {
                FileUtils.deleteFile(voicePlayer.getVoice().getUri());
                notifyListeners(7, voicePlayer.getVoice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        VoicePlayer voicePlayer = (VoicePlayer) player;
        release();

        if (voicePlayer.getVoice() != null) {
            FileUtils.deleteFile(voicePlayer.getVoice().getUri());
            notifyListeners(-1, voicePlayer.getVoice());
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        switch (User.get().getMode()) {
            case NORMAL:
                if (Build.MANUFACTURER.toLowerCase().equals("huawei")) {
                    player.setVolume(1, 1);
                }
                break;
            case MUTE:
                player.setVolume(0, 0);
                break;
        }

        VoicePlayer voicePlayer = (VoicePlayer) player;
        if (autoPlay) {
            player.start();
            setPlayState(4);
            if (voicePlayer.getVoice() != null) {
                notifyListeners(playState, voicePlayer.getVoice());
            }
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    public void removeListener(PlaybackListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Once focusState is GAIN, no new request is made until releaseAudioFocus or a focus change
     * resets it. focusState is set before asking and cleared again if the system denies the
     * transient request.
     */
    public int requestAudioFocus() {
        if (focusState == AudioManager.AUDIOFOCUS_GAIN)
            return AudioManager.AUDIOFOCUS_GAIN;

        focusState = AudioManager.AUDIOFOCUS_GAIN;
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Registered again on every request that gets past the AUDIOFOCUS_GAIN check.
        mAudioManager.registerMediaButtonEventReceiver(mediaButtonReceiver);

        Log.v("PlayManager", "requestAudioFocus by ");
        // Asks for transient focus on the music stream. The early return above gives
        // AUDIOFOCUS_GAIN, which has the same value 1 as AUDIOFOCUS_REQUEST_GRANTED, so callers
        // that compare with GRANTED accept both paths.
        int res = mAudioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (res != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            focusState = AudioManager.AUDIOFOCUS_NONE;
        }
        return res;
    }

    /**
     * Starts whatever player is current and reports 4; it does not request audio focus.
     */
    public void resume() {
        if (player != null) {
            player.start();
            setPlayState(4);

            if (player.getVoice() != null) {
                notifyListeners(playState, player.getVoice());
            }
        }
    }

    /**
     * Setting AUDIOFOCUS_GAIN here makes requestAudioFocus return at once without asking the
     * system.
     */
    public void setFocusState(int state) {
        this.focusState = state;
    }


    /**
     * Applies the user's mode to the current player: full volume for NORMAL, silent for MUTE,
     * unchanged for other modes. Unlike onPrepared, NORMAL sets full volume here on every device.
     */
    public void updateVolume() {
        if (PlayManager.getInstance().getPlayer() != null) {
            switch (User.get().getMode()) {
                case NORMAL:
                    PlayManager.getInstance().getPlayer().setVolume(1, 1);
                    break;
                case MUTE:
                    PlayManager.getInstance().getPlayer().setVolume(0, 0);
                    break;
            }
        }
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Stops without releasing, so the player stays in the field; the next play call releases it,
     * and listeners then also receive 8 for this voice.
     */
    public void stop() {
        if (player != null) {
            player.stop();
            setPlayState(6);

            if (player.getVoice() != null) {
                notifyListeners(6, player.getVoice());
            }
        }
    }

    /**
     * 应用启动时调用，保证有一个已挂好监听的播放器
     */
    public void init() {
        initPlayer();
    }

    /**
     * 一段插播语音（如导航播报）结束后，接着播放机器人回复队列中的下一条
     */
    public void playNext() {
        BotMessageManager.getInstance().playNextMessage();
    }

    public interface PlaybackListener {
        void onPlayStateChanged(int playState, VoiceEntity voice);
    }
}
