package com.renberia.life.ui.activity.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.baselibrary.entity.EventBusEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The courier card's sender form, opened as the chat card opens it, takes the edited sender back to the
 * card ("刷新闪送卡片数据") and, with 保存到常用地址 ticked, stores the address on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MailingInfoActivityTest {
    private StubServer server;
    private EventBusEntity cardUpdate;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventBusEntity event) {
        if ("刷新闪送卡片数据".equals(event.getMessage())) {
            cardUpdate = event;
        }
    }

    private static DeliveryEntity.PersonBean person(String name, String location, double lat, double lng) {
        DeliveryEntity.PersonBean p = new DeliveryEntity.PersonBean();
        DeliveryEntity.PersonBean.GpsBean gps = new DeliveryEntity.PersonBean.GpsBean();
        gps.setLat(lat);
        gps.setLng(lng);
        p.setGps(gps);
        p.setName(name);
        p.setMobile("13900001111");
        p.setProvince("北京市");
        p.setCity("北京市");
        p.setDistrict("朝阳区");
        p.setLocation(location);
        p.setAddress("北京市朝阳区" + location);
        return p;
    }

    /** The sender form as the chat card opens it: card 3, 张三 sending to 李四. */
    private static MailingInfoActivity openSenderForm() {
        DeliveryEntity card = new DeliveryEntity();
        card.setSender(person("张三", "望京SOHO", 39.996, 116.48));
        card.setReceiver(person("李四", "国贸大厦", 39.909, 116.46));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MailingInfoActivity.class)
                .putExtra("data", card).putExtra("msg", 3).putExtra("type", 1);
        MailingInfoActivity activity = Robolectric.buildActivity(MailingInfoActivity.class, intent).setup().get();
        return activity;
    }

    @Test
    public void editedSenderGoesBackToCardAndIsSaved() {
        String phone = "13800000034";
        SmsLogin.login(server, phone);
        MailingInfoActivity activity = openSenderForm();
        assertEquals("张三", activity.getNavigationViewBind().etName.getText().toString());

        activity.getNavigationViewBind().etName.setText("王五");
        activity.getNavigationViewBind().etMobile.setText("13900003333");
        activity.getNavigationViewBind().cbSaveAddress.setChecked(true);
        Screens.tap(activity.getNavigationViewBind().tvConfirm);
        JsonArray saved = server.list(phone, "deliveryAddresses");
        SmsLogin.waitFor(() -> saved.size() > 0);

        assertNotNull(cardUpdate);
        DeliveryEntity back = (DeliveryEntity) cardUpdate.getData();
        assertEquals(3, back.getPosition());
        assertEquals("王五", back.getSender().getName());
        assertEquals("13900003333", back.getSender().getMobile());
        assertEquals("李四", back.getReceiver().getName());
        assertTrue(activity.isFinishing());
        assertEquals(server.requests().toString(), 1, saved.size());
        assertEquals("王五", saved.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("望京SOHO", saved.get(0).getAsJsonObject().get("location").getAsString());
    }

    @Test
    public void senderPickedFromSavedAddressWithoutGpsGoesBackToCard() {
        String phone = "13800000037";
        SmsLogin.login(server, phone);
        server.list(phone, "deliveryAddresses").add(new JsonParser().parse("{id:'d1',name:'赵六',mobile:'13900004444',"
                + "province:'北京市',city:'北京市',district:'朝阳区',location:'望京街10号',address:'望京街10号'}"));
        MailingInfoActivity activity = openSenderForm();
        // the saved address, which has no GPS, is picked from the address book
        SmsLogin.waitFor(() -> { Screens.tap(activity.getNavigationViewBind().tvAddressBook);
            return Screens.texts(Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView())).contains("赵六"); });
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "赵六");
        Screens.tap(activity.getNavigationViewBind().tvConfirm);

        assertNotNull(cardUpdate);
        assertEquals("赵六", ((DeliveryEntity) cardUpdate.getData()).getSender().getName());
        assertTrue(activity.isFinishing());
    }
}
