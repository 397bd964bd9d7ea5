package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * A top-up typed on the home answers its card for the number and amount asked, which looks the
 * number's carrier and fees up (recharge) once the user allows the contacts (the home keeps running);
 * the user pays the amount from the card's pay button in the pay panel; the Alipay stand-in leaves it
 * unpaid, so the top-up order's detail opens waiting for payment. A finished top-up, from the profile centre's
 * 全部订单, shows its detail; 再次充值 orders the same top-up again, 联系客服 opens the feedback.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OrderDetailMobileChargeActivityTest {

    private final String PHONE = "135" + (10000000 + new java.util.Random().nextInt(89999999));
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    private static View latestDialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.findViewById(id) : null;
    }

    @Test
    public void unpaidTopUpOpensItsDetail() {
        NewMainActivity home = Screens.home();
        home.getNavigationViewBind().searchEdit.setText("给13812349876充100元话费");
        Screens.tap(home.getNavigationViewBind().imageHint);
        // contacts are not allowed yet: the top-up asks, the user (still in the newbie guide) taps Allow
        TestLogin.waitFor(() -> shadowOf(home).getLastRequestedPermission() != null
                && shadowOf(home).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_CONTACTS));
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        View shown = Screens.card(home, MsgEntity.ItemType.TELEPHONE_CHARGE.value);
        SearchBinding card = DataBindingUtil.getBinding(shown);
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(shown)).contains("中国移动"));
        Screens.save(shown, "top-up-card");
        assertEquals("13812349876", card.searchEditText.getText().toString());
        assertTrue("the pay button is not shown", card.imageSecond.getHeight() > 0);
        assertTrue(Screens.texts(shown), Screens.withText(shown, "立即充值").isShown());
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(card.imageSecond);
        TestLogin.waitFor(() -> latestDialogView(R.id.alipay_pay_button) != null);
        Screens.tap(latestDialogView(R.id.alipay_pay_button));

        Intent[] open = new Intent[1];
        TestLogin.waitFor(() -> {
            Intent i;
            while (open[0] == null && (i = shadowOf(home).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(OrderDetailMobileChargeActivity.class.getName())) {
                    open[0] = i;
                }
            }
            return open[0] != null;
        });
        assertNotNull(open[0]);
        JsonObject order = server.order(open[0].getStringExtra("data"));
        assertEquals("mobileCharge", order.get("orderType").getAsString());
        assertEquals(0, order.get("state").getAsInt());

        OrderDetailMobileChargeActivity detail = Robolectric.buildActivity(OrderDetailMobileChargeActivity.class, open[0]).setup().get();
        TestLogin.waitFor(() -> detail.getNavigationViewBind().phoneNumberText.getText().length() > 0);
        assertEquals("13812349876", detail.getNavigationViewBind().phoneNumberText.getText().toString());
        assertEquals("100.00", order.get("total").getAsString());
        assertEquals("待支付", detail.getNavigationViewBind().stateText.getText().toString());
    }

    @Test
    public void finishedTopUpChargesAgainFromItsDetail() throws Exception {
        JsonObject done = new JsonObject();
        done.addProperty("id", "m-1");
        done.addProperty("orderId", "Om-1");
        done.addProperty("orderType", "mobileCharge");
        done.addProperty("state", 3);
        done.addProperty("total", "99.80");
        done.addProperty("content", "话费充值 13812349876");
        done.addProperty("createTime", "2026-12-16 09:00:00");
        done.addProperty("phoneOrder", "{\"phoneNumber\":\"13812349876\",\"denomination\":\"100\",\"amount\":\"99.80\","
                + "\"price\":\"99.80\",\"operator\":\"中国移动\",\"attribution\":\"北京\"}");
        server.list(PHONE, "orders").add(done);

        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        TestLogin.waitFor(() -> Screens.texts(list).contains("话费充值 13812349876"));
        Screens.tap(list, "话费充值 13812349876");
        OrderDetailMobileChargeActivity detail = Screens.next(orders, OrderDetailMobileChargeActivity.class);
        TestLogin.waitFor(() -> detail.getNavigationViewBind().phoneNumberText.getText().length() > 0);
        View screen = detail.getWindow().getDecorView();
        Screens.save(screen, "top-up-detail");
        assertEquals("已完成", detail.getNavigationViewBind().stateText.getText().toString());
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("13812349876"));

        Screens.tap(screen, "联系客服");
        Screens.next(detail, OpinionFeedbackActivity.class);

        // 再次充值: the pay panel, Alipay (the stand-in leaves it unpaid): a new top-up of the number, whose detail opens
        Screens.tap(screen, "再次充值");
        TestLogin.waitFor(() -> latestDialogView(R.id.alipay_pay_button) != null);
        Screens.tap(latestDialogView(R.id.alipay_pay_button));
        TestLogin.waitFor(() -> server.list(PHONE, "orders").size() == 2 && shadowOf(detail).peekNextStartedActivity() != null);
        OrderDetailMobileChargeActivity again = Screens.next(detail, OrderDetailMobileChargeActivity.class);
        TestLogin.waitFor(() -> again.getNavigationViewBind().stateText.getText().length() > 0);
        assertEquals("13812349876", again.getNavigationViewBind().phoneNumberText.getText().toString());
        assertEquals("待支付", again.getNavigationViewBind().stateText.getText().toString());
    }
}
