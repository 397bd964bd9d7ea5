package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ChargeInfoEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.entity.expand.MsgPhoneChargeExpand;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * E7: the top-up card looks the number's fees up (recharge), the user pays the chosen amount
 * from the pay panel; the Alipay stand-in leaves it unpaid, so the top-up order's detail opens
 * waiting for payment.
 */
@RunWith(RobolectricTestRunner.class)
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
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();
        MsgPhoneChargeExpand card = new MsgPhoneChargeExpand();
        PhoneContactEntity contact = new PhoneContactEntity();
        contact.setName("张三");
        contact.setNumber("13912345678");
        card.createChargeInfo(contact, "50");
        ChargeInfoEntity info = card.getData().getChargeInfo();
        TestLogin.waitFor(() -> info.getFeeList() != null && !info.getFeeList().isEmpty());
        assertEquals("50", info.getFeeList().get(info.getMoneyIndex()).getAmount());

        card.pay(host, new BuyOrderEntity.MobileOrderRequest(card.getMsgEntity()), info.getMoney());
        TestLogin.waitFor(() -> latestDialogView(R.id.alipay_pay_button) != null);
        latestDialogView(R.id.alipay_pay_button).performClick();

        Intent[] open = new Intent[1];
        TestLogin.waitFor(() -> {
            Intent i;
            while (open[0] == null && (i = shadowOf(host).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(OrderDetailMobileChargeActivity.class.getName())) {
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
        assertEquals("13912345678", detail.getNavigationViewBind().phoneNumberText.getText().toString());
        assertEquals("待支付", detail.getNavigationViewBind().stateText.getText().toString());
    }
}
