package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * F1: the order list opens on the tab the caller asks for ("position", as UserCentreFragment
 * puts it), shows that tab's orders from order_list_new, and a tapped row opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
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

    private static BaseRecyclerAdapter rows(OrderListFragment fragment) {
        RecyclerView.Adapter adapter = fragment.getViewBinding().recyclerView.getAdapter();
        return adapter == null ? null : ((BaseRecyclerAdapter.HeaderAndFooterAdapter) adapter).getInnerAdapter();
    }

    @Test
    public void unpaidTabListsUnpaidOrdersAndOpensTheDetail() {
        addOrder("H-unpaid", "hotel", 0);
        addOrder("H-paid", "hotel", 1);
        addOrder("H-cancelled", "hotel", 7);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("position", 1);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        assertEquals(1, activity.getNavigationViewBind().view1.getCurrentItem());

        OrderListFragment unpaid = (OrderListFragment) activity.fragments.get(1);
        TestLogin.waitFor(() -> unpaid.getViewBinding() != null && rows(unpaid) != null && rows(unpaid).getItemCount() > 0);
        assertEquals(1, rows(unpaid).getItemCount());
        RecyclerView list = unpaid.getViewBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderDetailHotelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H-unpaid", next.getStringExtra("data"));
    }
}
