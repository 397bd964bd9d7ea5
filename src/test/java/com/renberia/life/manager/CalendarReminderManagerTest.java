package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import com.renberia.life.entity.matter.AlarmClockEntity;
import android.provider.CalendarContract;

import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import stubserver.StubServer;

/**
 * A saved reminder (what SettingMatterActivity.showAlarmClock hands over) becomes a calendar event with an
 * alert in the device calendar, and its event id is sent back to the server (remind_clock).
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarReminderManagerTest {
    private static final String PHONE = "13800001205";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    private static ContentValues inserted(ShadowContentResolver resolver, android.net.Uri uri) {
        for (ShadowContentResolver.InsertStatement s : resolver.getInsertStatements()) {
            if (s.getUri().equals(uri)) {
                return s.getContentValues();
            }
        }
        return null;
    }

    @Test
    public void reminderBecomesCalendarEventWithAlert() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(java.util.Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{3}});
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);

        AlarmClockEntity reminder = new AlarmClockEntity();
        reminder.setType("REMIND");
        reminder.setState("OPEN");
        reminder.setRemindContent("交电费");
        reminder.setYear(2027);
        reminder.setMonthValue(1);
        reminder.setDayOfMonth(5);
        reminder.setHour(9);
        reminder.setMinute(0);
        reminder.setRepeatType(java.util.Arrays.asList("MONDAY"));
        CalendarReminderManager.getInstance().addReminder(app, reminder);
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() > 0);

        assertEquals(1, server.list(PHONE, "alarms").size());
        assertEquals("交电费", server.list(PHONE, "alarms").get(0).getAsJsonObject().get("remindContent").getAsString());
        ContentValues event = inserted(resolver, CalendarContract.Events.CONTENT_URI);
        assertNotNull("calendar event", event);
        assertEquals("交电费", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(Integer.valueOf(3), event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
        assertEquals("FREQ=WEEKLY;BYDAY=MO", event.getAsString(CalendarContract.Events.RRULE));
        ContentValues alert = inserted(resolver, CalendarContract.Reminders.CONTENT_URI);
        assertNotNull("event reminder", alert);
        assertEquals(server.list(PHONE, "alarms").get(0).getAsJsonObject().get("androidId").getAsLong(),
                (long) alert.getAsLong(CalendarContract.Reminders.EVENT_ID));
    }
}
