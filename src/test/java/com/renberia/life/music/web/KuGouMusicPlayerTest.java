package com.renberia.life.music.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.AppInitializer;
import com.renberia.life.R;
import com.renberia.life.adapter.ChatMessageAdapter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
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

/**
 * E3/K27: with the music app installed, the music card on the home plays through it (KuGouMusicPlayer →
 * music SDK → the music app's service), once the music app knows the app's id and key.
 */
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

    /** Runs the clock on (the SDK tells play and pause 300 ms after the event) until the music plays or not, up to 4 s. */
    private static boolean playing(boolean wanted) throws InterruptedException {
        for (int i = 0; i < 40 && MusicPlayManager.getInstance().isPlaying() != wanted; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        return MusicPlayManager.getInstance().isPlaying();
    }

    private static RecyclerView cardList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChatMessageAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = cardList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Asks the home and waits (up to 20 s: a request may first wait for a token refresh) until done. */
    private static void ask(HomeBindingBase home, String text, BooleanSupplier done) {
        home.searchEdit.setText(text);
        home.imageHint.performClick();
        for (int i = 0; i < 4 && !done.getAsBoolean(); i++) {
            TestLogin.waitFor(done);
        }
    }

    @Test
    public void homeMusicCardPlaysThroughMusicAppOnceAuthorised() throws InterruptedException {
        StubServer server = AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Intent chat = new Intent(app, AIChatService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(chat, new ComponentName(app, AIChatService.class),
                Robolectric.setupService(AIChatService.class).onBind(chat));
        installMusicApp(app);
        // each song lasts a day: the home's own timers run the clock on by minutes
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
        TestLogin.login("13900000097");

        // the home authorises the music SDK with the app's placeholder id and key, which the music app doesn't know
        NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        HomeBindingBase home = activity.getNavigationViewBind();
        ask(home, "北京到上海的机票", () -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        RecyclerView cards = cardList(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView());
        int music = MsgEntity.ItemType.MUSIC.value;
        ask(home, "播放邓丽君的歌", () -> cards.getAdapter().getItemViewType(cards.getAdapter().getItemCount() - 1) == music);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        View play = cards.getChildAt(cards.getChildCount() - 1).findViewById(R.id.playPauseButton);

        play.performClick();
        assertFalse(playing(true));
        assertFalse(server.requests().toString(), server.requests().contains("POST gw"));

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
        play.performClick();
        assertTrue(playing(true));
        assertTrue(server.requests().toString(), server.requests().contains("POST gw"));
        assertEquals("月亮代表我的心", MusicPlayManager.getInstance().getCurrentMusic().getName());

        play.performClick();
        assertFalse(playing(false));
    }
}
