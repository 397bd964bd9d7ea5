package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.wallet.InvoiceApplyFlightActivity;
import com.renberia.life.ui.fragment.order.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A ticketed flight order's detail from 全部订单: its 价格明细, 退改说明, 改签 and 开发票. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlightOrderDetailActionsTest {
    private static final String PHONE = "13800015102";

    private static View dialog() {
        return Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void close() {
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ticketedOrderActions() throws Exception {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        server.list(PHONE, "orders").add(new JsonParser().parse("{id:'f-d2b',orderId:'Of-d2b',orderType:'flight',state:2,"
                + "amount:'940',total:'940.00',tof:'0',arf:'50',createTime:'2026-12-16 09:00:00',supplyType:1,"
                + "deptCity:'北京',arrCity:'上海',deptAirport:'首都机场',arrAirport:'虹桥机场',"
                + "deptDate:'2030-01-20',deptTime:'08:00',arrDate:'2030-01-20',arrTime:'10:15',"
                + "flightCom:'CA',flightNum:'1501',cabinText:'经济舱',contactName:'张三',contactPhone:'13900001111',"
                + "tgqRule:{allowRefund:true,tgqText:'起飞前自愿退票收取票面价20%的手续费；不可改期，不可签转'},"
                + "passengers:[{name:'张三',cardType:1,cardNo:'110101199001011234',ageType:0,discountPrice:'890',tof:'0',arf:'50'}]}"));

        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = ((OrderListFragment) orders.fragments.get(0)).getViewBinding().recyclerView;
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(list)).contains("2026-12-16 09:00:00"));
        Screens.tap(list, "2026-12-16 09:00:00");
        OrderDetailFlightV2Activity detail = Screens.next(orders, OrderDetailFlightV2Activity.class);
        View root = detail.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(root)).contains("改签"));
        Screens.save(root, "ticketed-detail");
        // each caption stands just before what it names
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("下单时间\n2026-12-16 09:00:00\n航班信息\n01-20 周日\n"));
        assertTrue(shown, shown.contains("订单号\nOf-d2b\n"));

        Screens.tap(root, "价格明细");
        TestLogin.waitFor(() -> Screens.texts(dialog()).contains("940"));
        Screens.save(dialog(), "price-details");
        // each item, then the total after them
        String sign = detail.getString(R.string.money_sign);
        assertTrue(Screens.texts(dialog()), Screens.texts(dialog()).contains("成人机票 x1\n" + sign + " 890.0\n机建+燃油 x1\n" + sign + " 50.0\n订单金额\n" + sign + " 940.0\n"));
        close();

        Screens.tap(root, "退改说明");
        Screens.save(dialog(), "rules");
        assertTrue(Screens.texts(dialog()), Screens.texts(dialog()).contains("起飞前自愿退票收取票面价20%的手续费；不可改期，不可签转"));
        close();

        Screens.tap(root, "改签");
        Screens.save(dialog(), "change");
        assertTrue(Screens.texts(dialog()), Screens.texts(dialog()).contains("如需改签，请联系客服"));
        close();

        // 开发票: the flight invoice application, which lists this ticketed flight
        Screens.tap(root, "开发票");
        InvoiceApplyFlightActivity invoice = Screens.next(detail, InvoiceApplyFlightActivity.class);
        View apply = invoice.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(apply)).contains("CA1501"));
        Screens.save(apply, "invoice-apply");
    }
}
