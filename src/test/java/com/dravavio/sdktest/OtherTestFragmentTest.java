package com.dravavio.sdktest;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The test app's other pages, from its start: the system control page raises the music volume. */
@RunWith(RobolectricTestRunner.class)
public class OtherTestFragmentTest {

    @Test
    public void systemPageRaisesTheVolume() {
        SdkTestActivity app = SdkTestApp.start();
        SdkTestApp.open(app, "其他测试类");
        View page = SdkTestApp.open(app, "系统控制测试类");
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        Screens.tap(page, "增加音量");
        assertEquals(volume + 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
