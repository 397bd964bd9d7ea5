package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.renberia.life.binding.ProfileDetailBinding;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.personage.MessageCenterActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** I1: the profile centre shows the user, the wallet from the server (get_wallet), and opens the message centre. */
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

        view.itemRow4.container.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("token="));
    }
}
