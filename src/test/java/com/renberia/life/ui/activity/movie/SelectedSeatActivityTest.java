package com.renberia.life.ui.activity.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.entity.movies.SeatInfoEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.AppInitializer;
import com.renberia.life.ui.activity.NewMainActivity;
import com.android.baselibrary.utils.SPUtils;
import org.robolectric.android.controller.ActivityController;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The chat's seat command (200005) opens the seat screen from the home; it lists the day's plans
 * (get_cinema_plans), a tapped plan takes its seats (get_seats), confirming places the cinema order
 * (order), which opens the cinema order detail with the film, cinema, time, seat and price, offering payment while unpaid. The recommended seat is a free one.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SelectedSeatActivityTest {

    private StubServer server;
    private ActivityController<NewMainActivity> home;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        // the user agreed on the first start: LaunchActivity then sets the SDKs up
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT);
        bind(app, AIChatService.class, Robolectric.setupService(AIChatService.class).onBind(null));
        bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
    }

    private static void bind(Application app, Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    @After
    public void tearDown() {
        // the home leaves the event bus, which outlives each test
        if (home != null) {
            home.pause().stop().destroy();
        }
        User.set(new UserEntity.DataBean());
    }

    /** The first view under root that is a TextView whose text starts with prefix, or null. */
    private static TextView text(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void seatCommandLeadsToAnUnpaidCinemaOrder() {
        TestLogin.login("13900000712");
        User.get().setNewUser(false);
        home = Robolectric.buildActivity(NewMainActivity.class).setup();
        // another user's order holds seat 1-1 of the showing the command picks
        server.list("13900000713", "orders").add(new com.google.gson.JsonParser().parse("{orderId:'M1',createMovieOrder:{seqId:'p1',seat:[{row:1,col:1}]}}"));

        AIChatService.sendText("流浪地球选座");
        TestLogin.waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent open = shadowOf(home.get()).getNextStartedActivity();
        assertNotNull("seat screen opened", open);
        assertEquals(SelectedSeatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1-2", ((SeatInfoEntity) open.getSerializableExtra("data")).getAutoSelected().get(0).getNo());
        final Activity seats = Robolectric.buildActivity(SelectedSeatActivity.class, open).setup().get();
        final View root = seats.getWindow().getDecorView();

        TestLogin.waitFor(() -> text(root, "19:30") != null);
        assertNotNull("the day's plans shown", text(root, "19:30"));
        Screens.tap(text(root, "19:30"));
        TestLogin.waitFor(() -> text(root, "流浪地球").getText().toString().contains("19:30"));
        assertTrue(text(root, "流浪地球").getText().toString().contains("2号厅"));
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v1/cinema/seats"));
        assertEquals("共1张  合计￥55", text(root, "共").getText().toString());

        Screens.tap(text(root, "确认选座"));
        TestLogin.waitFor(() -> shadowOf(seats).peekNextStartedActivity() != null);
        Intent detail = shadowOf(seats).getNextStartedActivity();
        assertNotNull("order detail opened", detail);
        assertEquals(OrderDetailCinemaActivity.class.getName(), detail.getComponent().getClassName());
        String orderId = detail.getStringExtra("data");
        JsonObject order = server.order(orderId);
        assertNotNull(order);
        assertEquals(0, order.get("state").getAsInt());
        JsonObject sent = order.getAsJsonObject("createMovieOrder");
        assertEquals("p2", sent.get("seqId").getAsString());

        Activity orderScreen = Robolectric.buildActivity(OrderDetailCinemaActivity.class, detail).setup().get();
        final View orderRoot = orderScreen.getWindow().getDecorView();
        TestLogin.waitFor(() -> text(orderRoot, "订单号") != null);
        String shown = text(orderRoot, "订单号").getText().toString();
        assertTrue(shown, shown.startsWith("订单号  " + orderId) && shown.contains("流浪地球") && shown.contains("万达影城(CBD店)")
                && shown.contains(java.time.LocalDate.now().plusDays(4) + " 19:30") && shown.contains("共1张") && shown.contains("合计￥55.00"));
        // unpaid: its payment is offered
        Screens.tap(text(orderRoot, "马上支付"));
        TestLogin.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.renberia.life.R.id.alipay_pay_button) != null);
        com.renberia.life.testing.Screens.save(orderRoot, "cinema-order");
    }
}
