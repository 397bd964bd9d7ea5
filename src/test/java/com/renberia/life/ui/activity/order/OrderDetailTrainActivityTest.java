package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.api2.GetTrainTimeTable;
import com.renberia.life.callback.PresenterCallback;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * An issued train order (QiWu NewTrain.getOrder) offers a refund; the refund screen shows the
 * ticket's refund fees (getRefundFee) and the confirmed refund (refund) leaves the ticket refunding.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTrainActivityTest {

    @Test
    public void issuedTicketIsRefunded() {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000331";
        SmsLogin.login(server, phone);
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        // the order as the backend holds it once the ticket is issued
        JsonObject order = new JsonParser().parse("{orderId:'T9001',orderType:'train',state:'2',stateMessage:'出票成功',"
                + "amount:'558.5',ticketTotalPrice:'553.5',extraPrice:'5',createAt:'2026-12-16 08:00',trainType:'G',trainNo:'1',"
                + "seatType:'二等座',fromStation:'北京南',toStation:'上海虹桥',departureCityName:'北京',arrivalCityName:'上海',"
                + "departureAt:'2026-12-20 07:00',arrivalAt:'2026-12-20 11:29',contactName:'张三',contactPhone:'13900001111',"
                + "passengers:[{name:'张三',passengerTypeName:'成人票',certificateTypeName:'身份证',certificateNo:'110101199001011234'}],"
                + "tickets:[{ticketId:'K1',state:2,stateMessage:'已出票',seatName:'二等座',ticketPrice:'553.5',completeSeatNo:'05车12F',"
                + "longElecNo:'E1234567890',passenger:{certificateName:'张三',certificateNo:'110101199001011234',passengerType:1}}]}")
                .getAsJsonObject();
        server.list(phone, "orders").add(order);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailTrainActivity.class).putExtra("data", "T9001");
        OrderDetailTrainActivity detail = Robolectric.buildActivity(OrderDetailTrainActivity.class, intent).setup().get();
        TextView refundButton = detail.findViewById(R.id.secondary_button);
        SmsLogin.waitFor(() -> "退票".contentEquals(refundButton.getText()));
        assertEquals("出票成功", ((TextView) detail.findViewById(R.id.state_title)).getText().toString());
        assertEquals("G1", ((TextView) detail.findViewById(R.id.train_number)).getText().toString());

        Screens.tap(refundButton);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RefundTrainTicketActivity.class.getName(), next.getComponent().getClassName());
        RefundTrainTicketActivity refund = Robolectric.buildActivity(RefundTrainTicketActivity.class, next).setup().get();
        RecyclerView tickets = refund.findViewById(R.id.recyclerTickets);
        SmsLogin.waitFor(() -> tickets.getChildCount() == 1);
        Screens.tap(tickets.getChildAt(0).findViewById(R.id.bt_train_ticket_status));
        SmsLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_actual_money) != null);
        Dialog fees = ShadowDialog.getLatestDialog();
        assertNotNull(fees);
        assertEquals("-￥27.68", ((TextView) fees.findViewById(R.id.tv_service_charge)).getText().toString());
        assertEquals("￥525.82", ((TextView) fees.findViewById(R.id.tv_actual_money)).getText().toString());

        Screens.tap(fees.findViewById(R.id.bt_true_refund));
        SmsLogin.waitFor(() -> "12".equals(order.get("state").getAsString())
                && "退票中".contentEquals(((TextView) tickets.getChildAt(0).findViewById(R.id.tv_status)).getText()));
        assertEquals(12, order.getAsJsonArray("tickets").get(0).getAsJsonObject().get("state").getAsInt());
        assertEquals("退票中", ((TextView) tickets.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
    }

    /** The train timetable request made without a network reaches its caller's error hook. */
    @Test
    public void timetableRequestWithoutNetworkReachesTheErrorHook() {
        AppTestSupport.setUp();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        final int[] error = new int[1];
        new GetTrainTimeTable().loadData(null,
                ApiRequestBuilder.buildTrainQueryParams("北京南", "上海虹桥", "2026-12-20", "G1"),
                new PresenterCallback<String>() {
                    @Override
                    public void onError(int retcode) {
                        error[0] = retcode;
                    }

                    @Override
                    public void onSuccess(String json, boolean isFromCache) {
                    }
                });
        assertEquals(-1, error[0]);
    }
}
