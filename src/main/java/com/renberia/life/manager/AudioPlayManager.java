/*
 * Wraps one shared audio SDK player so the app can play a single track by id, and mirrors the
 * player's status callbacks into playState and into MusicPlayer. getInstance sets up the SDK
 * request layer and the player once, then registers playerListener. playTrack fetches the track
 * asynchronously and hands it to the player. The prepared callback then seeks to zero and starts
 * playback. The start callback applies the volume and either announces playing or pauses at once,
 * depending on MusicPlayer's auto-play flag. A currentTrackId of -1, set by reset and stop2, means
 * no track is wanted, so late callbacks stop instead of play.
 */
package com.renberia.life.manager;

import android.support.annotation.Nullable;

import com.android.baselibrary.common.AppConfig;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.common.User;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.BatchTrackList;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.HashMap;
import java.util.Map;

public class AudioPlayManager {

    /**
     * Static, and assigned only once by initPlayer; every instance method reaches the player
     * through getPlayer, so calling them before getInstance has run would find it null.
     */
    private static XmPlayerManager player;

    // 3 prepared, 4 playing, 5 paused, 6 stopped, 8 reset
    public int playState;
    private static AudioPlayManager instance;
    private long currentTrackId;
    private IDataCallBack<?> callback = new IDataCallBack<Object>() {
        @Override
        public void onSuccess(@Nullable Object object) {
        }

        @Override
        public void onError(int code, String message) {
        }
    };

    /**
     * Synchronized so two threads cannot both run the SDK setup. The request layer and player are
     * initialised before the instance exists, so initPlayer always finds an initialised player to
     * attach its listener to.
     */
    public static synchronized AudioPlayManager getInstance() {

        if (instance == null) {
            CommonRequest mXimalaya = CommonRequest.getInstanse();
            mXimalaya.setAppkey("YOUR_XIMALAYA_APP_KEY");
            mXimalaya.setPackid("com.renberia.life");
            mXimalaya.init(AppConfig.getContext(), "YOUR_XIMALAYA_APP_SECRET");
            // Tells the SDK not to manage audio focus itself.
            XmPlayerConfig.getInstance(AppConfig.getContext()).setSDKHandleAudioFocus(false);
            XmPlayerManager.getInstance(AppConfig.getContext()).init();
            instance = new AudioPlayManager();
            instance.initPlayer();
        }
        return instance;
    }

    private void initPlayer() {
        // Only runs from getInstance while instance is null, so the status listener and the
        // connect listener are each registered once.
        if (player == null) {
            player = XmPlayerManager.getInstance(AppConfig.getContext());
            player.addPlayerStatusListener(playerListener);
            player.addOnConnectedListerner(new XmPlayerManager.IConnectListener() {
                @Override
                public void onConnected() {
                    // Turns off the player's breakpoint-resume option once the player service has
                    // connected.
                    XmPlayerManager.getInstance(AppConfig.getContext()).setBreakpointResume(false);
                }
            });
        }
    }


    private IXmPlayerStatusListener playerListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {

            LogUtil.i("HimalayaPlayManager onPlayStart");

            // A track that was reset or stopped while it was still loading can still start; this
            // forces the stopped state instead of announcing playback.
            if (currentTrackId == -1) {
                playState = 6;
                MusicPlayer.getInstance().setState(6);
                MusicPlayer.getInstance().notifyStop();
                return;
            }


            // NORMAL uses MusicPlayer's volume and MUTE uses 0; any other mode leaves the player
            // volume as it was.
            switch (User.get().getMode()) {
                case NORMAL:
                    setVolume2(MusicPlayer.getInstance().getVolume());
                    break;
                case MUTE:
                    setVolume2(0);
                    break;
            }
            // With auto-play off, the track is paused right after it starts and a buffer progress
            // of 5 is reported, so it sits ready without sounding.
            if (MusicPlayer.getInstance().isAutoPlay()) {
                playState = 4;
                MusicPlayer.getInstance().setState(4);
                MusicPlayer.getInstance().notifyStart();
            } else {
                MusicPlayer.getInstance().updateBufferProgress(5);
                pause2();
            }

            // Re-arms auto-play, so a false flag only affects the single start that follows it.
            MusicPlayer.getInstance().setAutoPlay(true);
        }

        @Override
        public void onPlayPause() {

            LogUtil.i("HimalayaPlayManager onPlayPause");
            playState = 5;
            MusicPlayer.getInstance().setState(5);
            MusicPlayer.getInstance().notifyPause();
        }

        @Override
        public void onPlayStop() {

            playState = 6;
            MusicPlayer.getInstance().setState(6);
            MusicPlayer.getInstance().notifyStop();
        }

        @Override
        public void onSoundPrepared() {

            LogUtil.i("HimalayaPlayManager onSoundPrepared");

            // Same guard as in onPlayStart: a prepared track that is no longer wanted is reported
            // as stopped rather than played.
            if (currentTrackId == -1) {
                playState = 6;
                MusicPlayer.getInstance().setState(6);
                MusicPlayer.getInstance().notifyStop();
                return;
            }
            // State 3 only lasts until play3 below sets it to 4.
            playState = 3;
            if (getPlayer() != null) {
                getPlayer().seekTo(0);
            }
            play3();
        }

        @Override
        public void onSoundSwitch(PlayableModel playableModel, PlayableModel playableModel1) {
        }

        @Override
        public void onBufferingStart() {
            LogUtil.i("BufferingStart");
        }

        @Override
        public void onBufferingStop() {
            LogUtil.i("BufferingStop");
        }

        @Override
        public void onBufferProgress(int i) {
            LogUtil.i("BufferProgress:" + i);

            MusicPlayer.getInstance().updateBufferProgress(i);
        }

        @Override
        public void onPlayProgress(int i, int duration) {
            LogUtil.i("PlayProgress:" + i + "--------" + duration);

            MusicPlayer.getInstance().updateProgressUi(i, duration);

        }

        // Any player error is reported to MusicPlayer as a stop; false is returned to the SDK.
        @Override
        public boolean onError(XmPlayerException e) {
            LogUtil.i("HimalayaPlayManager onError");
            onPlayStop();
            return false;
        }

        @Override
        public void onSoundPlayComplete() {
            // MusicPlayer decides what follows a finished track.
            MusicPlayer.getInstance().onTrackEnded();
        }
    };

    public long getCurrentTrackId() {
        return currentTrackId;
    }

    public XmPlayerManager getPlayer() {
        return player;
    }

    public void pause2() {
        LogUtil.i("HimalayaPlayManager pause");
        playState = 5;
        getPlayer().pause();
    }

    /**
     * currentTrackId is set before the request, and each callback compares it with its own
     * captured trackId, so only the latest call acts. For example, playTrack(10) then
     * playTrack(11) before 10 answers: 10's success returns early, and its failure does not reset.
     * A success with an empty or null list plays nothing.
     */
    public void playTrack(final long trackId) {
        this.currentTrackId = trackId;
        Map<String, String> map = new HashMap<>();
        map.put("ids", String.valueOf(trackId));
        CommonRequest.getBatchTracks(map, new IDataCallBack<BatchTrackList>() {
            @Override
            public void onSuccess(@Nullable BatchTrackList object) {
                LogUtil.i("getBatchTracks：" + currentTrackId);
                if (trackId != currentTrackId) {
                    return;
                }
                if (object != null && object.getTracks() != null && object.getTracks().size() > 0) {
                    getPlayer().playList(object.getTracks(), 0);
                }

            }

            @Override
            public void onError(int code, String message) {
                if (trackId == currentTrackId) {
                    reset();
                }
            }
        });
    }

    /**
     * Marks no current track before resetting, so prepare or start callbacks that are still
     * pending turn into stops.
     */
    public void reset() {
        LogUtil.i("HimalayaPlayManager reset");
        currentTrackId = -1;
        getPlayer().resetPlayer();
        playState = 8;
    }


    /**
     * Applies the same level to the left and right channels.
     */
    public void setVolume2(float volume) {
        getPlayer().setVolume(volume, volume);
    }

    public void play3() {
        LogUtil.i("HimalayaPlayManager start");
        playState = 4;
        getPlayer().play();
    }

    /**
     * Clears the current track first, for the same reason as reset.
     */
    public void stop2() {
        LogUtil.i("HimalayaPlayManager stop");
        currentTrackId = -1;
        getPlayer().stop();
        playState = 6;
    }


}
