package com.renberia.life.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.renberia.life.R;
import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.manager.MusicPlayer;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.media.PlayMode;
import com.renberia.life.media.PlayMusicDataListener;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LoginActivity;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Play on the chat music card (ui/view/MusicView) for a free work asks the server for its audio
 * (music_entity_path), reports the playing source, and plays the file through MediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MusicViewTest.DeviceMediaPlayer.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicViewTest {

    /** The player asks a new, empty MediaPlayer for its duration: a device answers 0, Robolectric's throws. */
    @Implements(MediaPlayer.class)
    public static class DeviceMediaPlayer extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected int getDuration() {
            return getMediaInfo() == null ? 0 : super.getDuration();
        }
    }

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        // a device decodes any audio file; here each plays for 200 s
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(200000, 0));
    }

    private boolean requested(String path) {
        return server.requests().stream().anyMatch(r -> r.contains(path));
    }

    @Test
    public void playOnCardFetchesAudioAndPlaysIt() throws InterruptedException {
        TestLogin.login("13800000015");
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        MusicEntity song = MusicEntity.init();
        song.setSource(MediaEntity.Source.LAZY_BOOK);
        song.setName("月亮代表我的心");
        song.setArtist("邓丽君");
        song.setLocationId("s2");
        song.setPackageId("1");
        List<MusicEntity> list = new ArrayList<>();
        list.add(song);
        MsgEntity msg = new MsgEntity();
        msg.set_ID("music-card-1");
        msg.setData(new MsgEntity.Data());
        msg.getData().setMusicListData(list);

        MusicView card = new MusicView(activity);
        card.setMsgEntity(msg);
        activity.setContentView(card);
        Screens.tap(card.findViewById(R.id.ivPlayAndPause));
        TestLogin.waitFor(() -> MusicPlayer.getInstance().getState() == 4);

        assertTrue(server.requests().toString(), requested("api/v2/music/entity-path"));
        MediaPlayer player = MusicPlayer.getInstance().getMediaPlayer();
        assertTrue(player.isPlaying());
        assertEquals(server.baseUrl() + "music/s2.mp3", MusicPlayer.getInstance().getMediaPlayer().getMediaPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the report is sent 500 ms after play
        TestLogin.waitFor(() -> requested("api/v2/playing/source"));
        assertTrue(server.requests().toString(), requested("api/v2/playing/source"));
    }

    /**
     * Songs asked on the home answer the music card; a paid work (稻香, not free) is marked in its play
     * list and, picked there, asks to be bought: the pay card opens with the work's price and section.
     */
    @Test
    public void paidSongOpensThePayCardWithThePrice() {
        TestLogin.login("13800000016");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("我想听周杰伦的歌");
        Screens.tap(home.getNavigationViewBind().imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.MUSIC.value).findViewById(R.id.listButton));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view2);
        View row = Screens.laidOut(list).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.payIcon).getVisibility());
        Screens.tap(row.findViewById(R.id.indicatorLeft));
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_price) != null);
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_price);
        Screens.save(total.getRootView(), "music-pay-card");
        assertEquals("￥3", total.getText().toString());
        assertEquals("第1集", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_section_name)).getText().toString());
    }

    /** On the pay card the user picks sections from the one shown to the one typed: each picked section is priced. */
    @Test
    public void pickedSectionsArePricedBothEndsIncluded() {
        TestLogin.login("13800000098");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("我想听周杰伦的歌");
        Screens.tap(home.getNavigationViewBind().imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.MUSIC.value).findViewById(R.id.listButton));
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view2);
        Screens.tap(Screens.laidOut(list).getChildAt(0).findViewById(R.id.indicatorLeft));
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_price) != null);
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_price);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy_select));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_end_section)).setText("1");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("￥3", total.getText().toString());
    }

    /** A song picked from the home card's list is told to the player's listeners with its own place in the list. */
    @Test
    public void songPickedFromListIsToldWithItsIndex() {
        TestLogin.login("13800000018");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("放几首歌");
        Screens.tap(home.getNavigationViewBind().imageHint);
        Screens.tap(Screens.card(home, MsgEntity.ItemType.MUSIC.value).findViewById(R.id.listButton));
        List<Integer> told = new ArrayList<>();
        MusicPlayManager.getInstance().addMusicDataListener(new PlayMusicDataListener() {
            @Override public void onPlaylistSet(List<? extends MusicEntity> list, String albumId) { }
            @Override public void onMusicPlay(MusicEntity musicEntity, int index) { told.add(index); }
            @Override public void onPlayModeChanged(PlayMode mode) { }
        });
        Screens.tap(Screens.laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view2)), "小幸运");
        assertEquals("小幸运", MusicPlayManager.getInstance().getPlaylist().get(told.get(told.size() - 1)).getName());
    }

    /** Waits (TestLogin.waitFor) until the named song plays. */
    private static void playing(String name) {
        TestLogin.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return MusicPlayManager.getInstance().isPlaying() && name.equals(MusicPlayManager.getInstance().getCurrentMusic().getName());
        });
        assertTrue(MusicPlayManager.getInstance().isPlaying());
        assertEquals(name, MusicPlayManager.getInstance().getCurrentMusic().getName());
    }

    /**
     * On the home's music card the user plays, pauses, steps to the next and previous song, switches the
     * play mode, picks a song from its list, and buys the paid one through its pay card (立即支付 → pay panel).
     */
    @Test
    public void homeCardControlsListAndBuy() {
        TestLogin.login("13800000017");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText("放几首歌");
        Screens.tap(home.getNavigationViewBind().imageHint);
        View card = Screens.card(home, MsgEntity.ItemType.MUSIC.value);
        // the first song, 稻香, is paid: it does not play unbought; the next ones are free
        Screens.tap(card.findViewById(R.id.ivPlayAndPause));
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(card.findViewById(R.id.nextButton));
        playing("月亮代表我的心");
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(card.findViewById(R.id.nextButton));
        playing("小幸运");
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(card.findViewById(R.id.previousButton));
        playing("月亮代表我的心");
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(card.findViewById(R.id.ivPlayAndPause));
        TestLogin.waitFor(() -> !MusicPlayManager.getInstance().isPlaying());
        assertFalse(MusicPlayManager.getInstance().isPlaying());
        PlayMode mode = MusicPlayManager.getInstance().getPlayMode();
        Screens.tap(card.findViewById(R.id.loopModeButton));
        assertNotEquals(mode, MusicPlayManager.getInstance().getPlayMode());
        Screens.save(card, "music-home-card");

        Screens.tap(card.findViewById(R.id.listButton));
        View list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view2);
        Screens.save(list.getRootView(), "music-list");
        Screens.tap(Screens.laidOut(list), "小幸运");
        playing("小幸运");

        TestLogin.waitOut(Duration.ofSeconds(2));
        Screens.tap(Screens.laidOut(list), "稻香");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_total_price) != null);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即支付");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wallet_pay_button) != null);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(panel, "music-pay-panel");
        assertTrue(server.requests().toString(), requested("api/v2/sdk/music/order"));
        assertNotNull(panel.findViewById(R.id.wallet_pay_button));
    }
}
