package com.renberia.life.ui.activity.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.Screens;
import com.renberia.life.guide.Login12306Manager;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.login.Account12306Activity;
import com.renberia.life.ui.activity.login.Login12306Activity;
import com.renberia.life.ui.activity.login.Verification12306Activity;
import android.widget.EditText;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.binding.ConfirmTrainOrderBinding;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.TrainSeatTypeEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The home's card of a train sold through 12306 accounts opens the train screen, whose account
 * purchase opens the 12306 sign-in; the train screen shows each seat with the service fees the
 * backend answers (QiWu NewTrain.getTrainFee) and the timetable; booking without a 12306 account opens
 * the order confirm screen with the agent fee, where the default traveller is booked on the backend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrainInfoActivityTest {

    @Test
    public void ticketShowsFeesAndOpensBooking() throws InterruptedException {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000311";
        // the user agreed at the first start, so the sign-in hands its token to the SDK's calls (12306)
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        SmsLogin.login(server, phone);
        // a train sold through 12306 accounts, asked for on the home: its card opens the train screen
        NewMainActivity home = Screens.home();
        home.getNavigationViewBind().searchEdit.setText("上海到杭州的动车");
        Screens.tap(home.getNavigationViewBind().imageHint);
        FlightTicketItemBinding card = DataBindingUtil.getBinding(Screens.card(home, MsgEntity.ItemType.TICKET_TRAIN.value));
        assertEquals("D701", card.ticket.trainNumberText.getText().toString());
        Screens.tap(card.cardLayout);
        TrainInfoActivity activity = Screens.next(home, TrainInfoActivity.class);
        RecyclerView seats = activity.findViewById(R.id.seat_list);
        SmsLogin.waitFor(() -> seats.getAdapter() != null && Screens.laidOut(seats).getChildCount() == 3);
        assertEquals("D701", ((TextView) activity.findViewById(R.id.train_no_text)).getText().toString());

        // the seat of the ticket's price opens with its fees; the agent fee comes from the backend
        View row = seats.getChildAt(0);
        SmsLogin.waitFor(() -> ((TextView) row.findViewById(R.id.tv_train_service_fee_no_login)).getText().length() > 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.train_bottom_layout).getVisibility());
        assertEquals("代购出票 服务费+￥5.0", ((TextView) row.findViewById(R.id.tv_train_service_fee_no_login)).getText().toString());
        assertTrue(server.requests().toString(), server.requests().toString().contains("train/service-fee"));


        Screens.tap(activity.findViewById(R.id.time_table_button));
        SmsLogin.waitFor(() -> activity.timeTable != null);
        assertNotNull(activity.timeTable);
        assertEquals(3, activity.timeTable.getData().size());
        assertEquals("杭州东", activity.timeTable.getData().get(2).getStation());
        // the timetable's title stands above its stops
        View table = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SmsLogin.waitFor(() -> Screens.texts(Screens.laidOut(table)).contains("杭州东"));
        Screens.save(table, "train-info-timetable");
        assertTrue(Screens.texts(table), Screens.above(Screens.withText(table, "车次时刻表"), Screens.withText(table, "杭州东")));
        // the agreement under the seats opens its text
        Screens.tap(activity.findViewById(R.id.agreement_text));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_text)).getText().length() > 0);
        ShadowDialog.getLatestDialog().dismiss();

        // The account purchase of a user with no 12306 account opens the sign-in (to come back here)
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        Screens.tap(row.findViewById(R.id.tv_train_confirm_12306_purchase));
        SmsLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Login12306Activity signIn = Screens.next(activity, Login12306Activity.class);
        assertEquals(1, signIn.getIntent().getIntExtra("type", 0));
        Screens.save(signIn.getWindow().getDecorView(), "login12306");
        // a new account signs in and gets the SMS check
        ((EditText) signIn.findViewById(R.id.et_account)).setText("13912345678");
        ((EditText) signIn.findViewById(R.id.et_password)).setText("pw1234");
        Screens.tap(signIn.findViewById(R.id.btn_login));
        SmsLogin.waitFor(signIn::isFinishing);
        Verification12306Activity check = Screens.next(signIn, Verification12306Activity.class);
        // the code 12306 sent checks the account (state 4); back on the train screen, the account purchase books on it
        ((EditText) check.findViewById(R.id.et_code)).setText(server.lastSmsCode("13912345678"));
        Screens.tap(check.findViewById(R.id.btn_verify));
        SmsLogin.waitFor(check::isFinishing);
        assertTrue("not checked; requests " + server.requests(), Login12306Manager.getInstance().getCurrentUser().isVerificationSucceed());
        Screens.tap(row.findViewById(R.id.tv_train_confirm_12306_purchase));
        SmsLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, ((TrainTicketEntity) shadowOf(activity).peekNextStartedActivity().getSerializableExtra("data")).getAccountType());
        // its form shows the 12306 account in a row whose tap opens the account screen
        ConfirmTrainOrderActivity accountForm = Screens.next(activity, ConfirmTrainOrderActivity.class);
        TextView account = accountForm.getNavigationViewBind().tvAccount12306;
        SmsLogin.waitFor(() -> account.getText().toString().equals("139****5678"));
        assertEquals("139****5678", account.getText().toString());
        Screens.save(accountForm.getWindow().getDecorView(), "train-booking-12306");
        Screens.tap(accountForm.getNavigationViewBind().layoutAccount12306);
        Account12306Activity accountScreen = Screens.next(accountForm, Account12306Activity.class);
        Screens.save(accountScreen.getWindow().getDecorView(), "account12306");
        // back to the train screen: the account screen, then the form, given up
        Screens.back(accountScreen);
        Screens.back(accountForm);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestLogin.waitOut(java.time.Duration.ofMillis(1100)); // the train screen opens the confirm screen again only a second after it last did

        Screens.tap(row.findViewById(R.id.tv_train_confirm_purchase));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmTrainOrderActivity.class.getName(), next.getComponent().getClassName());
        TrainTicketEntity booked = (TrainTicketEntity) next.getSerializableExtra("data");
        assertEquals(0, booked.getAccountType());
        assertEquals(5.0, booked.getFee(), 0.001);
        // the back arrow leaves the train screen
        Screens.tap(activity.findViewById(R.id.iv_arrow));
        assertTrue(activity.isFinishing());

        // the user's default traveller rides: the confirm screen takes him on and books (buy_train)
        server.list(phone, "travellers").add(new JsonParser().parse("{contactId:'c1',id:'c1',cname:'张三',defaultCon:true,"
                + "ageType:0,isAllowed:0,idtype:1,idnumber:'110101199001011234',contactPhone:'13900001111'}"));
        ConfirmTrainOrderActivity confirm = Robolectric.buildActivity(ConfirmTrainOrderActivity.class, next).setup().get();
        ConfirmTrainOrderBinding form = confirm.getNavigationViewBind();
        SmsLogin.waitFor(() -> form.rvPassengers.getAdapter().getItemCount() == 1);
        assertEquals(1, form.rvPassengers.getAdapter().getItemCount());
        form.layoutContactName.etContent.setText("张三");
        form.layoutContactPhone.etContent.setText("13900001111");
        Screens.tap(form.layoutBottomBar.btnSubmit);
        // the order is sent when the confirm dialog's check animation ends (4 s)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        SmsLogin.waitFor(() -> server.list(phone, "orders").size() > 0);
        JsonArray orders = server.list(phone, "orders");
        assertEquals(orders.toString(), 1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("701", order.get("train_no").getAsString());
        assertEquals(2, order.get("ticketType").getAsInt());
        assertEquals(0, order.get("state").getAsInt());
        assertTrue(order.toString(), order.toString().contains("c1"));
    }

    /** G1 as the chat card hands it on (supply type 13 opens the train screen); the train tests share it. */
    public static TrainTicketEntity ticket() {
        TrainTicketEntity t = new TrainTicketEntity();
        t.setTrainno("1");
        t.setType("G");
        t.setStation("北京南");
        t.setEndstation("上海虹桥");
        t.setStart_city("北京");
        t.setEnd_city("上海");
        t.setDeparturetime("2026-12-20 07:00");
        t.setArrivaltime("2026-12-20 11:29");
        t.setCosttime(269);
        t.setSupplyType(13);
        TrainTicketEntity.TrainTicketBean price = new TrainTicketEntity.TrainTicketBean();
        price.setTicketPrice("553.5");
        price.setSeatClass("O");
        t.setTrainTicket(price);
        ArrayList<TrainSeatTypeEntity> all = new ArrayList<>();
        all.add(seat("二等座", 50, "553.5", "O"));
        all.add(seat("一等座", 8, "933.0", "M"));
        t.setAllSeats(all);
        return t;
    }

    private static TrainSeatTypeEntity seat(String name, int number, String price, String seatClass) {
        TrainSeatTypeEntity s = new TrainSeatTypeEntity();
        s.setName(name);
        s.setNumber(number);
        s.setPrice(price);
        s.setSeatClass(seatClass);
        return s;
    }
}
