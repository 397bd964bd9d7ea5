package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.WebActivity;
import com.renberia.life.ui.fragment.help.AllStillFragment;
import com.renberia.life.ui.fragment.help.TripFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** I5: the help screen, opened from the profile centre, lists the skills from the server (Help_Skill); a skill card opens its detail page; the 出行 tab lists only the travel skills. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    private static final String PHONE = "13800001211";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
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
        assertEquals(2, list.getAdapter().getItemCount());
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
}
