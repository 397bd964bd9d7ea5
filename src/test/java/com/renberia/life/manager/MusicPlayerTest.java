package com.renberia.life.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Pressing play on the chat music card (ui/view/MusicView: setMusicList, setCurrentMusic,
 * startPlay) for a paid section the user has not bought does not fetch the audio
 * (music_entity_path) and goes to the purchase path (MusicPurchaseHelper asks the assistant
 * "我想购买…这本小说" for a pay card) instead of playing.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    private boolean asked() {
        for (String r : server.requests()) {
            if (r.endsWith("api/chat")) return true;
        }
        return false;
    }

    @Test
    public void paidSectionOfUnpaidUserGoesToPurchaseNotPlayback() {
        TestLogin.login("13800000014");
        Robolectric.buildActivity(LoginActivity.class).setup();
        MusicEntity paid = new MusicEntity();
        paid.setSource(MediaEntity.Source.LAZY_BOOK);
        paid.setAlbumName("三体");
        paid.setLocationId("b1");
        paid.setPackageId("3");
        paid.setPayType(1);
        paid.setFreeSection(0);
        List<MusicEntity> list = new ArrayList<>();
        list.add(paid);

        MusicPlayer player = MusicPlayer.getInstance();
        player.setMusicList(list);
        player.setCurrentMusic(paid);
        player.startPlay();
        TestLogin.waitFor(this::asked);

        assertTrue("purchase asked: " + server.requests(), asked());
        for (String r : server.requests()) {
            assertFalse("paid audio fetched: " + r, r.contains("music/entity-path"));
        }
        assertNotEquals("playing", 4, player.getState());
    }
}
