package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityInvoiceMakeBinding;
import com.renberia.life.binding.ItemInvoiceHistoryBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.hotel.HotelListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * G5, G6: the hotel invoices (from the wallet's invoice menu) list the stand-in's paid hotel order with its stay;
 * the invoice asked for on it is stored with the order's price and kind and shows in the history as in progress.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceMakeActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    @Test
    public void paidHotelOrderIsInvoicedAndTracked() {
        // the user's hotel order, paid by the test's own call
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'h70',orderId:'OH70',orderType:'hotel',total:'350.00',state:0,"
                + "createTime:'2026-12-10 10:00:00',hotelOrder:\"{hotel_name:'上海全季酒店(人民广场店)',arrival_date:'2026-12-10',"
                + "departure_date:'2026-12-11',room_nums:1,order_room:'{room_type_name:高级大床房}'}\"}"));
        server.confirmPayment("OH70");

        // the wallet's invoice menu (InvoiceControlActivity) opens this list; its layout has no binding here yet
        InvoiceApplyHotelActivity list = Robolectric.buildActivity(InvoiceApplyHotelActivity.class).setup().get();
        RecyclerView months = list.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> HotelListActivityTest.texts(laidOut(months)).toString().contains("350.00"));
        assertTrue(HotelListActivityTest.texts(months).toString(), HotelListActivityTest.texts(months).contains("上海全季酒店(人民广场店)"));

        // as the list's submit bar opens the form for the chosen order (the bar's views lack the ids its click switches on)
        Intent form = new Intent(list, InvoiceMakeActivity.class).putExtra("type", list.getType()).putExtra("data", 350.0)
                .putExtra("data2", new java.util.ArrayList<>(java.util.Collections.singletonList("OH70")));
        InvoiceMakeActivity make = Robolectric.buildActivity(InvoiceMakeActivity.class, form).setup().get();
        ActivityInvoiceMakeBinding b = make.getNavigationViewBind();
        b.cardPersonal.performClick();
        b.itemPersonalTitle.etContent.setText("张三");
        b.itemPersonalEmail.etContent.setText("zhang@example.cn");
        b.btnSubmit.performClick();
        TestLogin.waitFor(() -> server.list(PHONE, "invoices").size() > 0);
        JsonObject stored = server.list(PHONE, "invoices").get(0).getAsJsonObject();
        assertEquals("350.00", stored.get("invoicePrice").getAsString());
        assertEquals(3, stored.get("orderTypeEnum").getAsInt());

        assertEquals(InvoiceMakeSucceedActivity.class.getName(), shadowOf(make).getNextStartedActivity().getComponent().getClassName());
        // the success screen's card opens the history (that screen's layout has no binding here yet)
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class).setup().get();
        RecyclerView rows = history.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        ItemInvoiceHistoryBinding row = DataBindingUtil.getBinding(laidOut(rows).getChildAt(0));
        assertEquals(history.getString(R.string.make_invoice_ing), row.stateText.getText().toString());
        assertEquals(history.getString(2131755485), row.typeText.getText().toString());
    }

    private static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }
}
