package com.renberia.life.ui.activity.allmatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.MatterManager;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.binding.AllMatterBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** B6: a courier delivery in progress on the backend becomes an ongoing matter card that opens its order. */
@RunWith(RobolectricTestRunner.class)
public class ALlMatterActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    private static JsonObject person(String name, String address) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("address", address);
        return p;
    }

    @Test
    public void deliveryInProgressShowsCardThatOpensOrder() {
        String phone = "13700137000";
        TestLogin.login(phone);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "E100");
        order.addProperty("orderType", "express");
        order.addProperty("state", 2);
        order.add("sender", person("张三", "北京市朝阳区"));
        order.add("receiver", person("李四", "北京市海淀区"));
        server.list(phone, "orders").add(order);

        MatterManager.getInstance().refresh();
        TestLogin.waitFor(() -> MatterManager.getInstance().hasMatter(MatterBean.obtain(5)));
        assertTrue("delivery matter", MatterManager.getInstance().hasMatter(MatterBean.obtain(5)));

        ALlMatterActivity activity = Robolectric.buildActivity(ALlMatterActivity.class).setup().get();
        AllMatterBinding binding = activity.getNavigationViewBind();
        assertEquals(View.VISIBLE, binding.cards.deliveryCard.getVisibility());
        assertEquals("张三 I 北京市朝阳区", binding.cards.deliverySender.getText().toString());
        assertTrue(binding.cards.deliveryState.getText().toString().contains("配送中"));

        binding.cards.deliveryCard.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OrderDetailDeliveryActivity.class.getName(), next.getComponent().getClassName());
    }
}
