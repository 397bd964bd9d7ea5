package com.renberia.life.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityInvoiceMakeBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.fragment.wallet.InvoiceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The invoice kinds past the hotel's: wallet → 发票 → 机票发票's 纸质发票 tab → the paper invoice form, whose
 * title and delivery address are picked from the user's own, and whose 20.00 fee is paid from the wallet before
 * the success screen; 普通发票's 曹操出行 tab takes a taxi trip under 300 to the invoice form, asked for with
 * its supplier; 跑腿发票 lists a courier order by its addresses; 火车票发票 opens its own screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvoiceApplyV2ActivityTest {

    private final String PHONE = "139" + (10000000 + new java.util.Random().nextInt(89999999)); // fresh user per test
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    private InvoiceControlActivity invoiceControl() {
        WalletActivity wallet = Screens.walletFromProfile();
        Screens.tap(wallet.getWindow().getDecorView(), "发票");
        return Screens.open(wallet, InvoiceControlActivity.class);
    }

    private static View dialog() {
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void paidFlightGetsAPaperInvoiceWhoseFeeIsPaid() {
        // the user's paid flight, saved invoice title and delivery address; a wallet that pays small sums at once
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'f71',orderId:'OF71',orderType:'flight',total:'820.00',state:0,"
                + "createTime:'2026-11-02 08:00:00',deptCity:'北京',arrCity:'上海',deptDate:'2026-11-05',deptTime:'08:00',"
                + "flightCom:'MU',flightNum:'5101',cabinText:'经济舱'}"));
        server.confirmPayment("OF71");
        server.list(PHONE, "invoiceTitles").add(new JsonParser().parse("{invoiceName:'上海仁贝科技有限公司',type:true,"
                + "dutyParagraph:'91310000MA1FL0000X',email:'fp@example.cn'}"));
        server.list(PHONE, "deliveryAddresses").add(new JsonParser().parse("{id:'d1',name:'张三',mobile:'13900001111',"
                + "province:'上海市',city:'上海市',district:'黄浦区',location:'人民广场',detailedAddress:'8号楼101'}"));
        server.list(PHONE, "contacts").add(new JsonParser().parse("{id:'c1',name:'李四',phone:'13700003333',defaultLinkman:true}"));
        server.list(PHONE, "contacts").add(new JsonParser().parse("{id:'c2',name:'王五',phone:'13700004444'}"));
        JsonObject wallet = server.wallet(PHONE);
        wallet.addProperty("availableAmount", "100.00");
        wallet.addProperty("aggregateAmount", "100.00");
        wallet.addProperty("password", "135790");
        wallet.addProperty("passwordExists", true);
        wallet.addProperty("autoPayment", true);
        wallet.addProperty("autoPaymentCeiling", "50");

        InvoiceControlActivity control = invoiceControl();
        Screens.save(control.getWindow().getDecorView(), "invoice-control");
        Screens.tap(control.getNavigationViewBind().getRoot(), "机票发票");
        InvoiceApplyFlightActivity list = Screens.open(control, InvoiceApplyFlightActivity.class);
        Screens.tap(list.getWindow().getDecorView(), "纸质发票");
        View page = ((InvoiceFragment) list.getSupportFragmentManager().getFragments().get(1)).getView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(page)).contains("北京 - 上海"));
        Screens.save(list.getWindow().getDecorView(), "invoice-flight-paper");
        assertTrue(Screens.texts(page), Screens.texts(page).contains("MU5101 经济舱\n飞行：2026-11-05 08:00\n发票金额：￥820.00"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("因供应商原因，仅支持开具纸质发票"));
        Screens.tap(page, "北京 - 上海");
        assertTrue(Screens.texts(page).contains("已选1个行程"));
        Screens.tap(page, "下一步");

        // the paper invoice form: the amount chosen; title and address picked from the user's own
        InvoiceMake2Activity make = Screens.open(list, InvoiceMake2Activity.class);
        View form = make.getNavigationViewBind().getRoot();
        TestLogin.waitFor(form::isShown);
        assertTrue(Screens.texts(form), Screens.texts(form).contains("发票金额\n￥820.00"));
        Screens.tap(form, "发票抬头");
        View titles = dialog();
        Screens.save(titles, "invoice-make2-titles");
        assertTrue(Screens.texts(titles), Screens.texts(titles).contains("+ 新增"));
        Screens.tap(titles, "上海仁贝科技有限公司");
        Screens.tap(form, "配送地址");
        Screens.tap(dialog(), "张三");
        // the receiver row's contact icon opens the user's contacts; a tap on one (not the default) closes them and fills it in
        assertTrue(Screens.texts(form), Screens.texts(form).contains("李四"));
        Screens.tap(make.getNavigationViewBind().receiverItem.iconIv);
        View contacts = dialog();
        Screens.save(contacts, "invoice-make2-contacts");
        assertTrue(Screens.texts(contacts), Screens.texts(contacts).contains("李四\n137****3333"));
        Screens.tap(contacts, "王五");
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("王五", make.getNavigationViewBind().receiverItem.inputEt.getText().toString());
        assertEquals("13700004444", make.getNavigationViewBind().phoneItem.inputEt.getText().toString());
        Screens.save(make.getWindow().getDecorView(), "invoice-make2");
        assertTrue(Screens.texts(form), Screens.texts(form).contains("上海仁贝科技有限公司\n企业 91310000MA1FL0000X"));
        assertTrue(Screens.texts(form), Screens.texts(form).contains("张三 13900001111\n上海市上海市黄浦区人民广场8号楼101"));

        // 提交 asks for the invoice, then its fee in the pay panel; the wallet pays it
        Screens.tap(form, "提交");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wallet_pay_button) != null);
        JsonObject asked = server.list(PHONE, "invoices").get(0).getAsJsonObject();
        assertEquals("[\"OF71\"]", asked.get("orderIds").toString());
        assertEquals("张三", asked.get("receiverName").getAsString());
        assertEquals("上海仁贝科技有限公司", asked.getAsJsonObject("invoiceMsg").get("invoiceName").getAsString());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wallet_pay_button));
        TestLogin.waitFor(make::isFinishing);
        assertEquals("80.00", server.wallet(PHONE).get("availableAmount").getAsString());
        InvoiceMakeSucceedActivity done = Screens.next(make, InvoiceMakeSucceedActivity.class);
        Screens.save(done.getWindow().getDecorView(), "invoice-make2-done");
        assertTrue(list.isFinishing());
    }

    /** A paid flight above the 10000 an invoice may hold: its greyed 下一步 does not open the paper invoice form. */
    @Test
    public void flightAboveTheMaximumDoesNotGoOnToTheForm() {
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'f73',orderId:'OF73',orderType:'flight',total:'12000.00',state:0,"
                + "createTime:'2026-11-02 08:00:00',deptCity:'北京',arrCity:'上海',deptDate:'2026-11-05',deptTime:'08:00',"
                + "flightCom:'MU',flightNum:'5101',cabinText:'头等舱'}"));
        server.confirmPayment("OF73");

        InvoiceControlActivity control = invoiceControl();
        Screens.tap(control.getNavigationViewBind().getRoot(), "机票发票");
        InvoiceApplyFlightActivity list = Screens.open(control, InvoiceApplyFlightActivity.class);
        Screens.tap(list.getWindow().getDecorView(), "纸质发票");
        View page = ((InvoiceFragment) list.getSupportFragmentManager().getFragments().get(1)).getView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(page)).contains("北京 - 上海"));
        Screens.tap(page, "北京 - 上海");
        Screens.tap(page, "下一步");
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void taxiTripIsInvoicedWithItsSupplierAndTheOtherKindsOpen() {
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'t72',orderId:'OT72',orderType:'taxi',total:'45.00',state:3,"
                + "createTime:'2026-12-01 09:30:00',fromAddr:'北京市东城区天安门',toAddr:'北京市朝阳区望京',driverCard:'京B67890'}"));
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'e72',orderId:'OE72',orderType:'express',total:'26.00',state:3,"
                + "createTime:'2026-12-02 10:00:00',expressOrder:{createExpressOrder:{sender:{name:'王五',address:'北京市朝阳区望京SOHO'},"
                + "receiver:{name:'李四',address:'北京市朝阳区国贸大厦'}}}}"));

        // 普通发票 → 曹操出行: a trip under 300 may go on (the limit there is 100 trips)
        InvoiceControlActivity control = invoiceControl();
        Screens.tap(control.getNavigationViewBind().getRoot(), "普通发票");
        InvoiceApplyTaxiActivity taxi = Screens.open(control, InvoiceApplyTaxiActivity.class);
        Screens.tap(taxi.getWindow().getDecorView(), "曹操出行");
        View page = ((InvoiceFragment) taxi.getSupportFragmentManager().getFragments().get(1)).getView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(page)).contains("北京市东城区天安门"));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("京B67890 2026-12-01 09:30:00\n北京市东城区天安门\n北京市朝阳区望京\n发票金额：￥45.00"));
        Screens.tap(page, "北京市东城区天安门");
        Screens.save(taxi.getWindow().getDecorView(), "invoice-taxi-caocao");
        assertTrue(Screens.texts(page).contains("已选1个行程"));
        Screens.tap(page, "下一步");
        InvoiceMakeActivity make = Screens.open(taxi, InvoiceMakeActivity.class);
        ActivityInvoiceMakeBinding b = make.getNavigationViewBind();
        Screens.tap(b.getRoot(), "个人");
        b.itemPersonalTitle.etContent.setText("张三");
        b.itemPersonalEmail.etContent.setText("zhang@example.cn");
        Screens.tap(b.getRoot(), "提交");
        TestLogin.waitFor(() -> server.list(PHONE, "invoices").size() > 0);
        JsonObject asked = server.list(PHONE, "invoices").get(0).getAsJsonObject();
        assertEquals("8", asked.get("supplierType").getAsString());
        assertEquals("45.00", asked.get("invoicePrice").getAsString());
        Screens.open(make, InvoiceMakeSucceedActivity.class);

        // 跑腿发票 lists the courier order by where it went from and to; ticked, 26.00 is under the 300 needed
        Screens.tap(control.getNavigationViewBind().getRoot(), "跑腿发票");
        InvoiceApplyDeliveryActivity courier = Screens.open(control, InvoiceApplyDeliveryActivity.class);
        View rows = courier.getNavigationViewBind().getRoot();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(rows)).contains("北京市朝阳区望京SOHO"));
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("北京市朝阳区望京SOHO\n北京市朝阳区国贸大厦\n发票金额：￥26.00"));
        Screens.tap(rows, "北京市朝阳区望京SOHO");
        Screens.save(courier.getWindow().getDecorView(), "invoice-courier-list");
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("单次开票金额不能低于300元"));
        View next = (View) Screens.withText(rows, "下一步").getParent();
        assertEquals(courier.getResources().getColor(R.color.colorB3B3B3), ((ColorDrawable) next.getBackground()).getColor());

        Screens.tap(control.getNavigationViewBind().getRoot(), "火车票发票");
        InvoiceApplyTrainActivity train = Screens.open(control, InvoiceApplyTrainActivity.class);
        assertTrue(Screens.texts(train.getWindow().getDecorView()).contains("火车票发票申请"));
    }
}
