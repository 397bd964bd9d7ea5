package com.renberia.life.wakeup.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wake-up flow: the chat service starts the wake engine with the app's wake words; one of them wakes the
 * assistant (home asked to start listening), any other word does not; stopped, nothing wakes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WakeupEngineTest {

    private final List<Integer> wakes = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        if (e.getType() == 6) {
            wakes.add(e.getType());
        }
    }

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        User.set(new UserEntity.DataBean());
    }

    @Test
    public void onlyWakeWordsWakeTheAssistant() {
        TestLogin.login("13900000016");
        Robolectric.buildActivity(LoginActivity.class).setup(); // the app is in the foreground
        Robolectric.buildService(AIChatService.class).create();
        WakeupEngine engine = WakeupEngine.getInstance();
        TestLogin.waitFor(engine::isWakeupStarted);
        assertTrue(engine.isWakeupStarted());

        assertFalse(engine.onWordDetected("小悟"));
        assertTrue(engine.onWordDetected("你好，小悟"));
        TestLogin.waitFor(() -> !wakes.isEmpty());
        assertEquals(1, wakes.size());

        engine.stopWakeup();
        assertFalse(engine.onWordDetected("你好，小悟"));
        assertEquals(1, wakes.size());
    }
}
