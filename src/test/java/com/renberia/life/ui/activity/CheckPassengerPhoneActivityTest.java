package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonParser;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.ui.activity.order.OrderDetailTrainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Passenger check: a train order waiting for a passenger's mobile check (state 22) leads to the
 * check screen, which lists the 12306 passengers with the masked mobile and the code to send.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPassengerPhoneActivityTest {

    @Test
    public void orderWaitingForCheckListsPassengers() {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000341";
        SmsLogin.login(server, phone);
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        ((ProjectApplication) RuntimeEnvironment.getApplication()).onCreate();
        server.list(phone, "travellers").add(new JsonParser().parse("{contactId:'c1',id:'c1',cname:'张三',"
                + "idnumber:'110101199001011234',contactPhone:'13900001111'}"));
        server.list(phone, "orders").add(new JsonParser().parse("{orderId:'T9002',orderType:'train',state:'22',stateMessage:'待核验',"
                + "amount:'558.5',ticketTotalPrice:'553.5',trainType:'G',trainNo:'1',seatType:'二等座',fromStation:'北京南',"
                + "toStation:'上海虹桥',departureCityName:'北京',arrivalCityName:'上海',departureAt:'2026-12-20 07:00',"
                + "arrivalAt:'2026-12-20 11:29',contactName:'张三',contactPhone:'13900001111',"
                + "passengers:[{name:'张三',passengerTypeName:'成人票',certificateTypeName:'身份证',certificateNo:'110101199001011234'}]}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailTrainActivity.class).putExtra("data", "T9002");
        OrderDetailTrainActivity detail = Robolectric.buildActivity(OrderDetailTrainActivity.class, intent).setup().get();
        TextView checkButton = detail.findViewById(R.id.primary_button);
        SmsLogin.waitFor(() -> "去核验".contentEquals(checkButton.getText()));
        Screens.tap(checkButton);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CheckPassengerPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T9002", next.getStringExtra("data"));

        CheckPassengerPhoneActivity check = Robolectric.buildActivity(CheckPassengerPhoneActivity.class, next).setup().get();
        RecyclerView list = check.findViewById(R.id.recycler_view);
        SmsLogin.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("请用手机139****1111发送验证短信", ((TextView) row.findViewById(R.id.phone_hint_tv)).getText().toString());
        assertEquals("待核验", ((TextView) row.findViewById(R.id.verification_status_tv)).getText().toString().trim());
        assertTrue(((TextView) row.findViewById(R.id.verification_code_tv)).getText().toString().matches("\\d{6}"));
    }
}
