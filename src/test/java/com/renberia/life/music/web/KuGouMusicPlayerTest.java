package com.renberia.life.music.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.AllMatterBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.allmatter.ALlMatterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The music card the chat answers on the home plays through the music SDK's in-process player
 * (KuGouMusicPlayer → music SDK → PlayerBackServices, its song URL from the music gateway) and pauses.
 * While a song from the chat's music card plays, the home's wave shows; after the chat panel
 * closes it opens the matter list, whose music card names the song.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KuGouMusicPlayerTest {

    /** Runs the clock on (the SDK tells play and pause 300 ms after the event) until the music plays or not. */
    private static boolean playing(boolean wanted) throws InterruptedException {
        TestLogin.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return MusicPlayManager.getInstance().isPlaying() == wanted;
        });
        return MusicPlayManager.getInstance().isPlaying();
    }

    @Test
    public void homeMusicCardPlaysInProcess() throws InterruptedException {
        StubServer server = AppTestSupport.setUp();
        // each song lasts a day: the waits below move the looper's clock on while the song plays
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
        TestLogin.login("13900000097");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("播放邓丽君的歌");
        Screens.tap(home.getNavigationViewBind().imageHint);
        View play = Screens.card(home, MsgEntity.ItemType.MUSIC.value).findViewById(R.id.ivPlayAndPause);

        Screens.tap(play);
        assertTrue(playing(true));
        assertTrue(server.requests().toString(), server.requests().contains("POST gw"));
        assertEquals("月亮代表我的心", MusicPlayManager.getInstance().getCurrentMusic().getName());

        // While it plays the home's wave shows; with the chat panel closed it opens the matter list, whose music card pauses it
        View wave = home.getNavigationViewBind().constraintRight;
        TestLogin.waitFor(() -> wave.getVisibility() == View.VISIBLE);
        home.onBackPressed();
        TestLogin.waitFor(() -> !home.isChatShow());
        Screens.save(home.getWindow().getDecorView(), "home-matter-entry");
        assertEquals(View.VISIBLE, wave.getVisibility());
        Screens.tap(wave);
        ALlMatterActivity list = Screens.next(home, ALlMatterActivity.class);
        AllMatterBinding binding = list.getNavigationViewBind();
        Screens.save(list.getWindow().getDecorView(), "matter-list");
        assertEquals(View.VISIBLE, binding.cards.musicCard.getVisibility());
        assertTrue(binding.cards.musicName.getText().toString().contains("月亮代表我的心"));
        Screens.tap(binding.cards.musicPlayButton);
        assertFalse(playing(false));
    }
}
