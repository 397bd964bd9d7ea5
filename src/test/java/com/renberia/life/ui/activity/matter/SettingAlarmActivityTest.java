package com.renberia.life.ui.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.receiver.AlarmClockBroadcast;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From the profile centre's alarm row, a new alarm with its repeat days is stored on the server (remind_clock) and set to
 * wake; back on the list, deleted in edit mode, it is gone from the server and no longer armed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAlarmActivityTest {
    private static final String PHONE = "13800001201";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void addsAnAlarmWithRepeatDays() throws Exception {
        UserAlarmActivity alarms = ProfileCentre.tap(ProfileCentre.open().itemRow1.container);
        TestLogin.waitFor(() -> alarms.getViewBind().header.getRoot().getVisibility() == View.VISIBLE);
        SettingAlarmActivity activity = ProfileCentre.tap(alarms.getViewBind().background);

        Screens.tap(activity.getViewBind().repeatRow);
        Dialog days = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            days = shown.findViewById(R.id.week_dialog_list) != null ? shown : days;
        }
        RecyclerView list = days.findViewById(R.id.week_dialog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        Screens.tap(list.getChildAt(1).findViewById(R.id.layout));
        Screens.tap(days.findViewById(R.id.week_dialog_ok));
        assertEquals("周一", activity.getViewBind().repeatText.getText().toString().trim());

        Screens.tap(activity.getViewBind().confirmButton);
        TestLogin.waitFor(activity::isFinishing);
        assertEquals(1, server.list(PHONE, "alarms").size());
        assertTrue(server.list(PHONE, "alarms").get(0).toString().contains("MONDAY"));
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(AlarmClockBroadcast.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // a new alarm has its own request code (androidId), so a second one doesn't replace it
        assertTrue(shadowOf(alarm.operation).getRequestCode() != 0);

        shadowOf(alarms).receiveResult(activity.getIntent(), Activity.RESULT_OK, null);
        RecyclerView rows = alarms.getViewBind().list;
        TestLogin.waitFor(() -> Screens.laidOut(rows).getChildCount() == 1);
        Screens.tap(alarms.getViewBind().title); // 编辑
        Screens.tap(Screens.laidOut(rows).getChildAt(0).findViewById(R.id.btnDelete));
        Screens.tap(alarms.getViewBind().title); // 完成: the picked alarm is deleted
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() == 0 && shadowOf(am).getScheduledAlarms().isEmpty());
        assertEquals(0, server.list(PHONE, "alarms").size());
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    }

    /** "二十点关窗的闹钟" said on the home is set at 20:00 and listed in 我的闹钟; 删除全部闹钟 removes it from the list and the device. */
    @Test
    public void chatAlarmIsListedAndDeleteAllRemovesIt() throws Exception {
        HomeBindingBase home = Screens.home().getNavigationViewBind();
        home.searchEdit.setText("二十点关窗的闹钟");
        Screens.tap(home.imageHint);
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() == 1 && shadowOf(am).peekNextScheduledAlarm() != null);
        View centre = ProfileCentre.open().itemRow1.container;
        Screens.tap(centre);
        UserAlarmActivity alarms = Screens.next((Activity) centre.getContext(), UserAlarmActivity.class);
        RecyclerView rows = alarms.getViewBind().list;
        TestLogin.waitFor(() -> Screens.laidOut(rows).getChildCount() == 1);
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("20:00"));
        Screens.back(alarms);

        HomeBindingBase again = Screens.home().getNavigationViewBind(); // back on the home, its input open again
        again.searchEdit.setText("删除全部闹钟");
        Screens.tap(again.imageHint);
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() == 0 && shadowOf(am).getScheduledAlarms().isEmpty());
        assertEquals(0, server.list(PHONE, "alarms").size());
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
    }
}
