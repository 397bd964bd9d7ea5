package com.renberia.life.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renberia.life.common.Const;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.matter.AlarmClockOnTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import android.os.Vibrator;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import com.google.gson.JsonObject;

/** The exact alarm AlarmScheduler sets, when it fires, opens the alarm screen, which rings and vibrates. */
@RunWith(RobolectricTestRunner.class)
public class AlarmClockBroadcastTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        TestLogin.login("13800001204");
        Const.sLastStartTime = 0; // a fresh process: no ring yet (the 3 s double-ring guard is static)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void firedAlarmOpensTheRingingScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmClockEntity clock = new AlarmClockEntity();
        clock.setId("c1");
        clock.setAndroidId(77);
        clock.setHour(7);
        clock.setMinute(30);
        clock.setType("CLOCK");
        clock.setState("OPEN");
        clock.setRemindContent("起床");
        clock.setRepeatType(Arrays.asList("MONDAY"));
        AlarmScheduler.getInstance().scheduleAlarm(app, clock, false);

        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new AlarmClockBroadcast().onReceive(app, fired);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AlarmClockOnTimeActivity.class.getName(), started.getComponent().getClassName());
        AlarmClockEntity shown = started.getBundleExtra("alarm_clock").getParcelable("alarm_clock");
        assertEquals("起床", shown.getRemindContent());
        Robolectric.buildActivity(AlarmClockOnTimeActivity.class, started).setup();
        assertTrue("rings with vibration", shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void oneOffAlarmIsClosedOnServerAndNotSetAgain() {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "c9");
        stored.addProperty("type", "CLOCK");
        stored.addProperty("state", "OPEN");
        AppTestSupport.server().list("13800001204", "alarms").add(stored);
        AlarmClockEntity clock = new AlarmClockEntity();
        clock.setId("c9");
        clock.setAndroidId(78);
        clock.setHour(8);
        clock.setType("CLOCK");
        clock.setState("OPEN");
        clock.setRepeatType(new java.util.ArrayList<>());
        AlarmScheduler.getInstance().scheduleAlarm(app, clock, false);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        am.cancel(alarm.operation);

        new AlarmClockBroadcast().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        TestLogin.waitFor(() -> "CLOSE".equals(stored.get("state").getAsString()));

        assertEquals("CLOSE", stored.get("state").getAsString());
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
        assertEquals(AlarmClockOnTimeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
