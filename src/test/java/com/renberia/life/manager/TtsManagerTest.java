package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.android.baselibrary.entity.VoiceEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** A reply spoken through TtsManager is synthesised (Azure) into a WAV clip that the prompt player starts. */
@RunWith(RobolectricTestRunner.class)
public class TtsManagerTest {
    private VoiceEntity started;
    private final PlayManager.PlaybackListener listener = (state, voice) -> {
        if (state == 4) {
            started = voice;
        }
    };

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        // a device decodes any clip; here every clip plays for 300 ms
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        PlayManager.getInstance().addListener(listener);
    }

    @After
    public void tearDown() {
        PlayManager.getInstance().removeListener(listener);
    }

    @Test
    public void spokenReplyIsSynthesisedAndPlayed() {
        TtsManager.getInstance().speak("北京今天晴", 99);
        TestLogin.waitFor(() -> started != null);

        assertTrue(String.valueOf(started), started != null && started.getUri().endsWith(".wav"));
        assertTrue(new File(started.getUri()).length() > 44);
        assertEquals(99, started.getPriority());
    }
}
