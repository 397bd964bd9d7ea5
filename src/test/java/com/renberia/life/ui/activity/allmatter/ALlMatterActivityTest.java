package com.renberia.life.ui.activity.allmatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.binding.AllMatterBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.StubServer;

/**
 * B6: a courier delivery in progress shows the home's matter entry, which stays after the chat panel
 * closes; it opens the matter list, whose card opens the order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    public void deliveryInProgressShowsMatterEntryThatOpensOrder() {
        String phone = "13700137000";
        TestLogin.login(phone);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "E100");
        order.addProperty("orderType", "express");
        order.addProperty("state", 2);
        order.add("sender", person("张三", "北京市朝阳区"));
        order.add("receiver", person("李四", "北京市海淀区"));
        server.list(phone, "orders").add(order);

        NewMainActivity home = Screens.home();
        View entry = home.getNavigationViewBind().constraintRight;
        TestLogin.waitFor(() -> entry.getVisibility() == View.VISIBLE);
        // the user asks something (a rich answer opens the chat panel) and closes the panel again
        home.getNavigationViewBind().searchEdit.setText("北京到上海的机票");
        home.getNavigationViewBind().imageHint.performClick();
        TestLogin.waitFor(home::isChatShow);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Screens.save(home.getWindow().getDecorView(), "home-matter-entry");
        assertEquals(View.VISIBLE, entry.getVisibility());

        Screens.tap(entry);
        ALlMatterActivity list = Screens.next(home, ALlMatterActivity.class);
        TestLogin.waitFor(() -> list.getNavigationViewBind().cards.deliveryCard.getVisibility() == View.VISIBLE);
        AllMatterBinding binding = list.getNavigationViewBind();
        Screens.save(list.getWindow().getDecorView(), "matter-list");
        // the delivery card holds its texts, and the hidden cards take no height
        assertEquals(binding.cards.deliveryLayout.getHeight(), binding.cards.getRoot().getHeight());
        assertEquals(View.VISIBLE, binding.cards.deliveryCard.getVisibility());
        assertEquals("张三 I 北京市朝阳区", binding.cards.deliverySender.getText().toString());
        assertTrue(binding.cards.deliveryState.getText().toString().contains("配送中"));

        Screens.tap(binding.cards.deliveryCard);
        Screens.next(list, OrderDetailDeliveryActivity.class);
    }
}
