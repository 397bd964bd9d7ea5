package com.renberia.life.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.SmsLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** C4: the courier card's submit asks the stand-in for the errand price and hands the answer back. */
@RunWith(RobolectricTestRunner.class)
public class ErrandPresenterTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void submitDeliveryGetsThePrice() {
        SmsLogin.login(server, "13800000004");
        DeliveryEntity delivery = new DeliveryEntity();
        DeliveryEntity.PersonBean sender = new DeliveryEntity.PersonBean();
        sender.setName("张三");
        sender.setMobile("13900001111");
        sender.setAddress("北京市朝阳区建国门外大街1号");
        DeliveryEntity.PersonBean receiver = new DeliveryEntity.PersonBean();
        receiver.setName("李四");
        receiver.setMobile("13900002222");
        receiver.setAddress("北京市东城区王府井大街1号");
        delivery.setSender(sender);
        delivery.setReceiver(receiver);
        delivery.setGoods("文件");
        delivery.setWeight("1");

        ErrandPresenter presenter = new ErrandPresenter(RuntimeEnvironment.getApplication(), null, null);
        AtomicReference<RefreshErrandEntity> price = new AtomicReference<>();
        boolean[] answered = {false};
        presenter.setRefreshListener(e -> { answered[0] = true; price.set(e); });
        presenter.submitDelivery(delivery);

        SmsLogin.waitFor(() -> answered[0]);
        assertTrue(server.requests().toString(), server.requests().toString().contains("refresh/errand/price"));
        assertNotNull("price answer", price.get());
        assertNotNull("distance", price.get().getDistance());
    }
}
