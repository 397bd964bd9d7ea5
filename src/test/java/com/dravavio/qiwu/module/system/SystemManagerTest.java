package com.dravavio.qiwu.module.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;

import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK system module raises the music volume, mutes, and takes transient audio focus. */
@RunWith(RobolectricTestRunner.class)
public class SystemManagerTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    @Test
    public void volumeMuteAndRefCountedFocus() {
        AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        SystemManager system = SystemManager.getInstance();

        system.volumeIncrease();
        assertEquals(6, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        system.mute();
        assertTrue(am.isStreamMute(AudioManager.STREAM_MUSIC));

        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, system.requestAudioFocus());
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(am).getLastAudioFocusRequest().durationHint);
        // a second user of the speaker while focus is held shares it
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, system.requestAudioFocus());
    }
}
