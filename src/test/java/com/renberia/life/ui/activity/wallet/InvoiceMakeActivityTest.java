package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityInvoiceMakeBinding;
import com.renberia.life.binding.ItemInvoiceHistoryBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Wallet → 发票 → 酒店发票 lists the stand-in's paid hotel order; ticked by its row, 下一步 opens the form; the invoice asked for on it is stored with
 * the order's price and kind, the success screen's card leads to the history, which shows it as in progress.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getWindow().getDecorView(), "发票");
        InvoiceControlActivity control = Screens.open(wallet, InvoiceControlActivity.class);
        Screens.tap(control.getNavigationViewBind().getRoot(), control.getString(R.string.invoice_apply_hotel));
        InvoiceApplyHotelActivity list = Screens.open(control, InvoiceApplyHotelActivity.class);
        RecyclerView months = list.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(months)).contains("350.00"));
        assertTrue(Screens.texts(months), Screens.texts(months).contains("上海全季酒店(人民广场店)"));

        // the user ticks the stay by its row and goes on with 下一步 to the form
        Screens.tap(months, "上海全季酒店(人民广场店)");
        Screens.save(list.getWindow().getDecorView(), "invoice-hotel-list");
        assertTrue(Screens.texts(list.getNavigationViewBind().getRoot()).contains("已选1个行程"));
        // 350.00 lies within the invoiceable range: 下一步 shows the ready colour
        View next = (View) Screens.withText(list.getNavigationViewBind().getRoot(), "下一步").getParent();
        assertEquals(list.getResources().getColor(R.color.colorYellow), ((ColorDrawable) next.getBackground()).getColor());
        Screens.tap(list.getNavigationViewBind().getRoot(), "下一步");
        InvoiceMakeActivity make = Screens.open(list, InvoiceMakeActivity.class);
        ActivityInvoiceMakeBinding b = make.getNavigationViewBind();
        View form = b.getRoot();
        Screens.tap(form, "开票说明");
        assertTrue(b.llInstruction.isShown());
        Screens.tap(form, "个人");
        b.itemPersonalTitle.etContent.setText("张三");
        b.itemPersonalEmail.etContent.setText("zhang@example.cn");
        Screens.tap(form, "提交");
        TestLogin.waitFor(() -> server.list(PHONE, "invoices").size() > 0);
        JsonObject stored = server.list(PHONE, "invoices").get(0).getAsJsonObject();
        assertEquals("350.00", stored.get("invoicePrice").getAsString());
        assertEquals(3, stored.get("orderTypeEnum").getAsInt());

        InvoiceMakeSucceedActivity done = Screens.next(make, InvoiceMakeSucceedActivity.class); // the reply comes after the server stored the invoice
        Screens.save(done.getWindow().getDecorView(), "invoice-success");
        Screens.tap(done.getNavigationViewBind().getRoot(), "开票成功，点击查看开票历史");
        InvoiceHistoryActivity history = Screens.open(done, InvoiceHistoryActivity.class);
        RecyclerView rows = history.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        ItemInvoiceHistoryBinding row = DataBindingUtil.getBinding(Screens.laidOut(rows).getChildAt(0));
        assertEquals(history.getString(R.string.make_invoice_ing), row.stateText.getText().toString());
        assertEquals(history.getString(R.string.hotel), row.typeText.getText().toString());
    }

    /** A company title's registered phone, typed on the form, is the one the invoice is asked with. */
    @Test
    public void companyInvoiceCarriesItsRegisteredPhone() {
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'h71',orderId:'OH71',orderType:'hotel',total:'350.00',state:0,"
                + "createTime:'2026-12-10 10:00:00',hotelOrder:\"{hotel_name:'上海全季酒店(人民广场店)',arrival_date:'2026-12-10',"
                + "departure_date:'2026-12-11',room_nums:1,order_room:'{room_type_name:高级大床房}'}\"}"));
        server.confirmPayment("OH71");

        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getWindow().getDecorView(), "发票");
        InvoiceControlActivity control = Screens.open(wallet, InvoiceControlActivity.class);
        Screens.tap(control.getNavigationViewBind().getRoot(), control.getString(R.string.invoice_apply_hotel));
        InvoiceApplyHotelActivity list = Screens.open(control, InvoiceApplyHotelActivity.class);
        RecyclerView months = list.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(months)).contains("350.00"));
        Screens.tap(months, "上海全季酒店(人民广场店)");
        Screens.tap(list.getNavigationViewBind().getRoot(), "下一步");
        InvoiceMakeActivity make = Screens.open(list, InvoiceMakeActivity.class);
        ActivityInvoiceMakeBinding b = make.getNavigationViewBind();
        Screens.tap(b.getRoot(), "企业");
        b.itemCompanyTitle.etContent.setText("测试科技有限公司");
        b.itemTaxNumber.etContent.setText("91110000TEST000X");
        b.itemCompanyEmail.etContent.setText("tax@example.cn");
        b.itemCompanyPhone.etContent.setText("13900001234");
        b.itemRegisterPhone.etContent.setText("010-88886666");
        Screens.tap(b.getRoot(), "提交");
        TestLogin.waitFor(() -> server.list(PHONE, "invoices").size() > 0);

        JsonObject msg = server.list(PHONE, "invoices").get(0).getAsJsonObject().getAsJsonObject("invoiceMsg");
        assertEquals("13900001234", msg.get("phone").getAsString());
        assertEquals("010-88886666", msg.get("registerPhone").getAsString());
    }
}
