package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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

/** B9: screen-off while music plays shows the lock screen with the track; its next/previous buttons step through the list, its play button pauses the player. */
@RunWith(RobolectricTestRunner.class)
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
}
