package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The profile centre's 待付款 opens the order list on its tab, which shows that tab's orders
 * from order_list_new; a tapped row opens its detail, and the status filter's 酒店 leaves the
 * hotel orders only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderActivityTest {

    private final String PHONE = "137" + (10000000 + new java.util.Random().nextInt(89999999));
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    private void addOrder(String orderId, String orderType, int state) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("orderType", orderType);
        order.addProperty("state", state);
        order.addProperty("total", "20.00");
        order.addProperty("content", orderId);
        server.list(PHONE, "orders").add(order);
    }

    @Test
    public void unpaidTabListsUnpaidOrdersAndOpensTheDetail() throws Exception {
        addOrder("H-unpaid", "hotel", 0);
        addOrder("H-paid", "hotel", 1);
        addOrder("H-cancelled", "hotel", 7);
        addOrder("T-unpaid", "taxi", 0);

        // the profile centre's 待付款
        OrderActivity activity = ProfileCentre.tap(ProfileCentre.open().sectionFrame14);
        assertEquals(1, activity.getNavigationViewBind().view1.getCurrentItem());

        OrderListFragment unpaid = (OrderListFragment) activity.fragments.get(1);
        TestLogin.waitFor(() -> unpaid.getViewBinding() != null && Screens.texts(unpaid.getViewBinding().recyclerView).contains("H-unpaid"));
        Screens.save(activity.getWindow().getDecorView(), "orders-unpaid");
        RecyclerView list = unpaid.getViewBinding().recyclerView;
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("H-unpaid") && shown.contains("T-unpaid") && !shown.contains("H-paid") && !shown.contains("H-cancelled"));

        Screens.tap(list, "H-unpaid");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderDetailHotelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H-unpaid", next.getStringExtra("data"));

        // the status filter: its popup lists the order kinds from order_label; the picked kind shows on the bar
        Screens.tap(activity.getNavigationViewBind().getRoot(), activity.getString(R.string.hintChooseStatus));
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        TestLogin.waitFor(() -> Screens.texts(popup).contains("酒店"));
        Screens.tap(popup, "酒店");
        Screens.tap(popup, "确定");
        assertEquals("酒店", activity.getNavigationViewBind().d.getText().toString());
        TestLogin.waitFor(() -> !Screens.texts(list).contains("T-unpaid"));
        Screens.save(activity.getWindow().getDecorView(), "orders-hotel");
        shown = Screens.texts(list);
        assertTrue(shown, shown.contains("H-unpaid") && !shown.contains("T-unpaid"));
    }
}
