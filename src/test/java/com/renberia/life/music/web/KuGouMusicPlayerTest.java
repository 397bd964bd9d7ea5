package com.renberia.life.music.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubserver.StubServer;

/**
 * E3/K28: the music card the chat answers on the home plays through the music SDK's in-process player
 * (KuGouMusicPlayer → music SDK → PlayerBackServices, its song URL from the music gateway) and pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class KuGouMusicPlayerTest {

    /** Runs the clock on (the SDK tells play and pause 300 ms after the event) until the music plays or not, up to 4 s. */
    private static boolean playing(boolean wanted) throws InterruptedException {
        for (int i = 0; i < 40 && MusicPlayManager.getInstance().isPlaying() != wanted; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return MusicPlayManager.getInstance().isPlaying();
    }

    @Test
    public void homeMusicCardPlaysInProcess() throws InterruptedException {
        StubServer server = AppTestSupport.setUp();
        // each song lasts a day: the home's own timers run the clock on by minutes
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
        TestLogin.login("13900000097");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("播放邓丽君的歌");
        home.getNavigationViewBind().imageHint.performClick();
        View play = Screens.card(home, MsgEntity.ItemType.MUSIC.value).findViewById(R.id.ivPlayAndPause);

        play.performClick();
        assertTrue(playing(true));
        assertTrue(server.requests().toString(), server.requests().contains("POST gw"));
        assertEquals("月亮代表我的心", MusicPlayManager.getInstance().getCurrentMusic().getName());

        play.performClick();
        assertFalse(playing(false));
    }
}
