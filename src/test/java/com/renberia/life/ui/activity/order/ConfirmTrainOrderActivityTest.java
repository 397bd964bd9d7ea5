package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonParser;
import com.renberia.life.binding.ConfirmTrainOrderBinding;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.ui.activity.train.TrainInfoActivityTest;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Booking rules: no order without a passenger or a valid contact mobile; the total is
 * (ticket price + service fee) per passenger.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfirmTrainOrderActivityTest {

    @Test
    public void bookingNeedsPassengerAndContactAndTotalsFees() {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000351";
        SmsLogin.login(server, phone);
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();

        // no traveller yet: nothing to book for
        ConfirmTrainOrderBinding empty = open();
        assertEquals(0, empty.rvPassengers.getAdapter().getItemCount());
        submit(empty, "张三", "13900001111");
        assertEquals(0, server.list(phone, "orders").size());

        // the default traveller rides: one adult at 553.5 plus 5.0 service fee
        server.list(phone, "travellers").add(new JsonParser().parse("{contactId:'c1',id:'c1',cname:'张三',defaultCon:true,"
                + "ageType:0,isAllowed:0,idtype:1,idnumber:'110101199001011234',contactPhone:'13900001111'}"));
        ConfirmTrainOrderBinding form = open();
        assertEquals(1, form.rvPassengers.getAdapter().getItemCount());
        assertTrue(form.layoutBottomBar.tvTotalPrice.getText().toString(),
                form.layoutBottomBar.tvTotalPrice.getText().toString().endsWith("558.5"));
        Screens.save(form.getRoot().getRootView(), "train-booking");
        assertTrue(form.layoutTrainInfo.tvDepartureTime.getTop() < form.layoutTrainInfo.tvArrivalTime.getTop()
                && form.layoutTrainInfo.tvStartStation.getTop() < form.layoutTrainInfo.tvEndStation.getTop());
        assertTrue(form.layoutContactPhone.tvLabel.getTop() < form.layoutContactPhone.etContent.getTop());
        Screens.tap(form.layoutTrainInfo.btnTimeTable);
        // its title stands above the stops
        View table = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(table)).contains("南京南"));
        Screens.save(table, "train-timetable");
        assertTrue(Screens.texts(table), Screens.above(Screens.withText(table, "车次时刻表"), Screens.withText(table, "南京南")));
        ShadowDialog.getLatestDialog().dismiss();
        submit(form, "张三", "");
        submit(form, "张三", "1390000");
        submit(form, "", "13900001111");
        assertEquals(0, server.list(phone, "orders").size());
    }

    private static ConfirmTrainOrderBinding open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmTrainOrderActivity.class);
        intent.putExtra("data", ticket());
        ConfirmTrainOrderBinding form = Robolectric.buildActivity(ConfirmTrainOrderActivity.class, intent).setup().get()
                .getNavigationViewBind();
        SmsLogin.waitFor(() -> form.layoutBottomBar.tvPersonCount.getText().toString().contains("共"));
        return form;
    }

    private static void submit(ConfirmTrainOrderBinding form, String name, String mobile) {
        form.layoutContactName.etContent.setText(name);
        form.layoutContactPhone.etContent.setText(mobile);
        Screens.tap(form.layoutBottomBar.btnSubmit);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        TestLogin.waitOut(java.time.Duration.ofSeconds(5));
    }

    /** G1 as the train screen hands it on for a purchase without a 12306 account. */
    private static TrainTicketEntity ticket() {
        TrainTicketEntity t = TrainInfoActivityTest.ticket();
        t.setFee(5.0);
        t.setAccountType(0);
        return t;
    }
}
