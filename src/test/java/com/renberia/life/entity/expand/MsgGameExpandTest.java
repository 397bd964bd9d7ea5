package com.renberia.life.entity.expand;

import static org.junit.Assert.assertTrue;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Played through chat: a work reply saying the free trial uses are spent (responseType
 * 100091) raises "体验次数收费", the signal on which the chat screen stops speech and playback, so
 * a charged work does not go on for free.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgGameExpandTest {

    public final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        events.add(e.getMessage());
    }

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void spentTrialRaisesTheChargeSignal() {
        MsgEntity reply = new MsgEntity();
        reply.setData(new MsgEntity.Data());
        reply.getData().setSearch_result_type(MsgEntity.ResultType.JIAOYOUT);
        reply.getData().setResponseType(100091);
        reply.setType(MsgEntity.ItemType.TEXT_LEFT);
        assertTrue(events.toString(), events.contains("体验次数收费"));
    }
}
