package com.renberia.life.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.binding.PassengerItemBindingBase;
import com.renberia.life.binding.ProfileBadgeBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.SmsLogin;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.wallet.InvoiceApplyTaxiActivity;
import com.renberia.life.util.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The taxi order detail loads the user's unpaid order from the stand-in and shows the pay section; 立即支付 opens the pay panel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailTaxiTwoActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void unpaidOrderShowsPaySection() {
        String phone = "13800000012";
        SmsLogin.login(server, phone);
        JsonObject order = new JsonObject();
        order.addProperty("id", "t-c2");
        order.addProperty("orderId", "Ot-c2");
        order.addProperty("orderType", "taxi");
        order.addProperty("state", 0);
        order.addProperty("paid", false);
        order.addProperty("fromLat", 39.9087);
        order.addProperty("fromLng", 116.3975);
        order.addProperty("toLat", 39.9990);
        order.addProperty("toLng", 116.4700);
        order.addProperty("fromAddr", "北京市东城区天安门");
        order.addProperty("toAddr", "北京市朝阳区望京");
        order.addProperty("amount", "45.00");
        order.addProperty("driverName", "王师傅");
        order.addProperty("source", "didi");
        server.list(phone, "orders").add(order);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailTaxiTwoActivity.class)
                .putExtra("data", "Ot-c2").putExtra("type", 0);
        OrderDetailTaxiTwoActivity activity = Robolectric.buildActivity(OrderDetailTaxiTwoActivity.class, intent).setup().get();
        View cover = activity.getNavigationViewBind().coverSection.getRoot();
        View header = activity.getNavigationViewBind().headerSection.getRoot();
        // every section starts visible; the loaded order's state leaves only its own sections shown
        SmsLogin.waitFor(() -> header.getVisibility() == View.GONE);

        assertTrue(server.requests().toString(), server.requests().toString().contains("GET api/v2/order/taxi"));
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.VISIBLE, cover.getVisibility());
        assertEquals(View.VISIBLE, activity.getNavigationViewBind().coverSection.payButton.getVisibility());
        // the pay section names the driver and the fare
        assertTrue(activity.getNavigationViewBind().coverSection.driverNameText.getText().toString().startsWith("王师傅"));
        assertTrue(activity.getNavigationViewBind().coverSection.priceText.getText().toString().contains("45.00"));
        Screens.save(activity.getWindow().getDecorView(), "taxi-order-detail-unpaid");

        // at a phone's size the map and (a didi trip with its driver) the trip-share bar have a size
        assertTrue(activity.getNavigationViewBind().mapView.getHeight() > 0 && activity.getNavigationViewBind().linksContainer.getHeight() > 0);

        // the trip-share bar opens the trip's page; the page's share link copies the trip's share texts
        Screens.tap(activity.getWindow().getDecorView(), "行程分享");
        WebView web = Screens.open(activity, TaxiWebViewActivity.class).getViewBind().webView;
        SmsLogin.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("static/trip.html?orderId=Ot-c2"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl() + "#didi_trip_share");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        SmsLogin.waitFor(() -> clip.hasPrimaryClip());
        assertTrue(String.valueOf(clip.getText()).startsWith("北京市东城区天安门 - 北京市朝阳区望京"));

        // the pay section's 评价 opens the rating panel; five stars and a comment go out with 提交评价
        Screens.tap(activity.getNavigationViewBind().coverSection.evaluateButton);
        ProfileBadgeBinding rate = activity.getNavigationViewBind().badgeSection;
        assertEquals(View.VISIBLE, rate.getRoot().getVisibility());
        Screens.laidOut(rate.getRoot());
        rate.ratingView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rate.ratingView.getWidth() - 1, 1, 0));
        rate.commentInput.setText("师傅很准时");
        Screens.tap(rate.confirmButton);
        SmsLogin.waitFor(() -> order.has("comment"));
        assertTrue(String.valueOf(order.get("comment")).contains("师傅很准时"));

        // back from the rating panel, 立即支付 opens the pay panel for the fare
        Screens.tap(rate.backButton);
        Screens.tap(activity.getNavigationViewBind().coverSection.payButton);
        SmsLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** From 全部订单, a completed taxi trip shows its fare, 联系司机 dials the driver, and 开发票 opens the invoice request for it. */
    @Test
    public void completedTripCalledAndInvoiced() throws Exception {
        String phone = "13800000093";
        TestLogin.login(phone);
        JsonObject order = new JsonParser().parse("{id:'t-c2b',orderId:'Ot-c2b',orderType:'taxi',state:3,paid:true,"
                + "fromLat:39.9087,fromLng:116.3975,toLat:39.999,toLng:116.47,fromAddr:'北京市东城区天安门',toAddr:'北京市朝阳区望京',"
                + "startAdd:'天安门',endAdd:'望京',amount:'45.00',total:'45.00',driverName:'李师傅',driverPhone:'13900006666',driverCard:'京B12345',driverCarType:'大众帕萨特',driverLevel:4.9,"
                + "source:'didi',createTime:'" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + "',"
                + "updateTime:'" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + "'}").getAsJsonObject();
        server.list(phone, "orders").add(order);

        OrderActivity orders = ProfileCentre.tap(ProfileCentre.open().infoRow2);
        View list = orders.getWindow().getDecorView();
        SmsLogin.waitFor(() -> Screens.texts(list).contains("天安门 - 望京"));
        Screens.tap(list, "天安门 - 望京");
        OrderDetailTaxiTwoActivity activity = Screens.next(orders, OrderDetailTaxiTwoActivity.class);
        PassengerItemBindingBase done = activity.getNavigationViewBind().settingsSection;
        SmsLogin.waitFor(() -> done.getRoot().getVisibility() == View.VISIBLE);
        Screens.save(activity.getWindow().getDecorView(), "taxi-order-detail-done");
        assertTrue(done.priceText.getText().toString().startsWith("45.00"));

        Screens.tap(done.callButton);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:13900006666", dial.getDataString());

        Screens.tap(done.invoiceButton);
        Intent[] apply = new Intent[1];
        SmsLogin.waitFor(() -> (apply[0] = shadowOf(activity).peekNextStartedActivity()) != null);
        InvoiceApplyTaxiActivity invoice = Screens.next(activity, InvoiceApplyTaxiActivity.class);
        assertEquals("Ot-c2b", invoice.getIntent().getStringArrayListExtra("data").get(0));
        View rows = invoice.getWindow().getDecorView();
        SmsLogin.waitFor(() -> Screens.texts(rows).contains("45.00"));
        assertTrue(Screens.texts(rows), Screens.texts(rows).contains("45.00"));
        Screens.save(invoice.getWindow().getDecorView(), "taxi-order-invoice");
    }
}
