package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import java.time.YearMonth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Profile centre → wallet → 账单 lists the user's bills the backend keeps under a month header; picking a month lists
 * that month's with its totals. Ten bills a page: pulling the list up loads the next page; the type and payment filters
 * list the bills of the types ticked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillListActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void listsBillsOfTheUser() {
        // two expenses last month, a top-up the month before
        String last = YearMonth.now().minusMonths(1).toString();
        String before = YearMonth.now().minusMonths(2).toString();
        for (String day : new String[]{last + "-05", last + "-20", before + "-10"}) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", "B" + day);
            bill.addProperty("amount", day.startsWith(last) ? "10.00" : "45.50");
            bill.addProperty("billType", day.startsWith(last) ? "EXPENDITURE" : "RECHARGE");
            bill.addProperty("currencyType", "COIN");
            bill.addProperty("describe", "hotel " + day);
            bill.addProperty("createTime", day + " 10:00:00");
            server.list(PHONE, "bills").add(bill);
        }

        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getViewBind().btnBill);
        BillListActivity bills = Screens.open(wallet, BillListActivity.class);
        View screen = bills.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(screen).contains("hotel " + last + "-20"));
        Screens.save(screen, "bills");

        String shown = Screens.texts(screen);
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/bills"));
        assertTrue(shown, shown.contains("hotel " + last + "-05") && shown.contains("hotel " + before + "-10"));

        // the time filter: its popup lists months; picking one shows it on the tab and reloads
        Screens.tap(bills.getNavigationViewBind().layoutBottom);
        View popup = shadowOf(bills.getApplication()).getLatestPopupWindow().getContentView();
        TestLogin.waitFor(() -> ((RecyclerView) popup.findViewById(R.id.recycler_list)).getChildCount() > 0);
        String month = ((TextView) ((RecyclerView) popup.findViewById(R.id.recycler_list)).getChildAt(1).findViewById(R.id.text_view3)).getText().toString();
        int asked = server.requests().size();
        Screens.tap(((RecyclerView) popup.findViewById(R.id.recycler_list)).getChildAt(1));
        TestLogin.waitFor(() -> server.requests().size() > asked);
        assertEquals(month, bills.getNavigationViewBind().countText.getText().toString());
        assertTrue(server.requests().subList(asked, server.requests().size()).contains("GET api/v2/bills"));
        TestLogin.waitFor(() -> !Screens.texts(screen).contains("hotel " + before + "-10"));
        Screens.save(screen, "bills-month");
        shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("hotel " + last + "-20") && !shown.contains("hotel " + before) && shown.contains("收入 ￥0") && shown.contains("支出 ￥20"));
    }

    /** A pull on the list as a finger makes it, from y {@code from} to y {@code to}. */
    private static void pull(View list, float from, float to) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, from, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 500, from + (to - from) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 500, to, 0));
    }

    @Test
    public void pagesAndFiltersByTypeAndPayment() {
        String month = YearMonth.now().toString();
        for (int day = 1; day <= 12; day++) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", "P" + day);
            bill.addProperty("amount", "5.00");
            bill.addProperty("billType", "EXPENDITURE");
            bill.addProperty("businessType", day <= 3 ? "HOTEL" : "TAXI");
            bill.addProperty("currencyType", day == 2 ? "BEAN" : "COIN");
            bill.addProperty("describe", String.format("bill-%02d", day));
            bill.addProperty("createTime", String.format("%s-%02d 10:00:00", month, day));
            server.list(PHONE, "bills").add(bill);
        }
        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getViewBind().btnBill);
        BillListActivity bills = Screens.open(wallet, BillListActivity.class);
        View screen = bills.getWindow().getDecorView();
        RecyclerView list = bills.getNavigationViewBind().recyclerList;
        TestLogin.waitFor(() -> Screens.texts(screen).contains("bill-10"));
        assertTrue(Screens.texts(screen), !Screens.texts(screen).contains("bill-11"));

        // the user scrolls to the end of the first page and pulls the list up: the next page joins the month
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.laidOut(screen);
        pull(bills.getNavigationViewBind().refreshLayout, 1200, 600);
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        Screens.laidOut(screen);
        assertTrue(Screens.texts(screen), Screens.texts(screen).contains("bill-12"));
        Screens.save(screen, "bills-next-page");

        // 全部类型: tick 酒店 and confirm
        Screens.tap(bills.getNavigationViewBind().layoutTop);
        View types = shadowOf(bills.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(types, "酒店");
        assertTrue(Screens.withText(types, "酒店").isSelected());
        Screens.save(types, "bills-types");
        Screens.tap(types, "确定");
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("酒店", bills.getNavigationViewBind().titleText.getText().toString());
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("bill-01") && shown.contains("bill-03") && !shown.contains("bill-04"));

        // 全部支付方式: tick 晓悟豆 and confirm; both filters hold
        Screens.tap(bills.getNavigationViewBind().layoutMiddle);
        View pays = shadowOf(bills.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tap(pays, "晓悟豆");
        Screens.save(pays, "bills-payments");
        Screens.tap(pays, "确定");
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("晓悟豆", bills.getNavigationViewBind().subtitleText.getText().toString());
        Screens.save(screen, "bills-filtered");
        shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("bill-02") && !shown.contains("bill-01"));
    }
}
