package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.fragment.task.DailyTaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** I6: the task centre, opened from the profile centre, opens on the daily tasks the server lists (task_info type DAILY). */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {
    private static final String PHONE = "13800001212";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    /** Texts of the list's rows, after laying it out on a phone-sized screen. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        return shown;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void showsTheDailyTasks() throws Exception {
        TaskCenterActivity activity = ProfileCentre.tap(ProfileCentre.open().sectionFrame12);
        DailyTaskFragment daily = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DailyTaskFragment) {
                daily = (DailyTaskFragment) f;
            }
        }
        RecyclerView list = daily.getViewBinding().recyclerView;
        TestLogin.waitFor(() -> rows(list).contains("听一首歌"));

        List<String> shown = rows(list);
        assertTrue(server.requests().contains("GET api/v1/tasks/info"));
        assertTrue(shown.toString(), shown.contains("查一次天气"));
        assertTrue(shown.toString(), shown.contains("+20"));
        assertTrue(shown.toString(), !shown.contains("设置支付密码"));
        assertEquals(2, daily.sourceEntity.getList().size());
    }
}
