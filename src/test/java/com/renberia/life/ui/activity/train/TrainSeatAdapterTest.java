package com.renberia.life.ui.activity.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.guide.Login12306Manager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.activity.login.Login12306Activity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubserver.StubServer;

/**
 * Purchase with a 12306 account: the seat row's account purchase asks the backend for the
 * account's state and opens the sign-in (type 1) or, once signed in and checked, the confirm screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainSeatAdapterTest {

    @Test
    public void accountPurchaseNeedsSignedIn12306() {
        StubServer server = AppTestSupport.setUp();
        SmsLogin.login(server, "13800000312");
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainInfoActivity.class);
        intent.putExtra("data", TrainInfoActivityTest.ticket());
        TrainInfoActivity activity = Robolectric.buildActivity(TrainInfoActivity.class, intent).setup().get();
        RecyclerView seats = activity.findViewById(R.id.seat_list);
        SmsLogin.waitFor(() -> seats.getChildCount() == 2);
        View row = seats.getChildAt(0);

        // no 12306 account signed in: the sign-in opens, to come back here (type 1)
        Screens.tap(row.findViewById(R.id.tv_train_confirm_12306_purchase));
        Intent login = started(activity, Login12306Activity.class);
        assertEquals(1, login.getIntExtra("type", 0));

        // signed in and checked (state 4): the confirm screen books on the account with its fee
        Login12306Manager.getInstance().login("13912345679", "pw1234");
        SmsLogin.waitFor(() -> server.lastSmsCode("13912345679") != null);
        Login12306Manager.getInstance().verify(server.lastSmsCode("13912345679"), "");
        SmsLogin.waitFor(() -> Login12306Manager.getInstance().getCurrentUser() != null
                && Login12306Manager.getInstance().getCurrentUser().isVerificationSucceed());
        assertTrue("12306 account not checked; requests " + server.requests(),
                Login12306Manager.getInstance().getCurrentUser().isVerificationSucceed());
        Screens.tap(row.findViewById(R.id.tv_train_confirm_12306_purchase));
        Intent confirm = started(activity, ConfirmTrainOrderActivity.class);
        TrainTicketEntity booked = (TrainTicketEntity) confirm.getSerializableExtra("data");
        assertEquals(1, booked.getAccountType());
        assertEquals(0.0, booked.getFee(), 0.001);
    }

    /** The next screen of that class the activity starts (others the app start opens are passed over). */
    private static Intent started(TrainInfoActivity activity, Class<?> screen) {
        Intent[] found = new Intent[1];
        SmsLogin.waitFor(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        assertNotNull(screen.getSimpleName() + " not opened; requests " + StubServer.current().requests(), found[0]);
        return found[0];
    }
}
