package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.binding.ProfileDetailBinding;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.MessageCenterActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The profile centre shows the user, the wallet from the server (get_wallet), and opens the message centre. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreActivityTest {
    private static final String PHONE = "13800001209";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void showsUserAndWalletAndOpensMessages() {
        JsonObject w = server.wallet(PHONE);
        w.addProperty("aggregateAmount", "8.80");
        w.addProperty("aggregateBeans", "120");

        UserCentreActivity activity = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        UserCentreFragment fragment = (UserCentreFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ProfileDetailBinding view = fragment.getViewBinding();
        TestLogin.waitFor(() -> "8.80".equals(view.label3.getText().toString()));

        assertEquals("8.80", view.label3.getText().toString());
        assertEquals("120", view.label2.getText().toString());
        assertEquals(User.getNickname(), view.label4.getText().toString());
        assertEquals("138****1209", view.label1.getText().toString());

        Screens.tap(view.itemRow4.container);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("token="));
    }

    /** The header and order entries open their screens, each order row on its own tab; the pen renames the user (user_info); logged out, the login entry opens the login screen. */
    @Test
    public void entriesOpenTheirScreens() {
        ProfileDetailBinding view = ProfileCentre.open();
        assertEquals(SetupActivity.class.getName(), ProfileCentre.tapFor(view.icon1).getComponent().getClassName());
        for (int tab = 0; tab < 6; tab++) {
            // a screen starts the same page at most once a second: a fresh profile centre for each row
            ProfileDetailBinding v = tab == 0 ? view : ProfileCentre.open();
            View[] orders = {v.infoRow2, v.sectionFrame14, v.sectionFrame10, v.sectionFrame8, v.sectionFrame4, v.sectionFrame2};
            Intent next = ProfileCentre.tapFor(orders[tab]);
            assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tab, next.getIntExtra("position", -1));
        }
        Screens.tap(view.icon3);
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.nicknameInput)).setText("小悟迷");
        Screens.tap(nickname.findViewById(R.id.nicknameConfirmButton));
        TestLogin.waitFor(() -> "小悟迷".equals(view.label4.getText().toString()));
        assertEquals("小悟迷", view.label4.getText().toString());
        Screens.tap(view.icon4);
        assertTrue(((Activity) view.icon4.getContext()).isFinishing());

        User.logout(false);
        ProfileDetailBinding out = ProfileCentre.open();
        assertEquals(LoginActivity.class.getName(), ProfileCentre.tapFor(out.sectionFrame5).getComponent().getClassName());
    }
}
