package com.renberia.life.ui.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.renberia.life.common.Const;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.manager.AlarmScheduler;
import com.renberia.life.receiver.AlarmClockBroadcast;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/**
 * An alarm rings; 小睡10分钟 closes the ringing screen and sets the alarm again ten minutes on; when that fires
 * the screen rings again, and sliding its bar to the right closes it and the ringing stops.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmClockOnTimeActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        TestLogin.login("13800001261");
        Const.sLastStartTime = 0;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private static AlarmClockOnTimeActivity fire(Application app, ShadowAlarmManager.ScheduledAlarm alarm) {
        new AlarmClockBroadcast().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmClockOnTimeActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AlarmClockOnTimeActivity.class, started).setup().get();
    }

    /** A finger drags the bar's round thumb from its left end to the right end and lets go. */
    private static void slide(View bar) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.getHeight() / 2f;
        float left = at[0] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        android.app.Activity screen = (android.app.Activity) bar.getContext();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() / 2f, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, at[0] + bar.getWidth() * 1.5f, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, at[0] + bar.getWidth() * 1.5f, y, 0));
    }

    @Test
    public void snoozeThenSlideToClose() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmClockEntity clock = new AlarmClockEntity();
        clock.setId("c5");
        clock.setAndroidId(55);
        clock.setHour(6);
        clock.setMinute(30);
        clock.setType("CLOCK");
        clock.setState("OPEN");
        clock.setRemindContent("晨跑");
        clock.setRepeatType(Arrays.asList("TUESDAY"));
        AlarmScheduler.getInstance().scheduleAlarm(app, clock, false);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm first = shadowOf(am).getNextScheduledAlarm();
        am.cancel(first.operation);

        AlarmClockOnTimeActivity ringing = fire(app, first);
        Screens.save(ringing.getWindow().getDecorView(), "alarm-ringing");
        String shown = Screens.texts(ringing.getWindow().getDecorView());
        assertTrue(shown, shown.contains("晨跑") && shown.contains("小睡10分钟") && shown.contains("向右滑动关闭闹钟"));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        long tapped = System.currentTimeMillis();
        Screens.tap(ringing.getWindow().getDecorView(), "小睡10分钟");
        assertTrue(ringing.isFinishing());
        assertFalse("ringing stops", shadowOf(vibrator).isVibrating());
        ShadowAlarmManager.ScheduledAlarm nap = null;
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
            nap = shadowOf(a.operation).getRequestCode() == -55 ? a : nap;
        }
        assertTrue("snooze set ten minutes on", nap != null && nap.getTriggerAtMs() >= tapped + 10 * 60 * 1000 - 1000
                && nap.getTriggerAtMs() <= System.currentTimeMillis() + 10 * 60 * 1000);
        am.cancel(nap.operation);

        AlarmClockOnTimeActivity again = fire(app, nap);
        assertEquals(1, again.getIntent().getBundleExtra("alarm_clock").getInt("nap_ran_times"));
        assertTrue(shadowOf(vibrator).isVibrating());
        Screens.laidOut(again.getWindow().getDecorView());
        slide(again.findViewById(com.renberia.life.R.id.sliding_view));
        assertTrue(again.isFinishing());
        assertFalse("ringing stops", shadowOf(vibrator).isVibrating());
    }

    /** An order's alarm (set after paying, carrying its orderId): sliding asks the server for the order's next step, then the screen closes. */
    @Test
    public void orderAlarmSlidesClosedAfterTheOrderCheck() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmClockEntity clock = new AlarmClockEntity();
        clock.setId("c6");
        clock.setAndroidId(56);
        clock.setHour(9);
        clock.setType("CLOCK");
        clock.setState("OPEN");
        clock.setRemindContent("航班即将起飞");
        clock.setOrderId("o-77");
        clock.setRepeatType(Arrays.asList("FRIDAY"));
        AlarmScheduler.getInstance().scheduleAlarm(app, clock, false);
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        AlarmClockOnTimeActivity ringing = fire(app, shadowOf(am).getNextScheduledAlarm());
        Screens.laidOut(ringing.getWindow().getDecorView());
        slide(ringing.findViewById(com.renberia.life.R.id.sliding_view));
        TestLogin.waitFor(ringing::isFinishing);
        assertTrue(AppTestSupport.server().requests().toString().contains("interaction/check"));
        assertTrue(ringing.isFinishing());
        assertFalse("ringing stops", shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
