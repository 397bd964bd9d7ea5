package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.binding.ProfileDetailBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.fragment.task.DailyTaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The task centre, opened from the profile centre, opens on the daily tasks the server lists (task_info type DAILY);
 * a daily task's 去完成 asks 晓悟 its question, and done, the task's beans are credited and it reads 已完成;
 * the last novice task's award claimed shows the task reward dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaskCenterActivityTest {
    private static final String PHONE = "13800001212";
    private StubServer server;
    private TaskCenterActivity taskCentre;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        SPUtils.put("isNewUser", false); // a returning user: a new user's actions are not counted
        BaseActivity.getActivities().clear(); // no task centre of an earlier test stays open
    }

    /** The daily tab's list of a task centre opened from the profile centre, once it shows its rows. */
    private RecyclerView dailyTasks() throws Exception {
        ProfileDetailBinding centre = ProfileCentre.open();
        Screens.tap(centre.sectionFrame12);
        TaskCenterActivity activity = taskCentre = Screens.next((Activity) centre.getRoot().getContext(), TaskCenterActivity.class);
        RecyclerView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            list = f instanceof DailyTaskFragment ? ((DailyTaskFragment) f).getViewBinding().recyclerView : list;
        }
        RecyclerView rows = list;
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(rows)).contains("听一首歌"));
        Screens.save(activity.getWindow().getDecorView(), "task-centre");
        return rows;
    }

    @Test
    public void dailyTaskDoneCreditsItsBeans() throws Exception {
        Screens.home();
        RecyclerView list = dailyTasks();
        String shown = Screens.texts(list);
        assertTrue(server.requests().contains("GET api/v1/tasks/info"));
        assertTrue(shown, shown.startsWith("查一次天气\n问问晓悟今天的天气\n+10\n去完成"));
        assertTrue(shown, shown.contains("+20") && !shown.contains("设置支付密码"));

        long before = beans();
        Screens.tap(list.getChildAt(0).findViewById(R.id.submitBtn)); // 去完成: asks the weather
        TestLogin.waitFor(() -> beans() > before);
        assertEquals(before + 10, beans());
        Screens.back(taskCentre); // then the task centre again
        assertTrue(Screens.texts(dailyTasks()).startsWith("查一次天气\n问问晓悟今天的天气\n+10\n已完成"));
    }

    /** The last novice task's award claimed, the reward dialog names the task, its beans, the stage and a question to try. */
    @Test
    public void claimedNoviceAwardShowsTheRewardDialog() throws Exception {
        String phone = "13800001214"; // its own tasks: the last novice task done, a daily one in progress
        TestLogin.login(phone);
        server.list(phone, "tasks").add(new JsonParser().parse("{id:'t1',type:'DAILY',name:'查一次天气',beanAward:'10',"
                + "status:'IN_PROGRESS',action:'SEARCH_WEATHER',jump:{type:'APP',msg:'今天天气怎么样'},totalTimes:1,remainTimes:1}"));
        server.list(phone, "tasks").add(new JsonParser().parse("{id:'t3',type:'NOVICE',name:'设置支付密码',beanAward:'50',"
                + "status:'PENDING_RECEIVE_AWARD',action:'SET_PAYMENT_PWD',totalTimes:1,remainTimes:0}"));
        ProfileDetailBinding centre = ProfileCentre.open();
        Screens.tap(centre.sectionFrame12);
        TaskCenterActivity activity = Screens.next((Activity) centre.getRoot().getContext(), TaskCenterActivity.class);
        Screens.tap(Screens.withText(activity.getNavigationViewBind().tabLayout, "新手任务"));
        View screen = activity.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(screen)).contains("领取奖励"));
        Screens.tap(screen, "领取奖励");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(dialog, "task-reward");
        assertEquals("设置支付密码\n+50\n新手任务已全部完成\n今天天气怎么样\n试一试\n去任务中心\n", Screens.texts(dialog));
        Screens.tap(dialog, "去任务中心"); // already on the task centre: the dialog closes
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private long beans() {
        JsonElement b = server.wallet(PHONE).get("availableBeans");
        return b == null ? 0 : Math.round(b.getAsDouble());
    }
}
