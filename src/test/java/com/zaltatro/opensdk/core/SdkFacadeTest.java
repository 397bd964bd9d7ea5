package com.zaltatro.opensdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.renberia.life.testing.AppTestSupport;
import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;
import com.zaltatro.opensdk.miniPlayer.PlayerServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Authorizing the music SDK binds the in-process mini player where no music app is installed;
 * playback commands then reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkFacadeTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void authorizeBindsMiniPlayerAndCommandsReachIt() {
        Application app = RuntimeEnvironment.getApplication();
        PlayerBackServices service = Robolectric.setupService(PlayerBackServices.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerBackServices.class),
                service.onBind(new Intent(app, PlayerBackServices.class)));
        List<String> events = new ArrayList<>();

        SdkFacade.getInstance(app).getAccountApi().authorize("app-1", "key-1", recorder(events));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.toString(), events.contains("progress 0"));
        // Authorized and bound: pause is answered by the mini player (nothing playing → -1), not refused (5).
        assertEquals(-1, SdkFacade.getInstance(app).getPlaybackControl().pause());
    }

    @Test
    public void repeatModeIsReadWithoutPausing() {
        Application app = RuntimeEnvironment.getApplication();
        SdkFacade.getInstance(app).getAccountApi().authorize("app-1", "key-1", recorder(new ArrayList<>()));
        shadowOf(Looper.getMainLooper()).idle();
        PlayerServiceManager player = PlayerServiceManager.getInstance();

        player.togglePlayMode();
        assertEquals(1, player.getRepeatMode());
    }

    private static StatusListener recorder(List<String> events) {
        return new StatusListener() {
            public void onStatusChanged(int status) {
                events.add("status " + status);
            }

            public void onReady() {
                events.add("ready");
            }

            public void onEnd() {
                events.add("end");
            }

            public void onProgress(int progress) {
                events.add("progress " + progress);
            }
        };
    }
}
