package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** G3: the bills page lists the user's bills the backend keeps, grouped by month. */
@RunWith(RobolectricTestRunner.class)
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
            bill.addProperty("amount", "-10.00");
            bill.addProperty("billType", "CONSUME");
            bill.addProperty("currencyType", "COIN");
            bill.addProperty("describe", "hotel " + day);
            bill.addProperty("createTime", day + " 10:00:00");
            server.list(PHONE, "bills").add(bill);
        }

        BillListActivity activity = Robolectric.buildActivity(BillListActivity.class).setup().get();
        RecyclerView list = activity.getNavigationViewBind().recyclerList;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/bills"));
        assertEquals(3, list.getAdapter().getItemCount()); // one month header + two bills
    }
}
