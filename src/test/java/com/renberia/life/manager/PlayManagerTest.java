package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.baselibrary.entity.VoiceEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A prompt clip is played to the end; listeners hear start (4) and end (7), and the used clip file is removed. */
@RunWith(RobolectricTestRunner.class)
public class PlayManagerTest {
    private final List<Integer> states = new ArrayList<>();
    private final PlayManager.PlaybackListener listener = (state, voice) -> states.add(state);

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        PlayManager.getInstance().addListener(listener);
    }

    @After
    public void tearDown() {
        PlayManager.getInstance().removeListener(listener);
    }

    @Test
    public void clipIsPlayedToTheEndAndRemoved() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "prompt.wav");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }

        PlayManager.getInstance().play(new VoiceEntity().setUri(clip.getPath()).setPriority(99));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), states.get(states.size() - 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Integer.valueOf(7), states.get(states.size() - 1));
        assertFalse(clip.exists());
    }
}
