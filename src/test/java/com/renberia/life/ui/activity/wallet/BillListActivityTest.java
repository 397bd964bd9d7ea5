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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** G3: profile centre → wallet → 账单 lists the user's bills the backend keeps under a month header; the time filter reloads them. */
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
        for (String day : new String[]{"2026-11-05", "2026-11-20"}) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", "B" + day);
            bill.addProperty("amount", "10.00");
            bill.addProperty("billType", "EXPENDITURE");
            bill.addProperty("currencyType", "COIN");
            bill.addProperty("describe", "hotel " + day);
            bill.addProperty("createTime", day + " 10:00:00");
            server.list(PHONE, "bills").add(bill);
        }

        WalletActivity wallet = Screens.walletFromProfile();
        wallet.getViewBind().btnBill.performClick();
        BillListActivity bills = Screens.open(wallet, BillListActivity.class);
        View screen = bills.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(screen).contains("hotel 2026-11-20"));
        Screens.save(screen, "bills");

        String shown = Screens.texts(screen);
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/bills"));
        assertTrue(shown, shown.contains("2026年11月") && shown.contains("hotel 2026-11-05") && shown.contains("hotel 2026-11-20"));

        // the time filter: its popup lists months; picking one shows it on the tab and reloads
        bills.getNavigationViewBind().layoutBottom.performClick();
        View popup = shadowOf(bills.getApplication()).getLatestPopupWindow().getContentView();
        TestLogin.waitFor(() -> ((RecyclerView) popup.findViewById(R.id.recycler_list)).getChildCount() > 0);
        String month = ((TextView) ((RecyclerView) popup.findViewById(R.id.recycler_list)).getChildAt(1).findViewById(R.id.text_view3)).getText().toString();
        int asked = server.requests().size();
        ((RecyclerView) popup.findViewById(R.id.recycler_list)).getChildAt(1).performClick();
        TestLogin.waitFor(() -> server.requests().size() > asked);
        assertEquals(month, bills.getNavigationViewBind().countText.getText().toString());
        assertTrue(server.requests().subList(asked, server.requests().size()).contains("GET api/v2/bills"));
    }
}
