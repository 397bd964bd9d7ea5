package com.renberia.life.ui.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renberia.life.R;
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

import java.util.Arrays;
import java.util.Calendar;

import stubserver.StubServer;

/**
 * A stored reminder tapped in 提醒事项 opens with its words; changed and saved, the same reminder is updated on the
 * server and its calendar event rewritten; then, deleted in edit mode, it leaves the server and the calendar.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserMatterActivityTest {
    private static final String PHONE = "13800001263";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void editsThenDeletesAStoredReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{4}});
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        RoboCursor events = new RoboCursor();
        events.setColumnNames(Arrays.asList(CalendarContract.Events._ID));
        events.setResults(new Object[][]{{12}});
        resolver.setCursor(CalendarContract.Events.CONTENT_URI, events);

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "r41");
        stored.addProperty("type", "REMIND");
        stored.addProperty("state", "OPEN");
        stored.addProperty("remindContent", "交电费");
        stored.addProperty("year", day.get(Calendar.YEAR));
        stored.addProperty("monthValue", day.get(Calendar.MONTH) + 1);
        stored.addProperty("dayOfMonth", day.get(Calendar.DAY_OF_MONTH));
        stored.addProperty("hour", 9);
        stored.addProperty("minute", 0);
        stored.addProperty("androidId", 12);
        stored.add("repeatType", new JsonArray());
        server.list(PHONE, "alarms").add(stored);

        View centre = ProfileCentre.open().itemRow9.container;
        Screens.tap(centre);
        UserMatterActivity list = Screens.next((Activity) centre.getContext(), UserMatterActivity.class);
        RecyclerView rows = list.getViewBind().list;
        TestLogin.waitFor(() -> Screens.laidOut(rows).getChildCount() == 1);
        Screens.save(list.getWindow().getDecorView(), "reminder-list");
        Screens.tap(list.getWindow().getDecorView(), "交电费");
        SettingMatterActivity edit = Screens.next(list, SettingMatterActivity.class);
        Screens.save(edit.getWindow().getDecorView(), "reminder-edit");
        assertEquals("交电费", edit.getViewBind().remindContentEdit.getText().toString());
        assertTrue(edit.getViewBind().remindTimeText.getText().toString().contains("上午 09:00"));
        edit.getViewBind().remindContentEdit.setText("交水费");
        Screens.tap(edit.getViewBind().saveButton);
        TestLogin.waitFor(edit::isFinishing);
        assertEquals(1, server.list(PHONE, "alarms").size());
        assertEquals("交水费", stored.get("remindContent").getAsString());
        ShadowContentResolver.UpdateStatement rewritten = resolver.getUpdateStatements().get(0);
        assertEquals(CalendarContract.Events.CONTENT_URI, rewritten.getUri());
        assertEquals("12", rewritten.getSelectionArgs()[0]);
        assertEquals("交水费", rewritten.getContentValues().getAsString(CalendarContract.Events.DESCRIPTION));

        shadowOf(list).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(rows)).contains("交水费"));
        Screens.tap(list.getViewBind().title); // 编辑
        Screens.tap(Screens.laidOut(rows).getChildAt(0), "删除");
        Screens.tap(list.getViewBind().title); // 完成: the picked reminder is deleted
        TestLogin.waitFor(() -> server.list(PHONE, "alarms").size() == 0 && !resolver.getDeleteStatements().isEmpty());
        assertEquals(0, server.list(PHONE, "alarms").size());
        ShadowContentResolver.DeleteStatement gone = resolver.getDeleteStatements().get(0);
        assertEquals(CalendarContract.Events.CONTENT_URI, gone.getUri());
        assertEquals("12", gone.getSelectionArgs()[0]);
        Screens.back(list);
    }
}
