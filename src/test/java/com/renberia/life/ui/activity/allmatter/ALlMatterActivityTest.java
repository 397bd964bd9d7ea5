package com.renberia.life.ui.activity.allmatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.AllMatterBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * B6: while a song from the chat's music card plays, the home's wave shows; after the chat panel
 * closes it opens the matter list, whose music card names the song.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ALlMatterActivityTest {

    @Test
    public void playingSongShowsWaveThatOpensMatterList() {
        AppTestSupport.setUp();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
        TestLogin.login("13700137000");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("播放邓丽君的歌");
        home.getNavigationViewBind().imageHint.performClick();
        Screens.tap(Screens.card(home, MsgEntity.ItemType.MUSIC.value).findViewById(R.id.ivPlayAndPause));
        View wave = home.getNavigationViewBind().constraintRight;
        TestLogin.waitFor(() -> MusicPlayManager.getInstance().isPlaying() && wave.getVisibility() == View.VISIBLE);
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
    }
}
