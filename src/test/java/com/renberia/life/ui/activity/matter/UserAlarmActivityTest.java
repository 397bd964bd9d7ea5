package com.renberia.life.ui.activity.matter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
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

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserAlarmActivityTest {
    private static final String PHONE = "13800001262";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    /**
     * A stored alarm tapped in 我的闹钟 opens with its name and days; renamed through its name row and saved, the same
     * alarm is updated on the server and set again; its switch on the list turns it off.
     */
    @Test
    public void editsAStoredAlarmAndSwitchesItOff() throws Exception {
        JsonObject stored = new JsonObject();
        stored.addProperty("id", "a31");
        stored.addProperty("type", "CLOCK");
        stored.addProperty("state", "OPEN");
        stored.addProperty("remindContent", "起床");
        stored.addProperty("hour", 7);
        stored.addProperty("minute", 30);
        stored.addProperty("androidId", 301);
        JsonArray days = new JsonArray();
        days.add("MONDAY");
        stored.add("repeatType", days);
        server.list(PHONE, "alarms").add(stored);

        View centre = ProfileCentre.open().itemRow1.container;
        Screens.tap(centre);
        UserAlarmActivity alarms = Screens.next((Activity) centre.getContext(), UserAlarmActivity.class);
        RecyclerView rows = alarms.getViewBind().list;
        TestLogin.waitFor(() -> Screens.laidOut(rows).getChildCount() == 1);
        Screens.save(alarms.getWindow().getDecorView(), "alarm-list");
        Screens.tap(rows.getChildAt(0).findViewById(R.id.tvContent));
        SettingAlarmActivity edit = Screens.next(alarms, SettingAlarmActivity.class);
        assertEquals("起床", edit.getViewBind().nameInput.getText().toString());
        assertEquals("周一", edit.getViewBind().repeatText.getText().toString());
        Screens.tap(edit.getViewBind().nameRow);
        Screens.save(edit.getWindow().getDecorView(), "alarm-edit-name");
        edit.getViewBind().nameEditor.setText("上班");
        Screens.tap(edit.getViewBind().nameOkButton);
        Screens.tap(edit.getViewBind().confirmButton);
        TestLogin.waitFor(edit::isFinishing);
        assertEquals(1, server.list(PHONE, "alarms").size());
        assertEquals("上班", stored.get("remindContent").getAsString());
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertEquals(301, shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getRequestCode());

        shadowOf(alarms).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(rows)).contains("上班"));
        Screens.tap(rows.getChildAt(0).findViewById(R.id.switchAlarm));
        TestLogin.waitFor(() -> "CLOSE".equals(stored.get("state").getAsString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list sets the alarm again 1500 ms on
        assertEquals("CLOSE", stored.get("state").getAsString());
        assertTrue("a switched-off alarm is not set", shadowOf(am).getScheduledAlarms().isEmpty());
        Screens.back(alarms);
    }
}
