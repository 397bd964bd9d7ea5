package com.renberia.life.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.UserEntity;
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

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** S3: recognised text goes into the chat history, to the chat backend, and the reply is stored and handed on to be spoken. */
@RunWith(RobolectricTestRunner.class)
public class AIChatServiceTest {
    private StubServer server;
    public final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        events.add(e.getMessage());
    }

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        User.set(new UserEntity.DataBean());
    }

    @Test
    public void recognisedTextIsAnsweredAndStored() {
        TestLogin.login("13900000003");
        Robolectric.buildService(AIChatService.class).create();

        AIChatService.sendText("北京天气怎么样");
        TestLogin.waitFor(() -> events.contains("VoiceCompound"));

        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.startsWith("POST api/chat")));
        assertTrue(events.contains("VoiceDiscern"));
        List<MsgEntity> stored = MsgDao.getInstance().getUserMessages();
        assertEquals(2, stored.size());
        assertEquals("北京天气怎么样", stored.get(0).getMsg());
        assertEquals(4, stored.get(1).getMsgType()); // the weather reply card
    }
}
