package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.fragment.task.NoviceTaskFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** In the task centre's novice tab, a finished task's 领取奖励 claims its award (award/receive): its beans reach the wallet. */
@RunWith(RobolectricTestRunner.class)
public class NoviceTaskClaimTest {
    private static final String PHONE = "13800001213";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void finishedNoviceTaskAwardIsClaimed() throws Exception {
        server.list(PHONE, "tasks").add(new JsonParser().parse("{id:'t3',type:'NOVICE',name:'设置支付密码',"
                + "beanAward:'50',status:'PENDING_RECEIVE_AWARD',action:'SET_PAYMENT_PWD',totalTimes:1,remainTimes:0}"));
        TaskCenterActivity activity = ProfileCentre.tap(ProfileCentre.open().sectionFrame12);
        Screens.tap(Screens.withText(activity.getNavigationViewBind().tabLayout, "新手任务"));
        NoviceTaskFragment novice = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoviceTaskFragment) {
                novice = (NoviceTaskFragment) f;
            }
        }
        RecyclerView list = novice.getViewBinding().recyclerView;
        TestLogin.waitFor(() -> laidOut(list).getChildCount() > 0);

        long before = beans();
        Screens.tap(list.getChildAt(0).findViewById(R.id.submitBtn));
        TestLogin.waitFor(() -> beans() > before);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(q -> q.endsWith("api/v1/tasks/award/receive")));
        assertEquals(before + 50, beans());
        // other novice tasks remain: the progress dialog names the award, and its close closes it
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog), Screens.texts(dialog).contains("+50"));
        Screens.tap(dialog.findViewById(R.id.ivClose));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private long beans() {
        JsonElement b = server.wallet(PHONE).get("availableBeans");
        return b == null ? 0 : Math.round(b.getAsDouble());
    }
}
