package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.TtsManager;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import stubserver.StubServer;

/**
 * A horoscope question typed on the home answers its card; a tap on the pair card asks for a pair
 * report (ConstellationOrderHelper.checkPairHistory), which becomes an order; unpaid, its detail offers
 * payment and no report; once the payment is confirmed the detail opens the report, which the stand-in
 * hands out for paid orders only, led by the signs of the birthdays given. The fortune card and the lovers'
 * card open their own reports the same way. 听报告 opens the report reading it aloud, its tabs show its parts; 联系客服
 * opens the feedback.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrderDetailConstellationActivityTest {

    private final String PHONE = "136" + (10000000 + new java.util.Random().nextInt(89999999));
    private StubServer server;
    private NewMainActivity home;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        home = Screens.home();
    }

    /** Opens the chat (the home's action button), types the question and taps the answer's card where it shows {@code word}. */
    private void askAndTap(String text, MsgEntity.ItemType type, String word) {
        Screens.tap(home.getNavigationViewBind().imageAction);
        home.getNavigationViewBind().searchEdit.setText(text);
        Screens.tap(home.getNavigationViewBind().imageHint);
        View card = Screens.card(home, type.value);
        Screens.save(card, "card-" + type);
        Screens.tap(card, word);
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

    /** Pays by Alipay (the stand-in cancels: the unpaid order's detail opens), then confirms the payment: the detail of the paid order. */
    private OrderDetailConstellationActivity paidDetail(String type) {
        TestLogin.waitFor(() -> latestDialogView(R.id.alipay_pay_button) != null);
        Screens.tap(latestDialogView(R.id.alipay_pay_button));
        Intent open = started(home, OrderDetailConstellationActivity.class);
        JsonObject order = server.order(open.getStringExtra("data"));
        assertEquals(type, order.get("orderType").getAsString());
        assertEquals(0, order.get("state").getAsInt());
        // unpaid, the detail offers no report (its pay countdown runs on the home's fast clock, so its state text may read 支付失败)
        assertEquals(View.GONE, detail(open).getNavigationViewBind().completeLayout.getVisibility());
        server.confirmPayment(order.get("orderId").getAsString());
        OrderDetailConstellationActivity paid = detail(open);
        assertEquals(View.VISIBLE, paid.getNavigationViewBind().completeLayout.getVisibility());
        return paid;
    }

    /** The pair report's card offer (card_root) leads to the pay dialog. */
    private static void takeOffer() {
        TestLogin.waitFor(() -> latestDialogView(R.id.card_root) != null);
        Screens.tap(latestDialogView(R.id.card_root));
    }

    @Test
    public void pairReportOpensOnlyAfterPayment() {
        askAndTap("1990年5月1日出生的男生星座配对", MsgEntity.ItemType.CONSTELLATION_PAIR, "查看配对报告");
        takeOffer();
        OrderDetailConstellationActivity paid = paidDetail("pair");
        Screens.tap(paid.getNavigationViewBind().checkReportButton);
        Intent report = started(paid, ConstellationPairActivity.class);
        ConstellationPairActivity pair = Robolectric.buildActivity(ConstellationPairActivity.class, report).setup().get();
        TestLogin.waitFor(() -> pair.getNavigationViewBind().viewPager.getAdapter() != null);
        assertNotNull(pair.getNavigationViewBind().viewPager.getAdapter());
        // every page of the report shows its rows
        View root = pair.getWindow().getDecorView();
        for (int page = 0; page < pair.getNavigationViewBind().viewPager.getAdapter().getCount(); page++) {
            pair.getNavigationViewBind().viewPager.setCurrentItem(page, false);
            TestLogin.waitFor(() -> true);
            Screens.laidOut(root);
        }
        Screens.save(root, "pair-report");
    }

    @Test
    public void paidFortuneOrderOpensItsReport() {
        askAndTap("我是1990年5月1日出生在杭州的女生，看看我的星座运势", MsgEntity.ItemType.CONSTELLATION_FORTUNE, "这是您的星座运势，点开看详细运势");
        OrderDetailConstellationActivity paid = paidDetail("fortune");
        Screens.save(paid.getWindow().getDecorView(), "fortune-detail");
        assertEquals("杭州", paid.getNavigationViewBind().thirdValueText.getText().toString());
        // 升级版（1个月）: its period runs a month from the order day
        assertEquals("升级版（1个月）", paid.getNavigationViewBind().packageText.getText().toString());
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals(LocalDate.now().format(dots) + "-" + LocalDate.now().plusMonths(1).format(dots), paid.getNavigationViewBind().periodText.getText().toString());
        // its caption 预订时间 stands over the booked period, not over the birth data
        assertTrue(paid.getNavigationViewBind().infoTitleText.getBottom() <= paid.getNavigationViewBind().periodLayout.getTop());
        Screens.tap(paid.getNavigationViewBind().checkReportButton);
        Intent report = started(paid, ConstellationFortuneActivity.class);
        ConstellationFortuneActivity fortune = Robolectric.buildActivity(ConstellationFortuneActivity.class, report).setup().get();
        assertEquals(3, fortune.getNavigationViewBind().viewPager.getAdapter().getCount());
        Screens.save(fortune.getWindow().getDecorView(), "fortune-report");
        // the report's rows are laid out with their texts, not pushed out by the row's art
        assertTrue(Screens.withText(fortune.getWindow().getDecorView(), "你是金牛座（踏实专一）。本季度桃花运平稳。").getHeight() > 0);
        // opened without reading aloud, its read-aloud button starts reading the report
        assertFalse(report.getBooleanExtra("read", true));
        Screens.tap(fortune.getNavigationViewBind().secondImageView);
        assertFalse(TtsManager.getInstance().getTextQueue().isEmpty());
        assertEquals(R.mipmap.xz_icon_stop, shadowOf(fortune.getNavigationViewBind().secondImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void paidLoversOrderOpensItsReport() {
        askAndTap("1990年5月1日的男生和1992年8月12日的女生星座合盘", MsgEntity.ItemType.CONSTELLATION_LOVERS_DISC, "查看合盘报告");
        takeOffer();
        OrderDetailConstellationActivity paid = paidDetail("pair");
        assertEquals("1992.08.12", paid.getNavigationViewBind().thirdValueText.getText().toString());
        Screens.tap(paid.getNavigationViewBind().checkReportButton);
        Intent report = started(paid, ConstellationLoversDiscActivity.class);
        ConstellationLoversDiscActivity lovers = Robolectric.buildActivity(ConstellationLoversDiscActivity.class, report).setup().get();
        TestLogin.waitFor(() -> lovers.getNavigationViewBind().loveDepthText.getText().length() > 0);
        // the report of these birthdays' signs, its steps in order, each heading above its content
        assertEquals("你是金牛座（踏实专一），ta是狮子座（热情大方）。你们彼此欣赏，感情基础稳固。", lovers.getNavigationViewBind().loveDepthText.getText().toString());
        Screens.save(lovers.getWindow().getDecorView(), "lovers-report");
        View[] reading = {lovers.getNavigationViewBind().step1Title, lovers.getNavigationViewBind().loveDepthText, lovers.getNavigationViewBind().step2Title,
                lovers.getNavigationViewBind().brokenText, lovers.getNavigationViewBind().step3Title, lovers.getNavigationViewBind().step4Title};
        for (int i = 1; i < reading.length; i++) {
            assertTrue(reading[i].getTop() > reading[i - 1].getTop());
        }
    }

    @Test
    public void fortuneReportReadsAloudAndShowsEachTab() {
        askAndTap("我是1990年5月1日出生在杭州的女生，看看我的星座运势", MsgEntity.ItemType.CONSTELLATION_FORTUNE, "这是您的星座运势，点开看详细运势");
        OrderDetailConstellationActivity paid = paidDetail("fortune");
        Screens.tap(paid.getNavigationViewBind().openReportButton);
        Intent report = started(paid, ConstellationFortuneActivity.class);
        assertTrue(report.getBooleanExtra("read", false));
        org.robolectric.android.controller.ActivityController<ConstellationFortuneActivity> screen =
                Robolectric.buildActivity(ConstellationFortuneActivity.class, report).setup();
        ConstellationFortuneActivity fortune = screen.get();
        // reading at once, its button offers the pause
        assertFalse(TtsManager.getInstance().getTextQueue().isEmpty());
        assertEquals(R.mipmap.xz_icon_stop, shadowOf(fortune.getNavigationViewBind().secondImageView.getDrawable()).getCreatedFromResId());
        TabLayout tabs = fortune.getNavigationViewBind().tabLayout;
        View root = fortune.getWindow().getDecorView();
        for (int tab = 1; tab < tabs.getTabCount(); tab++) {
            Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
            int shown = tab;
            TestLogin.waitFor(() -> fortune.getNavigationViewBind().viewPager.getCurrentItem() == shown);
            Screens.save(root, "fortune-tab-" + tab);
        }
        // back to the order (leaving the report stops its reading)
        fortune.onBackPressed();
        screen.pause().stop().destroy();
        assertTrue(TtsManager.getInstance().getTextQueue().isEmpty());
        Screens.tap(paid.getWindow().getDecorView(), "联系客服");
        Screens.next(paid, OpinionFeedbackActivity.class);
    }
}
