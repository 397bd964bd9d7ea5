package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.google.gson.JsonParser;

import com.renberia.life.R;
import com.renberia.life.binding.ProfileHeaderBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From the profile centre (avatar → personal info → news preference) the user sees the news categories
 * (news_category), already ticked in the category dialog under the app's names; unticking two saves the others (体育 among
 * them), which are listed under the same names. A user who chose 国内 and 体育 sees those ticked in the dialog; ticking 科技 adds it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsPreferenceActivityTest {

    @Test
    public void listsAndSavesTheNewsCategories() {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login("13800000013");
        BaseActivity.getActivities().clear();
        UserCentreActivity centre = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        Screens.tap(((UserCentreFragment) centre.getSupportFragmentManager().getFragments().get(0)).getViewBinding().actionLayout);
        UserInfoActivity info = Screens.next(centre, UserInfoActivity.class);
        Screens.tap(((ProfileHeaderBinding) info.getNavigationViewBind()).thirdTab.itemLayout);
        NewsPreferenceActivity screen = Screens.next(info, NewsPreferenceActivity.class);

        RecyclerView list = screen.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(list), "国内") != null);
        assertEquals(15, list.getAdapter().getItemCount());
        Screens.save(screen.getWindow().getDecorView(), "news-preference");

        Screens.tap(Screens.withText(screen.getWindow().getDecorView(), "修改偏好"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView choices = Screens.laidOut(dialog).findViewById(R.id.recyclerview);
        Screens.tap(Screens.withText(choices, "国际"));
        Screens.tap(Screens.withText(choices, "财经"));
        Screens.save(dialog, "news-preference-dialog");
        Screens.tap(dialog.findViewById(R.id.right_button));
        TestLogin.waitFor(() -> server.list("13800000013", "newsLabels").size() == 13);

        assertEquals(3, server.list("13800000013", "newsLabels").get(1).getAsJsonObject().get("id").getAsInt());
        assertEquals("{\"id\":5,\"label\":\"体育\"}", server.list("13800000013", "newsLabels").get(2).toString());
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() == 13); // the list is asked again
        assertEquals(null, Screens.withText(Screens.laidOut(list), "国际"));
        assertNotNull(Screens.withText(list, "体育"));
    }

    @Test
    public void addsALabelToTheChosenOnes() throws ClassNotFoundException {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login("13800000014");
        BaseActivity.getActivities().clear();
        server.list("13800000014", "newsLabels").add(new JsonParser().parse("{\"id\":1,\"label\":\"国内\"}"));
        server.list("13800000014", "newsLabels").add(new JsonParser().parse("{\"id\":5,\"label\":\"体育\"}"));
        UserInfoActivity info = ProfileCentre.tap(ProfileCentre.open().actionLayout);
        Screens.tap(info.getNavigationViewBind().thirdTab.itemLayout);
        NewsPreferenceActivity screen = Screens.next(info, NewsPreferenceActivity.class);
        RecyclerView list = screen.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() == 2);

        Screens.tap(Screens.withText(screen.getWindow().getDecorView(), "修改偏好"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView choices = Screens.laidOut(dialog).findViewById(R.id.recyclerview);
        int ticked = ((TextView) Screens.withText(choices, "国内")).getCurrentTextColor();
        assertEquals(ticked, ((TextView) Screens.withText(choices, "体育")).getCurrentTextColor());
        assertNotEquals(ticked, ((TextView) Screens.withText(choices, "科技")).getCurrentTextColor());
        Screens.tap(Screens.withText(choices, "科技"));
        assertEquals(ticked, ((TextView) Screens.withText(choices, "科技")).getCurrentTextColor());
        Screens.tap(dialog.findViewById(R.id.right_button));
        TestLogin.waitFor(() -> server.list("13800000014", "newsLabels").size() == 3);

        assertEquals("{\"id\":9,\"label\":\"科技\"}", server.list("13800000014", "newsLabels").get(2).toString());
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertNotNull(Screens.withText(Screens.laidOut(list), "科技"));
    }
}
