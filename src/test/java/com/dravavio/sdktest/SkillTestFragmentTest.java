package com.dravavio.sdktest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.bean.skillbean.MapInfoEntity;
import com.dravavio.qiwu.module.nav.ILocationManager;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.SdkTestApp;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The test app's skill pages, from its start and a login: the story page's recommendations, the flight
 * page's booking (flights, pre-order, order, its detail), and the pay panel of the driving page's order (the flight
 * page has no pay button): both QR codes, then the result once the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SkillTestFragmentTest {

    @Test
    public void skillPagesAnswerAndShowThePayPanel() {
        SdkTestActivity app = SdkTestApp.start();
        SdkTestApp.login(app, "13800000012"); // the skill APIs answer a logged-in user
        app.onBackPressed();
        app.onBackPressed();
        SdkTestApp.open(app, "技能测试类");
        View page = SdkTestApp.open(app, "互动小说故事类");
        Screens.tap(page, "推荐作品信息");
        SdkTestApp.waitForText(page, "推荐作品信息:"); // a work it recommends
        app.onBackPressed();

        View flight = SdkTestApp.open(app, "机票测试");
        Screens.tap(flight, "获取航班信息"); // 成都→西安, ten days on
        SdkTestApp.waitForText(flight, "3U8805");
        Screens.tap(flight, "机票预下单");
        SdkTestApp.waitForText(flight, "preOrderId");
        Screens.tap(flight, "机票下单");
        TestLogin.waitFor(() -> !Screens.texts(flight).contains("preOrderId")); // the new order's id
        Screens.tap(flight, "获取机票订单详情");
        SdkTestApp.waitForText(flight, "\"contactName\":\"张三\"");
        Screens.save(flight, "sdktest-flight");
        app.onBackPressed();

        MapInfoEntity here = new MapInfoEntity(); // the phone's fix, where the trip starts (AMap finds none here)
        here.longitude = 113.93;
        here.latitude = 22.54;
        ((ILocationManager) ModuleManager.getAppService(6)).setLocationInfo(here);
        View driving = SdkTestApp.open(app, "代驾测试类");
        Screens.tap(driving, "获取代驾语义");
        SdkTestApp.waitForText(driving, "世界之窗");
        Screens.tap(driving, "获取预估价格");
        SdkTestApp.waitForText(driving, "\"free\"");
        Screens.tap(driving, "下单");
        SdkTestApp.waitForText(driving, "正在指派司机");
        Screens.tap(driving, "获取正在服务的代驾"); // the order the page pays
        SdkTestApp.waitForText(driving, "DrivingOrderServiceEntity");
        Screens.tap(driving, "去支付");
        ImageView wechat = driving.findViewById(R.id.iv_wechat_qr);
        ImageView alipay = driving.findViewById(R.id.iv_alipay_qr);
        TestLogin.waitFor(() -> wechat.getDrawable() != null && alipay.getDrawable() != null);
        View panel = (View) driving.findViewById(R.id.cl_paying).getParent();
        Screens.save(panel, "sdktest-pay");
        assertTrue(drawn(wechat) && drawn(alipay) && Screens.texts(panel).contains("支付宝支付"));

        Matcher order = Pattern.compile("orderId='(\\w+)'").matcher(Screens.texts(driving));
        assertTrue(order.find() && AppTestSupport.server().confirmPayment(order.group(1)));
        TestLogin.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page asks the pay state each second
            return Screens.texts(panel).contains("支付成功");
        });
        assertTrue(Screens.texts(panel), Screens.texts(panel).contains("支付成功"));
    }

    /** The invoice page: a paid order's invoice asked for (创建发票), 订单是否已经申请发票 answers that invoice. */
    @Test
    public void invoicePageAnswersTheOrdersInvoice() {
        SdkTestActivity app = SdkTestApp.start();
        SdkTestApp.login(app, "13800000066");
        AppTestSupport.server().list("13800000066", "orders").add(new JsonParser().parse("{id:'h66',orderId:'h66',orderType:'hotel',state:1,type:3,total:'598.00'}"));
        app.onBackPressed();
        app.onBackPressed();
        SdkTestApp.open(app, "技能测试类");
        View page = SdkTestApp.open(app, "发票测试类");
        ((EditText) ((ViewGroup) page.findViewById(R.id.ll_rootView)).getChildAt(0)).setText("h66"); // 请输入订单号
        Screens.tap(page, "创建发票");
        SdkTestApp.waitForText(page, "\"invoiceId\"");
        Screens.tap(page, "订单是否已经申请发票");
        TestLogin.waitFor(() -> "订单是否已经申请发票--成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Screens.texts(page), Screens.texts(page).contains("\"invoiceId\"") && Screens.texts(page).contains("\"orderIds\":[\"h66\"]"));
    }

    /** The flight page's order detail (获取机票订单详情) of an order whose flight type comes as {name, value}, as the backend sends it. */
    @Test
    public void flightOrderDetailReadsItsFlightType() {
        SdkTestActivity app = SdkTestApp.start();
        SdkTestApp.login(app, "13800000067");
        AppTestSupport.server().list("13800000067", "orders").add(new JsonParser().parse("{id:'f67',orderId:'f67',orderType:'flight',state:0,flightType:{name:'单程',value:'oneway'}}"));
        app.onBackPressed();
        app.onBackPressed();
        SdkTestApp.open(app, "技能测试类");
        View page = SdkTestApp.open(app, "机票测试");
        ((EditText) ((ViewGroup) page.findViewById(R.id.ll_rootView)).getChildAt(0)).setText("f67"); // 请输入订单号
        Screens.tap(page, "获取机票订单详情");
        SdkTestApp.waitForText(page, "\"value\":\"oneway\"");
    }

    /** A QR code is drawn: its bitmap has pixels of two colours. */
    private static boolean drawn(ImageView qr) {
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        for (int x = 0; x < b.getWidth(); x++) {
            if (b.getPixel(x, b.getHeight() / 2) != b.getPixel(0, 0)) {
                return true;
            }
        }
        return false;
    }
}
