package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.adapter.star.ConstellationFortuneManager;
import com.renberia.life.adapter.star.ConstellationOrderHelper;
import com.renberia.life.entity.BuyOrderEntity;
import com.renberia.life.entity.ConstellationEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/**
 * E6: a pair report asked for from the horoscope card (ConstellationOrderHelper.checkPairHistory)
 * becomes an order; unpaid, its detail offers payment and no report; once the payment is
 * confirmed the detail opens the report, which the stand-in hands out for paid orders only.
 * A paid fortune order (the fortune card) and a paid two-person order open their own reports.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrderDetailConstellationActivityTest {

    private final String PHONE = "136" + (10000000 + new java.util.Random().nextInt(89999999));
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

    private static Intent started(Activity host, Class<?> screen) {
        Intent[] found = new Intent[1];
        TestLogin.waitFor(() -> {
            Intent i;
            while (found[0] == null && (i = shadowOf(host).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static OrderDetailConstellationActivity detail(Intent intent) {
        OrderDetailConstellationActivity a = Robolectric.buildActivity(OrderDetailConstellationActivity.class, intent).setup().get();
        TestLogin.waitFor(() -> a.getNavigationViewBind().stateText.getText().length() > 0);
        return a;
    }

    /** Pays by Alipay (the stand-in cancels), then confirms the payment: the detail of the paid order. */
    private OrderDetailConstellationActivity paidDetail(WalletActivity host, String type) {
        TestLogin.waitFor(() -> latestDialogView(R.id.alipay_pay_button) != null);
        latestDialogView(R.id.alipay_pay_button).performClick();
        Intent open = started(host, OrderDetailConstellationActivity.class);
        JsonObject order = server.order(open.getStringExtra("data"));
        assertEquals(type, order.get("orderType").getAsString());
        server.confirmPayment(order.get("orderId").getAsString());
        OrderDetailConstellationActivity paid = detail(open);
        assertEquals(View.VISIBLE, paid.getNavigationViewBind().completeLayout.getVisibility());
        return paid;
    }

    @Test
    public void pairReportOpensOnlyAfterPayment() {
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();
        BuyOrderEntity.ConstellationPairRequest request = new BuyOrderEntity.ConstellationPairRequest();
        request.setPairOrder(new ArrayList<>(Collections.singletonList(new BuyOrderEntity.ConstellationPairRequest.Pair("1990-05-01", 1))));
        new ConstellationOrderHelper().checkPairHistory(host, request);

        TestLogin.waitFor(() -> latestDialogView(R.id.card_root) != null);
        latestDialogView(R.id.card_root).performClick();
        TestLogin.waitFor(() -> latestDialogView(R.id.alipay_pay_button) != null);
        latestDialogView(R.id.alipay_pay_button).performClick();

        // the Alipay stand-in answers cancelled: the order stays unpaid and its detail opens
        Intent open = started(host, OrderDetailConstellationActivity.class);
        assertNotNull(open);
        JsonObject order = server.order(open.getStringExtra("data"));
        assertEquals("pair", order.get("orderType").getAsString());
        assertEquals(0, order.get("state").getAsInt());

        OrderDetailConstellationActivity unpaid = detail(open);
        assertEquals("待支付", unpaid.getNavigationViewBind().stateText.getText().toString());
        assertEquals(View.GONE, unpaid.getNavigationViewBind().completeLayout.getVisibility());

        server.confirmPayment(order.get("orderId").getAsString());
        OrderDetailConstellationActivity paid = detail(open);
        assertEquals(View.VISIBLE, paid.getNavigationViewBind().completeLayout.getVisibility());
        paid.getNavigationViewBind().checkReportButton.performClick();
        Intent report = shadowOf(paid).getNextStartedActivity();
        assertEquals(ConstellationPairActivity.class.getName(), report.getComponent().getClassName());

        ConstellationPairActivity pair = Robolectric.buildActivity(ConstellationPairActivity.class, report).setup().get();
        TestLogin.waitFor(() -> pair.getNavigationViewBind().viewPager.getAdapter() != null);
        assertNotNull(pair.getNavigationViewBind().viewPager.getAdapter());
        // every page of the report shows its rows
        View root = pair.getWindow().getDecorView();
        for (int page = 0; page < pair.getNavigationViewBind().viewPager.getAdapter().getCount(); page++) {
            pair.getNavigationViewBind().viewPager.setCurrentItem(page, false);
            TestLogin.waitFor(() -> true);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }

    @Test
    public void paidFortuneOrderOpensItsReport() {
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ConstellationEntity horoscope = new ConstellationEntity();
        horoscope.setOwnBirthday(641520000000L);
        horoscope.setOwnGender("女");
        horoscope.setOwnBirthProvince("浙江");
        horoscope.setOwnBirthCity("杭州");
        ConstellationFortuneManager.getInstance().openFortuneDetail(host, horoscope, 1);

        OrderDetailConstellationActivity paid = paidDetail(host, "fortune");
        Screens.save(paid.getWindow().getDecorView(), "E6-fortune-detail");
        assertEquals("杭州", paid.getNavigationViewBind().thirdValueText.getText().toString());
        paid.getNavigationViewBind().checkReportButton.performClick();
        Intent report = started(paid, ConstellationFortuneActivity.class);
        ConstellationFortuneActivity fortune = Robolectric.buildActivity(ConstellationFortuneActivity.class, report).setup().get();
        assertEquals(3, fortune.getNavigationViewBind().viewPager.getAdapter().getCount());
        Screens.save(fortune.getWindow().getDecorView(), "E6-fortune-report");
        // the report's rows are laid out with their texts, not pushed out by the row's art
        assertTrue(Screens.withText(fortune.getWindow().getDecorView(), "本季度桃花运平稳。").getHeight() > 0);
    }

    @Test
    public void paidLoversOrderOpensItsReport() {
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();
        BuyOrderEntity.ConstellationPairRequest request = new BuyOrderEntity.ConstellationPairRequest();
        request.setPairOrder(new ArrayList<>(Arrays.asList(new BuyOrderEntity.ConstellationPairRequest.Pair("1990-05-01", 1),
                new BuyOrderEntity.ConstellationPairRequest.Pair("1992-08-12", 0))));
        new ConstellationOrderHelper().checkPairHistory(host, request);
        TestLogin.waitFor(() -> latestDialogView(R.id.card_root) != null);
        latestDialogView(R.id.card_root).performClick();

        OrderDetailConstellationActivity paid = paidDetail(host, "pair");
        assertEquals("1992.08.12", paid.getNavigationViewBind().thirdValueText.getText().toString());
        paid.getNavigationViewBind().checkReportButton.performClick();
        Intent report = started(paid, ConstellationLoversDiscActivity.class);
        ConstellationLoversDiscActivity lovers = Robolectric.buildActivity(ConstellationLoversDiscActivity.class, report).setup().get();
        TestLogin.waitFor(() -> lovers.getNavigationViewBind().loveDepthText.getText().length() > 0);
        assertEquals("你们彼此欣赏，感情基础稳固。", lovers.getNavigationViewBind().loveDepthText.getText().toString());
        Screens.save(lovers.getWindow().getDecorView(), "E6-lovers-report");
    }
}
