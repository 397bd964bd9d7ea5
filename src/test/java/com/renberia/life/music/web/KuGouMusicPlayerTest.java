package com.renberia.life.music.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.renberia.life.entity.MediaEntity;
import com.renberia.life.entity.MusicEntity;
import com.renberia.life.media.PlayState;
import com.renberia.life.testing.AppTestSupport;
import com.zaltatro.android.MusicService;
import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.core.SdkFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** K27: with the music app installed, the SDK authorises with it and plays KuGouMusicPlayer's songs through it. */
@RunWith(RobolectricTestRunner.class)
public class KuGouMusicPlayerTest {

    /** The music app (com.zaltatro.android) installed in a version the SDK binds, its service bound for its action. */
    private static void installMusicApp(Application app) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.zaltatro.android";
        info.versionCode = 10809;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        Intent intent = new Intent(MusicService.ACTION).setPackage(info.packageName);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(info.packageName, MusicService.class.getName()),
                Robolectric.setupService(MusicService.class).onBind(intent));
    }

    /** Runs the clock on (the SDK tells play and pause 300 ms after the event) until done, up to 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static MusicEntity song(String id) {
        MusicEntity song = MusicEntity.init();
        song.setSource(MediaEntity.Source.KUGOU);
        song.setLocationId(id);
        song.setFileHash(id);
        song.setSearchKey(id);
        return song;
    }

    @Test
    public void songPlaysThroughMusicAppOnlyOnceAuthorised() throws InterruptedException {
        StubServer server = AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        installMusicApp(app);
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(200000, 0));

        // the player authorises with the app's placeholder id and key, which the music app doesn't know
        KuGouMusicPlayer player = KuGouMusicPlayer.Companion.getInstance();
        player.registerCallbacks();
        shadowOf(Looper.getMainLooper()).idle();
        player.play4(song("s2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PlayState.NONE, player.getPlayState());
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("gw")));

        MusicService.register("YOUR_KUGOU_APP_ID", "YOUR_KUGOU_APP_KEY");
        List<String> events = new ArrayList<>();
        SdkFacade.getInstance(app).getAccountApi().authorize("YOUR_KUGOU_APP_ID", "YOUR_KUGOU_APP_KEY", new StatusListener() {
            public void onStatusChanged(int status) {
                events.add("status " + status);
            }

            public void onReady() {
            }

            public void onEnd() {
            }

            public void onProgress(int progress) {
                events.add("progress " + progress);
            }
        });
        assertEquals("[progress 0]", events.toString());
        player.play4(song("s2"));
        await(() -> player.getPlayState() == PlayState.PLAY);
        assertEquals(PlayState.PLAY, player.getPlayState());
        assertEquals(200000, player.getDuration());

        player.pause();
        await(() -> player.getPlayState() == PlayState.PAUSE);
        assertEquals(PlayState.PAUSE, player.getPlayState());
    }
}
