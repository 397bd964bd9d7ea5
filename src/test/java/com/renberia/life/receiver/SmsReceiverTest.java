package com.renberia.life.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.baselibrary.entity.EventBusEntity;
import com.renberia.life.testing.AppTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** An incoming SMS reaches the manifest-registered SmsReceiver, which posts its body as the 验证码 event. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {
    public final List<EventBusEntity> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity e) {
        events.add(e);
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

    /** A GSM SMS-DELIVER pdu from +13800138000 with a UCS-2 body. */
    public static byte[] pdu(String body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] head = {0x00, 0x04, 0x0B, 0x91, 0x31, 0x08, 0x10, 0x83, 0x00, 0xF0, 0x00, 0x08,
                0x62, 0x21, 0x61, 0x50, 0x53, 0x00, 0x00};
        for (int b : head) {
            out.write(b);
        }
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        out.write(text.length);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    @Test
    public void incomingSmsIsPostedAsCaptchaEvent() {
        String body = "【晓悟】验证码 482913，10分钟内有效";
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{pdu(body)});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals("验证码", events.get(0).getMessage());
        assertEquals(body, events.get(0).getData());
    }
}
