package com.renberia.life.ui.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.provider.CalendarContract;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Arrays;

import stubserver.StubServer;

/** H2: a reminder added from the profile centre's reminder list is stored on the server (remind_clock) and put in the device calendar. */
@RunWith(RobolectricTestRunner.class)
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
        activity.getViewBind().saveButton.performClick();
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() > 0 && activity.isFinishing());

        assertEquals(1, server.list(PHONE, "alarms").size());
        JsonObject stored = server.list(PHONE, "alarms").get(0).getAsJsonObject();
        assertEquals("取快递", stored.get("remindContent").getAsString());
        assertEquals("REMIND", stored.get("type").getAsString());
        ContentValues event = null;
        for (ShadowContentResolver.InsertStatement s : resolver.getInsertStatements()) {
            if (s.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                event = s.getContentValues();
            }
        }
        assertNotNull("calendar event", event);
        assertEquals("取快递", event.getAsString(CalendarContract.Events.DESCRIPTION));
        assertEquals(Integer.valueOf(4), event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
        assertTrue(activity.isFinishing());
    }
}
