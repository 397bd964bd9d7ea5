package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** From the profile centre's 全部订单, a completed audiobook order's detail offers 去收听, which asks the home's chat for the work. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailAudioActivityTest {

    @Test
    public void completedOrderListensAgain() throws Exception {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000361";
        SmsLogin.login(server, phone);
        NewMainActivity home = Screens.home();
        server.list(phone, "orders").add(new JsonParser().parse("{id:'a-1',orderId:'Oa-1',orderType:'audio',state:3,amount:'9.9',"
                + "createTime:'2026-12-16 09:00:00',musicOrder:{orderId:'Oa-1',workName:'三体',amount:'9.9',originalFee:19.9,"
                + "state:3,orderType:2,showEpisodes:'第1-20集',createTime:'2026-12-16T09:00:00'}}"));

        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        SmsLogin.waitFor(() -> Screens.texts(list).contains("2026-12-16 09:00:00"));
        Screens.tap(list, "2026-12-16 09:00:00");
        Intent intent = OrderDetailFlightV2ActivityTest.startedAfter(orders, OrderDetailAudioActivity.class);
        OrderDetailAudioActivity detail = Robolectric.buildActivity(OrderDetailAudioActivity.class, intent).setup().get();
        SmsLogin.waitFor(() -> "已完成".contentEquals(detail.getNavigationViewBind().k.getText()));

        Screens.tap(detail.getNavigationViewBind().e);
        Intent asked = OrderDetailFlightV2ActivityTest.startedAfter(home, NewMainActivity.class);
        assertNotNull(asked);
        assertEquals("我想听三体", asked.getStringExtra("msg"));
    }
}
