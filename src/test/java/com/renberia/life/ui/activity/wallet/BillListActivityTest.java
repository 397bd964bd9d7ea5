package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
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

/** G3: profile centre → wallet → 账单 lists the user's bills the backend keeps under a month header; picking a month lists that month's with its totals. */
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
}
