package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.binding.ActivityConfirmFlightOrderBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.personage.AddContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The flight booking form's own actions: the flight's details and its 退改签规则, the 价格明细, the contact book
 * (a saved contact, or the phone's contacts), two passengers (one removed again) and a saved invoice title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlightBookingFormTest {
    private static final String PHONE = "13800015101";

    private static View dialog() {
        return Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Closes the open dialog, as the back key does. */
    private static void close() {
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formDetailsContactsPassengersAndInvoice() {
        StubServer server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
        server.list(PHONE, "travellers").add(new JsonParser().parse("{contactId:'t1',cname:'张三',ageType:0,isAllowed:0,idtype:1,idnumber:'110101199001011234',contactPhone:'13900001111'}"));
        server.list(PHONE, "travellers").add(new JsonParser().parse("{contactId:'t2',cname:'李四',ageType:0,isAllowed:0,idtype:1,idnumber:'110101199202021234',contactPhone:'13900002222'}"));
        server.list(PHONE, "contacts").add(new JsonParser().parse("{id:'c1',name:'王五',phone:'13700002222',defaultLinkman:false}"));
        server.list(PHONE, "invoiceTitles").add(new JsonParser().parse("{invoiceName:'赵六',email:'zl@example.com',phone:'13700003333',type:false}"));
        NewMainActivity home = Screens.home();
        Screens.ask(home, "北京到上海的机票");
        Screens.tap(Screens.card(home, MsgEntity.ItemType.TICKET_FLIGHT.value).findViewById(R.id.jump_button));
        ConfirmFlightOrderActivity screen = Screens.next(home, ConfirmFlightOrderActivity.class);
        ActivityConfirmFlightOrderBinding form = (ActivityConfirmFlightOrderBinding) screen.getNavigationViewBind();
        View root = screen.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(root)).contains("详情"));

        // the flight's 详情, then its 退改签规则
        Screens.tap(root, "详情");
        Screens.save(dialog(), "flight-details");
        assertTrue(Screens.texts(dialog()), Screens.texts(dialog()).contains("中国国航CA1501"));
        close();
        Screens.tap(root, "退改签规则");
        Screens.save(dialog(), "flight-rules");
        assertTrue(Screens.texts(dialog()), Screens.texts(dialog()).contains("起飞前自愿退票收取票面价20%的手续费"));
        close();

        // the contact book: its 从通讯录导入 asks the phone's contacts; a saved contact fills the order's contact
        Screens.tap(form.itemContactName.ivAction);
        Screens.save(dialog(), "contact-book");
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Screens.tap(dialog(), "从通讯录导入");
        AddContactActivity phoneBook = Screens.next(screen, AddContactActivity.class);
        assertEquals(Intent.ACTION_PICK, shadowOf(phoneBook).getNextStartedActivity().getAction());
        Screens.tap(dialog(), "王五");
        assertEquals("13700002222", form.itemContactPhone.etInput.getText().toString());

        // two passengers, then the 价格明细 of both
        Screens.tap(root, "新增乘机人");
        View picker = dialog();
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(picker), "李四") != null);
        Screens.tap(picker, "张三");
        Screens.tap(picker, "李四");
        Screens.tap(picker, "确定");
        Screens.tap(form.layoutBottom.layoutDetailsToggle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.save(root, "form-two-passengers");
        assertTrue(Screens.texts(form.layoutPriceDetails), Screens.texts(form.layoutPriceDetails).contains("成人机票 x2"));
        assertEquals("￥1880.0", form.layoutBottom.tvTotalPrice.getText().toString());
        Screens.tap(form.layoutBottom.layoutDetailsToggle);

        // 开发票 (the fare is over 300) with the saved personal title
        Screens.tap(form.cbInvoice);
        Screens.tap(form.layoutInvoice.ivPersonalInvoice);
        Screens.tap(form.layoutInvoice.itemPersonalTitle.ivAction);
        Screens.tap(dialog(), "赵六");
        // (the stand-in's fares are QUNAR ones: the title goes to the mailing part)
        assertEquals("赵六", form.layoutDelivery.tvInvoiceTitle.getText().toString());

        // 删除 slides out 确认删除, which takes the first passenger off the order
        RecyclerView rows = Screens.laidOut(form.rvTraveler);
        Screens.tap(rows.getChildAt(0), "删除");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.tap(Screens.laidOut(rows).getChildAt(0), "确认删除");
        Screens.save(root, "form-invoice-one-passenger");
        assertEquals(1, Screens.laidOut(form.rvTraveler).getChildCount());
        assertTrue(Screens.texts(form.rvTraveler), Screens.texts(form.rvTraveler).contains("李四"));
        assertEquals("￥940.0", form.layoutBottom.tvTotalPrice.getText().toString());

        // 邮寄发票: the delivery part's address row opens the saved addresses, its region row the regions
        Screens.tap(form.cbMailInvoice);
        Screens.tap(form.layoutDelivery.layoutAddress);
        assertTrue(Screens.texts(dialog()), Screens.texts(dialog()).contains("新增配送地址"));
        close();
        Screens.tap(form.layoutDelivery.layoutRegionPicker);
    }
}
