package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.baselibrary.entity.EventBusEntity;
import com.iflytek.cloud.SpeechRecognizer;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** B1: once the home screen starts listening, a spoken question reaches the chat backend and its reply is spoken. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecognizerTest {

    private final List<EventBusEntity> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        events.add(e);
    }

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        TestLogin.login("13900139001");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private MsgEntity event(String name) {
        for (EventBusEntity e : events) {
            if (name.equals(e.getMessage())) {
                return (MsgEntity) e.getData();
            }
        }
        return null;
    }

    @Test
    public void spokenQuestionIsAnsweredByChatBackend() {
        Robolectric.buildService(AIChatService.class).create();
        DataStore.showGuideVoice(false);
        VoiceWakeupManager.getInstance().startListening();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("recognizer listening", SpeechRecognizer.getRecognizer().hear("上海天气怎么样"));

        TestLogin.waitFor(() -> event("VoiceCompound") != null);
        assertEquals("上海天气怎么样", event("VoiceDiscern").getMsg());
        MsgEntity reply = event("VoiceCompound");
        assertNotNull("bot reply", reply);
        assertTrue(reply.getData().getMessage_for_show(), reply.getData().getMessage_for_show().contains("上海今天多云"));
    }
}
