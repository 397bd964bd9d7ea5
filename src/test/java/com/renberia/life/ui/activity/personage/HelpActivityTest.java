package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.WebActivity;
import com.renberia.life.ui.fragment.help.AllStillFragment;
import com.renberia.life.ui.fragment.help.LifeFragment;
import com.renberia.life.ui.fragment.help.TripFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The help screen, opened from the profile centre, lists the skills from the server (Help_Skill); a skill card opens its detail page;
 * the 出行 tab lists only the travel skills, 娱乐 the amusement ones; the 生活 tab its life skills, whose detail page opens and whose example, tapped, is asked on
 * the home's chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpActivityTest {
    private static final String PHONE = "13800001211";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        BaseActivity.getActivities().clear();
    }

    @Test
    public void listsSkillsAndOpensDetail() throws Exception {
        HelpActivity activity = ProfileCentre.tap(ProfileCentre.open().sectionFrame13);
        AllStillFragment all = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllStillFragment) {
                all = (AllStillFragment) f;
            }
        }
        RecyclerView list = all.getViewBinding().recyclerView;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertTrue(server.requests().contains("GET api/v2/cms/skills"));
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Screens.tap(list.getChildAt(0).findViewById(com.renberia.life.R.id.cardView));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("skillDetail.html?channelId=taxi&ID=11"));
        assertEquals("打车出行", web.getStringExtra("title"));

        Screens.tap(Screens.withText(activity.getNavigationViewBind().tabLayout, "出行"));
        RecyclerView travel = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            travel = f instanceof TripFragment ? ((TripFragment) f).getViewBinding().recyclerView : travel;
        }
        RecyclerView trip = travel;
        TestLogin.waitFor(() -> trip.getAdapter().getItemCount() > 0);
        assertEquals(1, trip.getAdapter().getItemCount());
        assertNotNull(Screens.withText(Screens.laidOut(trip), "打车出行"));
    }

    @Test
    public void lifeSkillOpensItsPageAndAsksItsExample() throws Exception {
        NewMainActivity home = Screens.home();
        HelpActivity activity = ProfileCentre.tap(ProfileCentre.open().sectionFrame13);
        View screen = activity.getWindow().getDecorView();
        Screens.tap(Screens.withText(Screens.laidOut(activity.getNavigationViewBind().tabLayout), "娱乐"));
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(screen), "互动小说") != null);
        Screens.save(screen, "help-amusement");
        Screens.tap(Screens.withText(activity.getNavigationViewBind().tabLayout, "生活"));
        Screens.laidOut(screen); // the pager makes the page it shows
        RecyclerView life = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            life = f instanceof LifeFragment ? ((LifeFragment) f).getViewBinding().recyclerView : life;
        }
        RecyclerView list = life;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);
        Screens.save(activity.getWindow().getDecorView(), "help-life");
        assertEquals(1, list.getAdapter().getItemCount());

        Screens.tap(Screens.laidOut(list), "美食推荐");
        WebActivity page = Screens.next(activity, WebActivity.class);
        Screens.save(page.getWindow().getDecorView(), "help-skill-page");
        assertNotNull(Screens.withText(page.getWindow().getDecorView(), "美食推荐"));
        Screens.back(page);

        Screens.tap(Screens.laidOut(list), "附近有什么好吃的");
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), asked.getComponent().getClassName());
        String answer = "还不知道您在哪里，请打开定位或说出所在城市"; // no location sent yet
        View chat = home.getNavigationViewBind().getRoot();
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(chat), answer) != null);
        View laidOut = Screens.laidOut(chat);
        assertNotNull(Screens.texts(laidOut), Screens.withText(laidOut, answer));
    }
}
