package com.renberia.life.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.service.BootOnLineAlarmService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** After boot the user's open alarm clocks are fetched, set again and reported (update_alarm_timer). */
@RunWith(RobolectricTestRunner.class)
public class BootBroadcastReceiverTest {
    private static final String PHONE = "13800001202";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void bootReArmsTheOpenAlarms() throws Exception {
        JsonObject clock = new JsonObject();
        clock.addProperty("id", "clk1");
        clock.addProperty("type", "CLOCK");
        clock.addProperty("state", "OPEN");
        clock.addProperty("hour", 6);
        clock.addProperty("minute", 45);
        clock.addProperty("androidId", 91);
        JsonArray repeat = new JsonArray();
        repeat.add("FRIDAY");
        clock.add("repeatType", repeat);
        server.list(PHONE, "alarms").add(clock);

        Application app = RuntimeEnvironment.getApplication();
        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent service = null;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (BootOnLineAlarmService.class.getName().equals(started.getComponent().getClassName())) {
                service = started;
            }
        }
        assertNotNull("BootOnLineAlarmService started", service);
        Robolectric.buildService(BootOnLineAlarmService.class, service).create().startCommand(0, 1);

        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        TestLogin.waitFor(() -> server.requests().toString().contains("update/time"));
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        assertEquals(AlarmManager.RTC_WAKEUP, shadowOf(am).getNextScheduledAlarm().getType());
        assertTrue(server.requests().toString(), server.requests().toString().contains("update/time"));
    }
}
