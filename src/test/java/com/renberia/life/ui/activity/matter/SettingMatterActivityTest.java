package com.renberia.life.ui.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import java.util.Arrays;

import stubserver.StubServer;

/**
 * A reminder added from the profile centre's reminder list, set for a Sunday (its time dialog names 周日), timed and repeating on 周三 and 周六, is stored on the server
 * (remind_clock) and put in the device calendar with its weekly rule.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingMatterActivityTest {
    private static final String PHONE = "13800001208";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void addedReminderReachesServerAndCalendar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{4}});
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);

        UserMatterActivity list = ProfileCentre.tap(ProfileCentre.open().itemRow9.container);
        SettingMatterActivity activity = ProfileCentre.tap(list.getViewBind().background);
        activity.getViewBind().remindContentEdit.setText("取快递");
        Screens.tap(activity.getViewBind().switchItem.switchButton);
        Screens.tap(activity.getViewBind().dateLayout);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.SUNDAY));
        date.getDatePicker().updateDate(sunday.getYear(), sunday.getMonthValue() - 1, sunday.getDayOfMonth());
        Screens.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "reminder-time");
        String time = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(time, time.contains(sunday.getMonthValue() + "月" + sunday.getDayOfMonth() + "日 周日 "));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.tap(activity.getViewBind().repeatLayout);
        View days = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Screens.tap(days, "周三");
        Screens.tap(days, "周六");
        Screens.tap(days, "确定");
        Screens.save(activity.getWindow().getDecorView(), "reminder-repeat");
        assertEquals("周三 周六", activity.getViewBind().repeatText.getText().toString().trim());
        Screens.tap(activity.getViewBind().saveButton);
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() > 0 && activity.isFinishing());

        assertEquals(1, server.list(PHONE, "alarms").size());
        JsonObject stored = server.list(PHONE, "alarms").get(0).getAsJsonObject();
        assertEquals("取快递", stored.get("remindContent").getAsString());
        assertEquals("REMIND", stored.get("type").getAsString());
        assertEquals("[\"WEDNESDAY\",\"SATURDAY\"]", stored.get("repeatType").toString());
        ContentValues event = null;
        for (ShadowContentResolver.InsertStatement s : resolver.getInsertStatements()) {
            if (s.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                event = s.getContentValues();
            }
        }
        assertNotNull("calendar event", event);
        assertEquals("取快递", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(Integer.valueOf(4), event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
        assertEquals("FREQ=WEEKLY;BYDAY=WE,SA", event.getAsString(CalendarContract.Events.RRULE));
        assertTrue(activity.isFinishing());
    }
}
