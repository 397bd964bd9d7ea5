package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.service.AppService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Screen-off while music plays shows the lock screen with the track; its next/previous buttons step through the list, its play button pauses the player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockScreenActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void screenOffWhilePlayingShowsTrackAndPauses() {
        MusicEntity song = new MusicEntity();
        song.setName("晴天");
        song.setArtist("周杰伦");
        song.setSource(MusicEntity.Source.WEB);
        MusicEntity second = new MusicEntity();
        second.setName("稻香");
        second.setSource(MusicEntity.Source.WEB);
        MusicPlayer.getInstance().setMusicList(new java.util.ArrayList<>(java.util.Arrays.asList(song, second)));
        MusicPlayer.getInstance().setCurrentMusic(song);
        MusicPlayer.getInstance().setState(4);

        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(AppService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("lock screen started", next);
        assertEquals(LockScreenActivity.class.getName(), next.getComponent().getClassName());

        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("晴天", ((TextView) lock.findViewById(R.id.g)).getText().toString());
        assertEquals("周杰伦", ((TextView) lock.findViewById(R.id.f)).getText().toString());

        Screens.tap(lock.findViewById(R.id.ivPlayAndPause));
        assertFalse(MusicPlayer.getInstance().isPlaying());
        assertTrue(MusicPlayer.getInstance().isManualPause());

        // 下一首 and 上一首 step through the list, and the screen shows the track
        Screens.tap(lock.findViewById(R.id.ivNext));
        assertEquals("稻香", ((TextView) lock.findViewById(R.id.g)).getText().toString());
        Screens.tap(lock.findViewById(R.id.ivPrevious));
        assertEquals("晴天", ((TextView) lock.findViewById(R.id.g)).getText().toString());
    }

    /** The lock screen while a track plays: its play button resumes a paused track; a finger sliding it off from the left edge closes it. */
    @Test
    public void playResumesAndSlidingOffClosesTheLockScreen() {
        // a song of the phone plays (the player's media stand-in knows the file)
        String path = "/sdcard/Music/qilixiang.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(240000, 0));
        MusicEntity song = new MusicEntity();
        song.setName("七里香");
        song.setArtist("周杰伦");
        song.setPath(path);
        song.setSource(MusicEntity.Source.LOCATION);
        MusicPlayer.getInstance().setMusicList(new java.util.ArrayList<>(java.util.Arrays.asList(song)));
        MusicPlayer.getInstance().playMusic(song, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MusicPlayer.getInstance().isPlaying());

        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(AppService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = lock.getWindow().getDecorView();
        Screens.save(screen, "lock-screen");

        Screens.tap(lock.findViewById(R.id.ivPlayAndPause)); // 暂停
        Screens.tap(lock.findViewById(R.id.ivPlayAndPause)); // 播放
        assertTrue(MusicPlayer.getInstance().isPlaying());
        assertEquals("七里香", ((TextView) lock.findViewById(R.id.g)).getText().toString());

        int width = screen.getWidth(); // the window's width: a finger from the left edge to four fifths across
        float y = screen.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 2, y, 0));
        for (int i = 1; i <= 10; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, 2 + i * width * 0.08f, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, 2 + width * 0.8f, y, 0));
        // the screen slides off as the display draws its frames (Robolectric draws none itself)
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(width, screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 120 && !lock.isFinishing(); i++) {
            screen.draw(new android.graphics.Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(lock.isFinishing());
    }
}
