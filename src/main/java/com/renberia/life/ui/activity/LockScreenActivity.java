/*
 * Lock-screen activity that shows over the keyguard and mirrors the MusicPlayer singleton's
 * current track, using the listener callbacks registered in onCreate and removed in onDestroy.
 * Clicks drive previous, play/pause and next. A loop on a pool thread refreshes the time and date
 * once a second until onDestroy clears running. While a BLE device is connected, the volume keys
 * adjust the music stream and then sync the player's volume.
 */
package com.renberia.life.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.StatusBarUtil;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.bluetooth.BluetoothState;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.AppContext;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.binding.LockScreenBinding;
import com.renberia.life.listener.MusicPlayerListener;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.ui.view.swipelayout.SwipeBackActivity;

public class LockScreenActivity extends SwipeBackActivity implements MusicPlayerListener, View.OnClickListener {

    private LockScreenBinding binding;
    /**
     * Read by the clock loop once per pass, so the loop ends within about one sleep after
     * onDestroy clears it.
     */
    private boolean running = true;

    /**
     * A null track leaves the display unchanged; otherwise all view writes go through
     * DisplayUtils.runOnMainThread.
     */
    private void updateMusicInfo(final MusicEntity currentMusic) {
        if (currentMusic == null) {
            return;
        }
        DisplayUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                binding.g.setText(currentMusic.getName());
                binding.f.setText(currentMusic.getArtist());
                ViewUtils.loadImage(binding.d, currentMusic.getImageBig());

                // The icon follows the player's state when the posted runnable runs, not the
                // callback that triggered it.
                if (MusicPlayer.getInstance().isPlaying()) {
                    binding.c.setImageResource(R.drawable.btn_head_play);
                } else {
                    binding.c.setImageResource(R.drawable.btn_head_pause);
                }
            }
        });
    }

    @Override
    public void onStart(MusicEntity currentMusic) {
        updateMusicInfo(currentMusic);
    }

    @Override
    public void onPause(MusicEntity currentMusic) {
        updateMusicInfo(currentMusic);
    }

    @Override
    public void onReset(MusicEntity currentMusic) {
        updateMusicInfo(currentMusic);
    }

    @Override
    public void onChange(MusicEntity currentMusic) {
        updateMusicInfo(currentMusic);
    }

    /**
     * onStop and onModeChange leave the display as it is.
     */
    @Override
    public void onStop(MusicEntity currentMusic) {

    }

    @Override
    public void onModeChange() {

    }

    @Override
    public void onRelease(MusicEntity currentMusic, boolean hasNext) {
        updateMusicInfo(currentMusic);
    }

    @Override
    public void onLast(MusicEntity musicEntity) {
        updateMusicInfo(musicEntity);
    }

    @Override
    public void onNext(MusicEntity musicEntity) {
        updateMusicInfo(musicEntity);
    }

    @Override
    public void onCompletion(MusicEntity currentMusic) {
        updateMusicInfo(currentMusic);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivPrevious://上一首
                MusicPlayer.getInstance().previous(false);
                break;
            case R.id.ivPlayAndPause://播放 暂停
                if (MusicPlayer.getInstance().isPlaying()){
                    // After pausing, the voice wakeup manager is told only when the Bluetooth
                    // manager reports a connection; any exception from that check is only logged,
                    // so the pause still holds.
                    MusicPlayer.getInstance().pause(true);
                    try {
                        if (com.dravavio.bluetooth.BluetoothManager.getInstance().isBluetoothConnected()){
                            VoiceWakeupManager.getInstance().onPlaybackPaused();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }else {
                    MusicPlayer.getInstance().startPlay();
                }
                break;
            case R.id.ivNext://下一首
                MusicPlayer.getInstance().next(false);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Portrait is fixed before super.onCreate, and the window flags let this activity appear
        // above the keyguard.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_screen);
        // Swipe-back is the way out of this screen, since onBackPressed is empty.
        setSwipeBackEnable(true);
        getSwipeBackLayout().setEdgeSize(200);
        getSwipeBackLayout().setEdgeTrackingEnabled(1);
        StatusBarUtil.transparencyBar(this);
        binding.a.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        binding.c.setOnClickListener(this);

        // Paired with removeListener in onDestroy, so a destroyed screen gets no more callbacks.
        MusicPlayer.getInstance().addListener(this);

        // Track info is filled at start only while playing; otherwise the views keep their layout
        // defaults until a callback arrives.
        if (MusicPlayer.getInstance().isPlaying()){
            updateMusicInfo(MusicPlayer.getInstance().getCurrentMusic());
        }

        // Time is shown as "HH:mm", and the date as "M月d日 " followed by the weekday name.
        binding.h.setText(DateTimeUtil.formatMillis(System.currentTimeMillis(), "HH:mm"));
        binding.e.setText(DateTimeUtil.formatMillis(System.currentTimeMillis(), "M月d日 ") + DateTimeUtil.getWeekdayName(System.currentTimeMillis()));

        // Each pass sleeps 1000 ms, then posts a refresh to the main thread; an interrupt is only
        // logged and the loop goes on while running is true.
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                while (running){
                    try {
                        Thread.sleep(1000);

                        DisplayUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {

                                binding.h.setText(DateTimeUtil.formatMillis(System.currentTimeMillis(), "HH:mm"));
                                binding.e.setText(DateTimeUtil.formatMillis(System.currentTimeMillis(), "M月d日 ") + DateTimeUtil.getWeekdayName(System.currentTimeMillis()));
                            }
                        });

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }


    @Override
    public void onBackPressed() {

    }

    /**
     * The listener is removed before the loop flag is cleared.
     */
    @Override
    protected void onDestroy() {
        MusicPlayer.getInstance().removeListener(this);
        running = false;
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Volume keys are consumed only when a context exists and BLE is connected. Otherwise
        // volume-up falls through to volume-down's identical check and then to default, which
        // hands the key to the superclass.
        switch (keyCode) {

            case KeyEvent.KEYCODE_VOLUME_UP:
                if (AppContext.getContext() != null && BleController.getInstance().getConnectionState() == BluetoothState.BLE_CONNECTED) {
                    setVolume(1);
                    return true;
                }
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (AppContext.getContext() != null && BleController.getInstance().getConnectionState() == BluetoothState.BLE_CONNECTED) {
                    setVolume(-1);
                    return true;
                }


            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * variable is passed as the adjustment direction, 1 to raise and -1 to lower, on the music
     * stream with the system volume panel shown; the player volume is then set from its own
     * getVolume.
     */
    public void setVolume(int variable){

        int index = 0;
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        index = AudioManager.STREAM_MUSIC;
        //设置音频管理器中的音量
        audioManager.adjustStreamVolume(index, variable, AudioManager.FLAG_SHOW_UI);
        MusicPlayer.getInstance().setVolume3(MusicPlayer.getInstance().getVolume());
    }

}
