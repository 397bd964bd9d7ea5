package com.renberia.life.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.AppInitializer;
import com.renberia.life.R;
import com.renberia.life.adapter.ChatMessageAdapter;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.AlarmClockItem;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.binding.TaxiStateBaseBinding;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.binding.AiChatFullBindingBase;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.MatterClockItem;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.entity.AirTicketDetailsEntity;
import com.renberia.life.entity.HotelEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.food.ConfirmFoodEntity;
import com.renberia.life.entity.food.FoodCardEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.MatterManager;
import com.renberia.life.bean.MatterBean;
import com.renberia.life.service.AIChatService;
import com.renberia.life.service.TaxiService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.view.TaxiMapView;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.delivery.MailingInfoActivity;
import com.renberia.life.ui.activity.TaxiAddressOperateActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.delivery.OrderDetailDeliveryActivity;
import com.renberia.life.ui.activity.driving.DrivingDetailActivity;
import com.renberia.life.ui.activity.food.ConfirmBookFoodActivity;
import com.renberia.life.ui.activity.food.MoreFoodActivity;
import com.renberia.life.ui.activity.hotel.HotelInfoActivity;
import com.renberia.life.ui.activity.order.OrderDetailMobileChargeActivity;
import com.renberia.life.ui.activity.hotel.HotelListActivity;
import com.renberia.life.ui.activity.matter.SettingAlarmActivity;
import com.renberia.life.ui.activity.matter.SettingMatterActivity;
import com.renberia.life.ui.view.NavigationView;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import stubserver.StubServer;

/**
 * Chat answers show as cards in the rich-result panel (ChatFragment) over the running home
 * (NewMainActivity), and a tapped card reaches its job: its screen, or the order it places.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFragmentTest {

    private StubServer server;
    private NewMainActivity activity;
    private ActivityController<NewMainActivity> controller;
    private AIChatService service;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_CONTACTS);
        // the home binds AIChatService and (through the music player) PlayerBackServices
        service = Robolectric.setupService(AIChatService.class);
        bind(app, AIChatService.class, service.onBind(null));
        bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
    }

    private static void bind(Application app, Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    @After
    public void tearDown() {
        // the home leaves the event bus, which outlives each test
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        User.set(new UserEntity.DataBean());
    }

    /** Starts the home as LoginActivity does after login; its first rich answer opens the panel. */
    private void openPanel() {
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card list of the chat panel, laid out at a phone's size; null while the panel is not shown. */
    private RecyclerView cards() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatFragment && f.getView() != null) {
                RecyclerView list = findList(f.getView());
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
                return list;
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChatMessageAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of the last message of the given card type, or null. */
    private View row(MsgEntity.ItemType type) {
        RecyclerView list = cards();
        if (list == null) {
            return null;
        }
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            if (position >= 0 && list.getAdapter().getItemViewType(position) == type.value) {
                return child;
            }
        }
        return null;
    }

    /** The screen the tap on the view opened. */
    private Intent tap(View view) {
        Screens.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The user types the question on the home and sends it. */
    private void ask(String question) {
        Screens.ask(activity, question);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hotel, restaurant, alarm and reminder answers each show their card, and each card opens its own screen with its data (the hotel card also its list). */
    @Test
    public void eachCardTypeOpensItsScreen() {
        TestLogin.login("13900000932");
        openPanel();

        ask("北京的酒店，明天住两晚");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.HOTEL) != null);
        HotelItem hotel = DataBindingUtil.getBinding(row(MsgEntity.ItemType.HOTEL));
        Intent next = tap(hotel.header.getRoot());
        assertEquals(HotelInfoActivity.class.getName(), next.getComponent().getClassName());
        HotelEntity stay = (HotelEntity) next.getSerializableExtra("data");
        assertEquals("高级大床房", stay.getProduct_infos().getMostGeneralScoreProductBo().getRoom_type_name());
        assertEquals(LocalDate.now().plusDays(1) + "/" + LocalDate.now().plusDays(3), stay.getArrival_date() + "/" + stay.getDeparture_date());
        next = tap(hotel.attitudeRow.moreButton);
        assertEquals(HotelListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("北京", ((HotelEntity) next.getSerializableExtra("data")).getCity());

        ask("有什么好吃的餐厅");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.FOOD_BOOK) != null);
        ThreePanelBinding food = DataBindingUtil.getBinding(row(MsgEntity.ItemType.FOOD_BOOK));
        next = tap(food.firstPanel.moreButton);
        assertEquals(MoreFoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("南翔馒头店", ((List<FoodCardEntity>) next.getSerializableExtra("data")).get(1).getName());

        ask("明天晚上九点半的闹钟");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.ALARM_CLOCK) != null);
        Screens.openChat(activity);
        AlarmClockItem alarm = DataBindingUtil.getBinding(row(MsgEntity.ItemType.ALARM_CLOCK));
        assertEquals("21:30", alarm.timeText.getText().toString());
        // the card shows its time, words, repeat and the open alarm's switch
        Screens.save(cards(), "chat-alarm-card");
        assertEquals("明天晚上九点半的闹钟", alarm.remindText.getText().toString());
        assertEquals("不重复", alarm.repeatText.getText().toString());
        assertTrue(alarm.switchView.isChecked());
        for (View shown : new View[] {alarm.timeText, alarm.remindText, alarm.repeatText, alarm.switchView}) {
            assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        // the newest card's footer shows its hearts below its divider; 查看更多 stands clear of the hotel card's hearts
        View heart = alarm.header.attitudeView.findViewById(R.id.img_like);
        assertTrue(heart.isShown() && heart.getWidth() > 0 && heart.getRight() <= cards().getWidth());
        assertTrue(hotel.attitudeRow.moreButton.getLeft() >= hotel.attitudeRow.attitudeView.findViewById(R.id.img_opposite).getRight());
        // The card's switch and 编辑 change the card's own alarm, on the stand-in and on the device
        ShadowAlarmManager device = shadowOf(activity.getSystemService(AlarmManager.class));
        TestLogin.waitFor(() -> device.peekNextScheduledAlarm() != null);
        JsonObject kept = server.list("13900000932", "alarms").get(0).getAsJsonObject();
        assertEquals(LocalDate.now().plusDays(1), LocalDate.of(kept.get("year").getAsInt(), kept.get("monthValue").getAsInt(), kept.get("dayOfMonth").getAsInt()));
        Screens.tap(alarm.switchView);
        TestLogin.waitFor(() -> "CLOSE".equals(kept.get("state").getAsString()) && device.getScheduledAlarms().isEmpty());
        assertEquals("CLOSE", kept.get("state").getAsString());
        assertTrue(device.getScheduledAlarms().isEmpty());
        next = tap(alarm.editButton);
        assertEquals(SettingAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("明天晚上九点半的闹钟", ((AlarmClockEntity) next.getParcelableExtra("data")).getRemindContent());
        Screens.tap(Robolectric.buildActivity(SettingAlarmActivity.class, next).setup().get().getViewBind().confirmButton);
        TestLogin.waitFor(() -> "OPEN".equals(kept.get("state").getAsString()) && device.peekNextScheduledAlarm() != null);
        assertEquals(1, server.list("13900000932", "alarms").size());
        assertEquals("OPEN", kept.get("state").getAsString());
        assertEquals(kept.get("androidId").getAsInt(), shadowOf(device.peekNextScheduledAlarm().operation).getRequestCode());

        // the reminder card shows its header, its date and time, its words, then its footer; a tap on the time opens the reminder
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        ask("明天晚上七点四十分提醒我给花浇水");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.MATTER_CLOCK) != null);
        Screens.openChat(activity);
        MatterClockItem reminder = DataBindingUtil.getBinding(row(MsgEntity.ItemType.MATTER_CLOCK));
        Screens.save(cards(), "chat-reminder-card");
        assertEquals(" 晚上 19:40", reminder.timeLabel.getText().toString());
        assertEquals("明天晚上七点四十分提醒我给花浇水", reminder.remindText.getText().toString());
        assertTrue(Screens.above(reminder.titleBinding.getRoot(), reminder.timeLabel) && Screens.above(reminder.timeLabel, reminder.remindText)
                && Screens.above(reminder.remindText, reminder.contentBinding.getRoot()));
        next = tap(reminder.timeLabel);
        assertEquals(SettingMatterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("明天晚上七点四十分提醒我给花浇水", ((AlarmClockEntity) next.getParcelableExtra("data")).getRemindContent());
        // the reminder opened shows its time, and its words changed are saved to it
        SettingMatterActivity edit = Robolectric.buildActivity(SettingMatterActivity.class, next).setup().get();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        assertEquals(tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日 下午 19:40", edit.getViewBind().remindTimeText.getText().toString());
        edit.getViewBind().remindContentEdit.setText("给花浇水");
        Screens.tap(edit.getViewBind().saveButton);
        JsonObject saved = server.list("13900000932", "alarms").get(1).getAsJsonObject();
        TestLogin.waitFor(() -> "给花浇水".equals(saved.get("remindContent").getAsString()));
        assertEquals("给花浇水", saved.get("remindContent").getAsString());
        assertEquals(19, saved.get("hour").getAsInt());
    }

    /**
     * Asked on the home, the taxi card's order tap orders the taxi after the wallet check; the
     * home then follows the order: TaxiService polls it and the home shows it as a taxi matter; when
     * the driver takes it, the taxi map's driver panel comes over the chat panel and cancels it.
     */
    @Test
    public void taxiCardOrdersAndHomeFollowsTheOrder() {
        String phone = "13900000933";
        Intent follow = orderTaxiFromCard(phone);
        assertEquals("国贸", server.list(phone, "orders").get(0).getAsJsonObject().get("toName").getAsString());
        assertEquals("O" + server.list(phone, "orders").get(0).getAsJsonObject().get("id").getAsString(), follow.getStringExtra("orderIds"));
        Robolectric.buildService(TaxiService.class, follow).create().startCommand(0, 1);
        TestLogin.waitFor(() -> MatterManager.getInstance().hasMatter(MatterBean.obtain(3)));
        assertTrue(MatterManager.getInstance().hasMatter(MatterBean.obtain(3)));

        // the stand-in's driver takes the order: the home's taxi map, over the chat panel, shows him and his car
        JsonObject taken = server.list(phone, "orders").get(0).getAsJsonObject();
        taken.addProperty("state", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaxiService.POLLING_INTERVAL));
        TaxiMapView map = ((HomeBindingBase) activity.getNavigationViewBind()).taxiMap;
        TestLogin.waitFor(map::isShowing);
        ViewGroup home = (ViewGroup) map.getParent();
        assertTrue(home.indexOfChild(map) > home.indexOfChild(activity.findViewById(R.id.fl_content)));
        TaxiStateBaseBinding taxi = DataBindingUtil.getBinding(map.getChildAt(map.getChildCount() - 1));
        Screens.save(map, "home-taxi-trip");
        assertEquals(View.VISIBLE, taxi.layoutAcceptance.getRoot().getVisibility());
        assertTrue(taxi.layoutAcceptance.driverNameText.getText().toString().startsWith("王师傅"));
        assertEquals("京B67890  大众帕萨特·黑", taxi.layoutAcceptance.carInfoText.getText().toString());
        // its 取消订单 cancels the order (cancel_taxi_order)
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms to 立即叫车 are dropped
        Screens.tap(taxi.layoutAcceptance.cancelButton);
        TestLogin.waitFor(() -> taken.get("state").getAsInt() == 7);
        assertEquals(7, taken.get("state").getAsInt());
    }

    /**
     * The home's taxi map of a finished trip rates it: 立即评价 with no words asks for them and
     * leaves no loading dialog over the home.
     */
    @Test
    public void finishedTaxiTripRatedWithoutWordsLeavesTheHomeUsable() {
        String phone = "13900000943";
        Robolectric.buildService(TaxiService.class, orderTaxiFromCard(phone)).create().startCommand(0, 1);
        JsonObject order = server.list(phone, "orders").get(0).getAsJsonObject();
        order.addProperty("state", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaxiService.POLLING_INTERVAL));
        TaxiMapView map = ((HomeBindingBase) activity.getNavigationViewBind()).taxiMap;
        TestLogin.waitFor(map::isShowing);
        TaxiStateBaseBinding taxi = DataBindingUtil.getBinding(map.getChildAt(map.getChildCount() - 1));

        // the trip ends: the map shows the finished order, whose 评价 opens the rating panel
        order.addProperty("state", 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaxiService.POLLING_INTERVAL));
        TestLogin.waitFor(() -> taxi.layoutComplete.getRoot().getVisibility() == View.VISIBLE);
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(taxi.layoutComplete.evaluateButton);
        assertEquals(View.VISIBLE, taxi.layoutEvaluate.getRoot().getVisibility());
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(taxi.layoutEvaluate.confirmButton);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("a loading dialog stays over the home", dialog instanceof com.android.baselibrary.ui.dialog.LoadingDialog && dialog.isShowing());
        }
        assertEquals(View.VISIBLE, taxi.layoutEvaluate.getRoot().getVisibility());
    }

    /**
     * The bookable restaurant card's booking tap loads the restaurant (food_basic_info) into the
     * booking popup; the answer confirming a booking opens the table booking with it.
     */
    @Test
    public void restaurantCardBooksATable() {
        TestLogin.login("13900000934");
        openPanel();
        ask("北京有什么好吃的餐厅");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.FOOD_BOOK) != null);
        ThreePanelBinding food = DataBindingUtil.getBinding(row(MsgEntity.ItemType.FOOD_BOOK));
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(food.thirdPanel.actionButton);
        // the loading dialog shows first; the booking popup once the restaurant's details are in
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.poiName) != null);
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/food/basic/info"));
        TextView poi = ShadowDialog.getLatestDialog().findViewById(R.id.poiName);
        assertEquals("全聚德(前门店)", poi.getText().toString());

        ask("预订大厅4人桌，4位");
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmBookFoodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("大厅4人桌", ((ConfirmFoodEntity) next.getSerializableExtra("data")).getTableName());
    }

    /** Asked on the home for a taxi, the card's 立即叫车 orders it: the TaxiService start that the order's answer asks for. */
    private Intent orderTaxiFromCard(String phone) {
        TestLogin.login(phone);
        server.wallet(phone).addProperty("availableBeans", "100000");
        openPanel();
        ask("帮我叫车从天安门到国贸");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.TAXI) != null);
        TaxiCardBinding card = DataBindingUtil.getBinding(row(MsgEntity.ItemType.TAXI));
        assertEquals("国贸", card.destinationText.getText().toString());
        Screens.save(cards(), "taxi-card");
        Screens.tap(card.getRoot(), "立即叫车");
        // the stand-in stores the order before it answers: wait for the service its answer starts
        Intent[] follow = new Intent[1];
        TestLogin.waitFor(() -> {
            for (Intent i = shadowOf(activity).getNextStartedService(); follow[0] == null && i != null; i = shadowOf(activity).getNextStartedService()) {
                follow[0] = i.getComponent().getClassName().equals(TaxiService.class.getName()) ? i : null;
            }
            return follow[0] != null;
        });
        return follow[0];
    }

    /** The user's saved addresses: 张三 (the default sender), 李四 and 赵六. */
    private void saveAddresses(String phone) {
        String person = "mobile:'13900001111',province:'北京市',city:'北京市',district:'朝阳区',";
        JsonArray saved = server.list(phone, "deliveryAddresses");
        saved.add(new JsonParser().parse("{id:'a1',name:'张三'," + person + "location:'望京SOHO',address:'北京市朝阳区望京SOHO',"
                + "defaultParam:true,gps:'{lat:39.996,lng:116.48}'}"));
        saved.add(new JsonParser().parse("{id:'a2',name:'李四'," + person + "location:'国贸大厦',address:'北京市朝阳区国贸大厦',"
                + "gps:'{lat:39.909,lng:116.46}'}"));
        saved.add(new JsonParser().parse("{id:'a3',name:'赵六',mobile:'13900002222',province:'北京市',city:'北京市',district:'海淀区',"
                + "location:'中关村大厦',address:'北京市海淀区中关村大厦',gps:'{lat:39.98,lng:116.31}'}"));
    }

    /**
     * The courier card's sender, edited in the sender form the card opens, comes back to the card;
     * once the card has quoted its price, the answer creating the courier order places it with the edited sender.
     */
    @Test
    public void courierCardEditedAndOrdered() {
        String phone = "13900000935";
        TestLogin.login(phone);
        openPanel();
        saveAddresses(phone);
        ask("帮我寄个快递给李四");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.DELIVERY) != null);
        DeliveryItem card = DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY));
        Intent form = tap(card.senderInfoLayout);
        assertEquals(MailingInfoActivity.class.getName(), form.getComponent().getClassName());
        MailingInfoActivity sender = Robolectric.buildActivity(MailingInfoActivity.class, form).setup().get();
        sender.getNavigationViewBind().etName.setText("王五");
        Screens.tap(sender.getNavigationViewBind().tvConfirm);
        TestLogin.waitFor(() -> ((DeliveryItem) DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY))).senderNameText.getText().toString().startsWith("王五"));
        assertTrue(((DeliveryItem) DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY))).senderNameText.getText().toString().startsWith("王五"));

        // the card's 下单 quotes the price first; the answer then orders at that price
        DeliveryItem edited = DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY));
        Screens.tap(edited.submitButton);
        TestLogin.waitFor(() -> !edited.priceText.getText().toString().equals("￥--"));
        ask("快递下单");
        TestLogin.waitFor(() -> server.list(phone, "orders").size() > 0);
        String order = server.list(phone, "orders").get(0).toString();
        assertTrue(order, order.contains("express") && order.contains("王五"));
        // left unpaid (the Alipay stand-in), the order opens its detail
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alipay_pay_button) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alipay_pay_button));
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        while (!detail.getComponent().getClassName().equals(OrderDetailDeliveryActivity.class.getName())) {
            detail = shadowOf(activity).getNextStartedActivity();
        }

        // The order's detail shows the sender, the receiver and the fee; its 取消订单 asks what cancelling costs, and
        // confirmed, cancels the order; placed 5 minutes ago, it has the 10 minutes left of its 15 to pay
        server.list(phone, "orders").get(0).getAsJsonObject().addProperty("createTime", LocalDateTime.now().minusMinutes(5).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        OrderDetailDeliveryActivity screen = Robolectric.buildActivity(OrderDetailDeliveryActivity.class, detail).setup().get();
        TestLogin.waitFor(() -> screen.getNavigationViewBind().senderText.getText().length() > 0);
        TestLogin.waitFor(() -> screen.getNavigationViewBind().countdownText.getText().toString().matches("\\d\\d:\\d\\d"));
        String left = screen.getNavigationViewBind().countdownText.getText().toString();
        assertTrue(left, left.compareTo("10:00") <= 0 && left.compareTo("09:00") >= 0);
        Screens.save(screen.getWindow().getDecorView(), "courier-order-detail");
        assertEquals("王五  13900001111", screen.getNavigationViewBind().senderText.getText().toString());
        assertTrue(screen.getNavigationViewBind().amountText.getText().toString().startsWith("￥"));
        Screens.tap(screen.getNavigationViewBind().cancelOrderButton);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消该订单吗？") != null);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        JsonObject placed = server.list(phone, "orders").get(0).getAsJsonObject();
        TestLogin.waitFor(() -> placed.get("state").getAsInt() == 7);
        assertEquals(7, placed.get("state").getAsInt());
    }

    /** The answer creating the courier order, on a card not yet quoted, has it quoted first and orders at the new price. */
    @Test
    public void courierOrderedUnquotedTakesTheNewQuote() {
        String phone = "13900000944";
        TestLogin.login(phone);
        openPanel();
        saveAddresses(phone);
        ask("帮我寄个快递给李四");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.DELIVERY) != null);
        ask("快递下单");
        TestLogin.waitFor(() -> server.list(phone, "orders").size() > 0);
        JsonObject sent = server.list(phone, "orders").get(0).getAsJsonObject().getAsJsonObject("expressOrder").getAsJsonObject("createExpressOrder");
        // about 9.8 km apart, 1 kg: 12 + 2 per km; the pay panel takes its amount from the card kept
        assertEquals(sent.toString(), "31.65", sent.get("price").getAsString());
        assertEquals("31.65", MsgDao.getInstance().getLatestByType(91000).getData().getInfo().getPrice());
    }

    /**
     * The courier card's receiver 地址簿 puts a saved address on the card; its weight − and + step the
     * weight, its weight rules open their page; 下单 quotes the price and, tapped again, orders.
     */
    @Test
    public void courierCardAddressBookWeightAndOrder() throws Exception {
        String phone = "13900000941";
        TestLogin.login(phone);
        openPanel();
        saveAddresses(phone);
        ask("帮我寄个快递给李四");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.DELIVERY) != null);
        DeliveryItem card = DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY));
        Screens.save(card.getRoot(), "courier-card");
        Screens.tap(card.receiverAddressBookButton);
        View[] shown = new View[1]; // the list follows the loading dialog
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screens.withText(Screens.laidOut(
                shown[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView()), "赵六  北京市海淀区中关村大厦") != null);
        View book = shown[0];
        Screens.save(book, "courier-card-address-book");
        Screens.tap(book, "赵六  北京市海淀区中关村大厦");
        DeliveryItem picked = DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY));
        assertTrue(picked.receiverNameText.getText().toString(), picked.receiverNameText.getText().toString().startsWith("赵六"));

        Screens.tap(picked.weightAddButton);
        Screens.tap(picked.weightAddButton);
        Screens.tap(picked.weightMinusButton);
        assertEquals("6KG", picked.weightText.getText().toString());
        Screens.tap(picked.weightRuleText);
        String rules = Screens.next(activity, WebNotitleActivity.class).getIntent().getStringExtra("url");
        try (InputStream page = new URL(rules).openStream()) {
            assertTrue(rules, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>计重规则</h1>"));
        }

        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(picked.submitButton);
        TestLogin.waitFor(() -> !picked.priceText.getText().toString().equals("￥--"));
        TestLogin.waitOut(Duration.ofSeconds(1));
        Screens.tap(picked.submitButton);
        TestLogin.waitFor(() -> server.list(phone, "orders").size() > 0);
        String order = server.list(phone, "orders").get(0).toString();
        assertTrue(order, order.contains("express") && order.contains("赵六") && order.contains("中关村"));
    }

    /**
     * The receiver form the card opens: its 地址簿 lists the saved addresses (its 添加地址 opens the
     * address editor) and fills the form from one; 所在地区 picks the region; typing the address
     * suggests places, and the picked place with the form goes back to the card.
     */
    @Test
    public void courierReceiverFormPicksAddressRegionAndPlace() {
        String phone = "13900000942";
        TestLogin.login(phone);
        BaseActivity.getActivities().clear(); // no form of an earlier test stays open
        openPanel();
        saveAddresses(phone);
        ask("帮我寄个快递给李四");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.DELIVERY) != null);
        TestLogin.waitOut(Duration.ofSeconds(1)); // taps closer than 500 ms are dropped
        Screens.tap(((DeliveryItem) DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY))).receiverInfoLayout);
        MailingInfoActivity form = Screens.next(activity, MailingInfoActivity.class);
        Screens.save(form.getWindow().getDecorView(), "courier-receiver-form");

        Screens.tap(form.getWindow().getDecorView(), "地址簿");
        View book = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(book), "赵六") != null);
        Screens.save(book, "courier-form-address-book");
        Screens.tap(book, "添加地址");
        Screens.back(Screens.next(form, TaxiAddressOperateActivity.class));
        Screens.tap(book, "赵六");
        assertEquals("13900002222", form.getNavigationViewBind().etMobile.getText().toString());
        assertEquals("北京市北京市海淀区", form.getNavigationViewBind().tvRegion.getText().toString());

        Screens.tap(form.getNavigationViewBind().tvRegion);
        View picker = Screens.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Screens.save(picker, "courier-region-picker");
        Screens.tap(picker.findViewById(R.id.tvConfirm));
        assertEquals("北京市北京市东城区", form.getNavigationViewBind().tvRegion.getText().toString());

        form.getNavigationViewBind().etAddress.setText("王府井");
        shadowOf(Looper.getMainLooper()).idle();
        Screens.save(form.getWindow().getDecorView(), "courier-address-tips");
        Screens.tap(Screens.laidOut(form.getNavigationViewBind().rvTips).getChildAt(0));
        assertEquals(View.GONE, form.getNavigationViewBind().rvTips.getVisibility());
        Screens.tap(form.getWindow().getDecorView(), "确定");
        TestLogin.waitFor(() -> ((DeliveryItem) DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY))).receiverNameText.getText().toString().startsWith("赵六"));
        String shown = ((DeliveryItem) DataBindingUtil.getBinding(row(MsgEntity.ItemType.DELIVERY))).receiverLocationText.getText().toString();
        assertTrue(shown, shown.contains("东城区") && shown.contains("王府井"));
    }

    /**
     * The top-up card for the user's own number looks its fees up; the answer confirming the
     * top-up opens the pay panel, and paying (the Alipay stand-in leaves it unpaid) opens the
     * top-up order's detail.
     */
    @Test
    public void topUpCardPlacesTheTopUpOrder() {
        TestLogin.login("13900000936");
        openPanel();
        ask("给我充50元话费");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.TELEPHONE_CHARGE) != null);
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(q -> q.contains("recharge")));

        ask("确认充值");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alipay_pay_button) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.alipay_pay_button));
        Intent[] open = new Intent[1];
        TestLogin.waitFor(() -> {
            for (Intent i = shadowOf(activity).getNextStartedActivity(); open[0] == null && i != null; i = shadowOf(activity).getNextStartedActivity()) {
                open[0] = i.getComponent().getClassName().equals(OrderDetailMobileChargeActivity.class.getName()) ? i : null;
            }
            return open[0] != null;
        });
        assertEquals("mobileCharge", server.order(open[0].getStringExtra("data")).get("orderType").getAsString());
        assertEquals(0, server.order(open[0].getStringExtra("data")).get("state").getAsInt());
    }

    /** The route asked on the home (导航) in the chat panel (opened with 对话); its navigation tap starts navigation on the home's map, the panel giving way to it. */
    @Test
    public void routeCardNavigatesWithTheMapShown() {
        TestLogin.login("13900000937");
        openPanel();
        Screens.tap(activity.getNavigationViewBind().imageAction);
        ask("导航从天安门去国贸");
        MapDirectionItem route = DataBindingUtil.getBinding(Screens.card(activity, MsgEntity.ItemType.MAP_DIRECTION.value));
        if (!route.actionButton.getText().toString().contains("导航")) {
            Screens.tap(route.actionButton); // a label other than 导航 plans the route first
        }
        Screens.tap(route.actionButton);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(NavigationView.isNavigating());
        assertEquals("国贸", activity.getNavigationViewBind().navigationView.getData().getDestination_name());
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).isVisible());
    }

    /**
     * Asked on the home, the designated-driver card gets its price (DRIVING_PRICE_ESTIMATE) and its
     * order tap places the driving order and opens its detail; the home then shows the current driving
     * order as a matter.
     */
    @Test
    public void drivingCardOrdersADriver() {
        String phone = "13900000938";
        TestLogin.login(phone);
        openPanel();
        ask("代驾从天安门到国贸");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.SUBSTITUTE_DRIVING) != null);
        AiChatFullBindingBase card = DataBindingUtil.getBinding(row(MsgEntity.ItemType.SUBSTITUTE_DRIVING));
        // the card's price is not confirmed yet: the first tap asks it (DRIVING_PRICE_ESTIMATE), the tap after it orders
        Screens.tap(card.orderButton);
        TestLogin.waitFor(() -> card.loadingView.getVisibility() == View.GONE && card.feeText.getText().toString().endsWith("元 起"));
        assertTrue(card.feeText.getText().toString(), card.feeText.getText().toString().endsWith("元 起"));
        TestLogin.waitOut(Duration.ofMillis(3100)); // taps on one card closer than 3 s are dropped
        Screens.tap(card.orderButton);
        TestLogin.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JsonObject order = server.list(phone, "orders").get(0).getAsJsonObject();
        assertEquals("driving", order.get("orderType").getAsString());
        TestLogin.waitFor(() -> MatterManager.getInstance().hasMatter(MatterBean.obtain(4)));
        assertTrue(MatterManager.getInstance().hasMatter(MatterBean.obtain(4)));

        // its detail shows the order waiting for a driver; cancelled with a reason, the order and the screen read 已取消
        DrivingDetailActivity detail = Screens.next(activity, DrivingDetailActivity.class);
        TestLogin.waitFor(() -> "正在指派司机".contentEquals(detail.getTitle()));
        assertEquals("正在指派司机", detail.getTitle().toString());
        Screens.save(detail.getWindow().getDecorView(), "driving-detail-waiting");
        assertEquals("预计等待：10min", detail.getNavigationViewBind().detailPanel.expectedWaitText.getText().toString());
        Screens.tap(detail.getNavigationViewBind().detailPanel.cancelOrderButton);
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.reasonList) != null);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.reasonList);
        TestLogin.waitFor(() -> Screens.laidOut(reasons).getChildCount() > 0);
        Screens.tap(reasons.getChildAt(0));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton));
        TestLogin.waitFor(() -> detail.getNavigationViewBind().detailPanel.statusText.getText().toString().startsWith("订单已取消"));
        assertEquals(7, order.get("state").getAsInt());
        assertEquals("订单已取消\n司机未接单,您取消了订单", detail.getNavigationViewBind().detailPanel.statusText.getText().toString());
        assertEquals("天安门-国贸", detail.getNavigationViewBind().detailPanel.startAddressText.getText() + "-" + detail.getNavigationViewBind().detailPanel.endAddressText.getText());
    }

    /** Asked on the home after a flight, the train card shows only the train. */
    @Test
    public void trainCardAfterAFlightCard() {
        TestLogin.login("13900000939");
        openPanel();
        ask("上海到北京的机票");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.TICKET_FLIGHT) != null);
        ask("北京到上海的火车票");
        TestLogin.waitFor(() -> row(MsgEntity.ItemType.TICKET_TRAIN) != null);
        FlightTicketItemBinding train = DataBindingUtil.getBinding(row(MsgEntity.ItemType.TICKET_TRAIN));
        Screens.save(cards(), "home-train-card");
        String shown = Screens.texts(train.getRoot());
        assertTrue(shown, shown.contains("北京-上海") && shown.contains("列车"));
        assertFalse(shown, shown.contains("航班") || shown.contains("上海-北京"));

        // a route with no flight is answered in words, not as another flight card
        ask("西安到南京的机票");
        TestLogin.waitFor(() -> Screens.withText(cards(), "没有找到符合条件的航班") != null);
        assertNotNull(Screens.texts(cards()), Screens.withText(cards(), "没有找到符合条件的航班"));
        RecyclerView list = cards();
        assertTrue(list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) != MsgEntity.ItemType.TICKET_FLIGHT.value);
        ask("西安到南京的火车票");
        TestLogin.waitFor(() -> Screens.withText(cards(), "没有找到符合条件的列车") != null);
        assertNotNull(Screens.texts(cards()), Screens.withText(cards(), "没有找到符合条件的列车"));
    }
}
