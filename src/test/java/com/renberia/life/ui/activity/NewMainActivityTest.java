package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renberia.life.AppInitializer;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.adapter.ChatMessageAdapter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.binding.PlayAnimationBinding;
import com.renberia.life.binding.ViewTitleBarBinding;
import com.renberia.life.bluetooth2.MapNavigator;
import com.renberia.life.common.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.binding.ActivityConfirmFlightOrderBinding;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.HotelInvoiceBinding;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.hotel.adapter.HotelListAdapter;
import com.renberia.life.ui.activity.hotel.HotelInfoActivity;
import com.renberia.life.ui.activity.hotel.HotelListActivity;
import com.renberia.life.ui.activity.order.ConfirmFlightOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmHotelOrderActivity;
import com.renberia.life.ui.activity.order.ConfirmTrainOrderActivity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.manager.LocationHelper;
import com.amap.api.location.AMapLocation;
import com.renberia.life.media.MusicPlayManager;
import com.renberia.life.media.PlayStateListener;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.smalltalk.SmalltalkActivity;
import com.renberia.life.ui.view.NavigationView;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** The assistant home after login: typed chat and quick replies, layout, skill tabs and banners, map navigation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // one sandbox for all: the stand-in lives in it
public class NewMainActivityTest {

    /** What ChatUI.addMessage logs for each bubble it adds. */
    private static final Pattern ADDED = Pattern.compile("chatBeanChatBean\\{speakType=(\\d+), msg='(.*)'}", Pattern.DOTALL);

    private StubServer server;
    private ActivityController<NewMainActivity> controller;
    private HomeBindingBase home;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        // the user agreed on the first start: LaunchActivity then sets the SDKs up
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
        LogUtil.sIsDebug = true; // the SDK set-up turns the app's log off; ChatUI logs each bubble it adds
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // the home binds AIChatService and (through the music player) PlayerBackServices with
        // BIND_AUTO_CREATE: each bind hands over the created service's binder
        bind(app, AIChatService.class, Robolectric.setupService(AIChatService.class).onBind(null));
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

    /**
     * Every bubble added to the home's chat list, in order ("1:" sent, "0:" received, plus the
     * text), as ChatUI.addMessage logs it: the list itself keeps two and the home's idle reminder
     * clears it on its own timer.
     */
    private static List<String> bubbles() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ChatUI")) {
            Matcher m = ADDED.matcher(item.msg);
            if (m.matches()) {
                out.add(m.group(1) + ":" + m.group(2));
            }
        }
        return out;
    }

    /** Whether the bubble {@code sent} was added and, after it, an answer starting with {@code answer}. */
    private static boolean answered(String sent, String answer) {
        List<String> all = bubbles();
        int at = all.lastIndexOf("1:" + sent);
        return at >= 0 && all.subList(at + 1, all.size()).stream().anyMatch(b -> b.startsWith("0:" + answer));
    }

    /** Starts the home as LoginActivity does after login. */
    private NewMainActivity startHome() {
        controller = Robolectric.buildActivity(NewMainActivity.class).setup();
        home = controller.get().getNavigationViewBind();
        return controller.get();
    }

    /** Lays a view out at a phone's size. */
    private static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.text_title)).getText().toString();
    }

    /** A tapped quick reply and text typed in the input panel go to the chat backend; each answer shows as a bubble. */
    @Test
    public void quickReplyAndTypedTextAreAnswered() {
        TestLogin.login("13900000091");
        startHome();
        TestLogin.waitFor(() -> home.recyclerSecond.getChildCount() > 2);

        View chip = home.recyclerSecond.getChildAt(2);
        assertEquals("附近的美食", ((TextView) chip.findViewById(R.id.text_action)).getText().toString());
        AMapLocation here = new AMapLocation("gps"); // the phone is in Beijing: 附近 is there
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        LocationHelper.getInstance().onLocationChanged(here);
        TestLogin.waitFor(() -> server.requests().contains("POST api/chat/geo"));
        Screens.tap(chip);
        TestLogin.waitFor(() -> answered("附近的美食", "为您找到1家美食餐厅"));
        assertTrue(server.requests().toString(), server.requests().contains("POST api/chat"));
        assertTrue(bubbles().toString(), answered("附近的美食", "为您找到1家美食餐厅"));
        // the answer names 美食: the reply row now offers the backend's follow-ups for it
        assertEquals("附近的火锅", ((com.renberia.life.recycler.BaseRecyclerAdapter<?>) home.recyclerSecond.getAdapter()).getItems().get(0));
        // Beijing's restaurants serve no hot pot: said in words
        Screens.tap(Screens.laidOut(home.recyclerSecond), "附近的火锅");
        TestLogin.waitFor(() -> answered("附近的火锅", "没有找到火锅餐厅"));
        assertTrue(bubbles().toString(), answered("附近的火锅", "没有找到火锅餐厅"));

        Screens.ask(controller.get(), "上海天气怎么样");
        TestLogin.waitFor(() -> answered("上海天气怎么样", "上海今天多云"));
        assertTrue(bubbles().toString(), answered("上海天气怎么样", "上海今天多云，18到26摄氏度"));
        assertEquals("", home.searchEdit.getText().toString());
    }

    /** Typed text that opens with a quote still reaches the backend with the question and what follows it. */
    @Test
    public void typedTextOpeningWithAQuoteIsAnswered() {
        TestLogin.login("13900000990");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        startHome();
        Screens.ask(controller.get(), "\"上海天气怎么样");
        TestLogin.waitFor(() -> answered("\"上海天气怎么样", "上海今天多云"));
        assertTrue(bubbles().toString(), answered("\"上海天气怎么样", "上海今天多云"));
    }

    /** A weather question naming no city is answered for the city nearest where the phone is: 上海, then 广州. */
    @Test
    public void weatherWithoutACityIsWhereThePhoneIs() {
        TestLogin.login("13900000098");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        startHome();
        locate(31.2304, 121.4737);
        Screens.ask(controller.get(), "今天天气怎么样");
        TestLogin.waitFor(() -> answered("今天天气怎么样", "上海今天多云"));
        assertTrue(bubbles().toString(), answered("今天天气怎么样", "上海今天多云"));
        locate(23.1291, 113.2644); // 广州: data.json forecasts no day ahead there
        Screens.ask(controller.get(), "明天天气怎么样");
        TestLogin.waitFor(() -> answered("明天天气怎么样", "暂时查不到广州明天的天气"));
        assertTrue(bubbles().toString(), answered("明天天气怎么样", "暂时查不到广州明天的天气"));
    }

    /** The phone's fix as AMap reports it, kept by the home for the chat. */
    private static void locate(double lat, double lng) {
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(lat);
        here.setLongitude(lng);
        LocationHelper.getInstance().onLocationChanged(here);
        TestLogin.waitFor(() -> ChatGeoRequest.getCachedLocation() != null && ChatGeoRequest.getCachedLocation().getLatitude() == lat);
    }

    /**
     * The main-screen layout from the backend fills the skill tabs, the guide grid of the first
     * tab and the banner; a guide tapped in the grid is asked in the chat, the chat tab opens small talk.
     */
    @Test
    public void homeLayoutShowsSkillTabsGuidesAndBanners() {
        TestLogin.login("13900000093");
        NewMainActivity activity = startHome();
        TestLogin.waitFor(() -> home.recyclerThird.getAdapter() != null && home.recyclerThird.getAdapter().getItemCount() == 3);
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/guide/app/main-screen-layout"));

        // at a phone's size the home gives room to the chat, the input and its send button, the
        // quick replies, the tabs and the banner
        home.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.getRoot().layout(0, 0, 1080, 1920);
        for (View shown : new View[]{home.recyclerFirst, home.searchEdit, home.imageHint, home.recyclerSecond, home.recyclerThird, home.bannerPager}) {
            assertTrue(shown.getHeight() > 0);
        }
        RecyclerView tabs = laidOut(home.recyclerThird);
        assertEquals(3, tabs.getChildCount());
        assertEquals("生活服务", text(tabs.getChildAt(0)));
        assertEquals("陪我聊天", text(tabs.getChildAt(1)));

        assertEquals(View.VISIBLE, home.bannerPager.getVisibility());
        assertEquals(View.GONE, home.imageBack.getVisibility());
        assertEquals(2, ((LoopPagerAdapter) home.bannerPager.getViewPager().getAdapter()).getRealCount());

        assertEquals(1, laidOut(home.viewPager).getAdapter().getCount());
        RecyclerView guides = home.viewPager.getChildAt(0).findViewById(R.id.recycler_second);
        assertEquals(3, guides.getChildCount());
        assertEquals("查天气", text(guides.getChildAt(0)));
        Screens.tap(guides.getChildAt(0));
        TestLogin.waitFor(() -> answered("北京天气怎么样", "北京今天晴"));
        assertTrue(bubbles().toString(), answered("北京天气怎么样", "北京今天晴，15到25摄氏度"));

        Screens.tap(tabs.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmalltalkActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * A flight answer opens the chat panel over the home with the stand-in's flight on the asked day;
     * its button opens the booking, whose option (price) the stand-in books for that flight.
     */
    @Test
    public void flightCardShowsTheFlightAndOpensItsBooking() {
        TestLogin.login("13900000095");
        NewMainActivity activity = startHome();
        View flight = ask(activity, "明天北京到上海的机票", MsgEntity.ItemType.TICKET_FLIGHT);
        FlightTicketItemBinding card = DataBindingUtil.getBinding(flight);
        assertEquals("08:00", card.flightCard.departTime.getText().toString());
        assertEquals("10:15", card.flightCard.arriveTime.getText().toString());
        String tomorrow = new java.text.SimpleDateFormat("M月d日", java.util.Locale.CHINA).format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        assertEquals(tomorrow, card.flightCard.date.getText().toString());

        Intent next = tap(activity, flight.findViewById(R.id.jump_button));
        assertEquals(ConfirmFlightOrderActivity.class.getName(), next.getComponent().getClassName());
        ConfirmFlightOrderActivity booking = Robolectric.buildActivity(ConfirmFlightOrderActivity.class, next).setup().get();
        TextView price = ((ActivityConfirmFlightOrderBinding) booking.getNavigationViewBind()).tvTicketPrice;
        TestLogin.waitFor(() -> price.getText().toString().endsWith("890"));
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("890"));
        assertTrue(server.requests().contains("GET api/v2/flight/new/booking"));
    }

    /**
     * A train answer shows the stand-in's train with its cheapest seat; booking it opens the order form with the
     * train's number and seats, and its 价格明细 the default traveller's ticket and service fee.
     */
    @Test
    public void trainCardOpensTheOrderFormWithItsSeats() {
        TestLogin.login("13900000097");
        server.list("13900000097", "travellers").add(new JsonParser().parse("{contactId:'c1',id:'c1',cname:'张三',defaultCon:true,"
                + "ageType:0,isAllowed:0,idtype:1,idnumber:'110101199001011234',contactPhone:'13900001111'}"));
        NewMainActivity activity = startHome();
        FlightTicketItemBinding card = DataBindingUtil.getBinding(ask(activity, "北京到上海的高铁", MsgEntity.ItemType.TICKET_TRAIN));
        assertEquals("553.5", card.priceText.getText().toString());

        Intent next = tap(activity, card.cardLayout);
        assertEquals(ConfirmTrainOrderActivity.class.getName(), next.getComponent().getClassName());
        TrainTicketEntity ticket = (TrainTicketEntity) next.getSerializableExtra("data");
        assertEquals("O", ticket.getTrainTicket().getSeatClass());
        ConfirmTrainOrderActivity form = Robolectric.buildActivity(ConfirmTrainOrderActivity.class, next).setup().get();
        assertEquals(3, form.getNavigationViewBind().rvSeatTypes.getAdapter().getItemCount());
        assertEquals("G1", form.getNavigationViewBind().layoutTrainInfo.tvTrainNo.getText().toString());
        View prices = form.getNavigationViewBind().layoutPriceDetail;
        TestLogin.waitFor(() -> Screens.texts(prices).contains("服务费 x1"));
        assertTrue(Screens.texts(prices), Screens.texts(prices).contains("二等座 x1"));
    }

    /** The courier card fills sender and receiver from the user's saved addresses; its price is the stand-in's errand quote. */
    @Test
    public void courierCardIsQuotedFromTheSavedAddresses() {
        TestLogin.login("13900000099");
        JsonArray saved = server.list("13900000099", "deliveryAddresses");
        saved.add(new JsonParser().parse("{id:'a1',name:'张三',mobile:'13900001111',location:'国贸大厦',address:'北京市朝阳区国贸大厦',"
                + "defaultParam:true,gps:'{lat:39.90,lng:116.46}'}"));
        saved.add(new JsonParser().parse("{id:'a2',name:'李四',mobile:'13900002222',location:'望京SOHO',address:'北京市朝阳区望京SOHO',"
                + "gps:'{lat:39.99,lng:116.46}'}"));
        NewMainActivity activity = startHome();
        DeliveryItem card = DataBindingUtil.getBinding(ask(activity, "帮我寄个快递给李四", MsgEntity.ItemType.DELIVERY));
        assertEquals("￥--", card.priceText.getText().toString());

        Screens.tap(card.submitButton);
        TestLogin.waitFor(() -> !card.priceText.getText().toString().equals("￥--"));
        // 10 km apart, 5 kg: 12 + 2 per km + 2 per kg above 1
        assertTrue(card.priceText.getText().toString(), card.priceText.getText().toString().startsWith("￥40.0"));
    }

    /** The last card of the given type in the chat panel, laid out at a phone's size; null until it shows. */
    private View card(NewMainActivity activity, MsgEntity.ItemType type) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment panel = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        RecyclerView list = panel == null || panel.getView() == null ? null : cardList(panel.getView());
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && list.getAdapter().getItemViewType(position) == type.value) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Types the text in the home's input, sends it and waits for the answer's card of the given type. */
    private View ask(NewMainActivity activity, String text, MsgEntity.ItemType type) {
        Screens.ask(activity, text);
        TestLogin.waitFor(() -> card(activity, type) != null);
        return card(activity, type);
    }

    /** The screen a tap on the view opened from the activity. */
    private static Intent tap(android.app.Activity activity, View view) {
        Screens.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The hotel answer's card shows the city's best-rated hotel; its list and its rooms come from the stand-in. */
    @Test
    public void hotelCardOpensListAndRooms() {
        TestLogin.login("13900000096");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        NewMainActivity activity = startHome();
        HotelItem hotel = DataBindingUtil.getBinding(ask(activity, "帮我找北京的酒店", MsgEntity.ItemType.HOTEL));
        assertEquals("北京国贸大酒店", hotel.nameText.getText().toString());

        Intent next = tap(activity, hotel.attitudeRow.moreButton);
        assertEquals(HotelListActivity.class.getName(), next.getComponent().getClassName());
        HotelListActivity list = Robolectric.buildActivity(HotelListActivity.class, next).setup().get();
        TestLogin.waitFor(() -> list.getViewBind().recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(2, ((HotelListAdapter) list.getViewBind().recyclerView.getAdapter()).getData().size());

        next = tap(activity, hotel.header.getRoot());
        assertEquals(HotelInfoActivity.class.getName(), next.getComponent().getClassName());
        HotelInfoActivity info = Robolectric.buildActivity(HotelInfoActivity.class, next).setup().get();
        RecyclerView rooms = info.getViewBind().roomRecyclerView;
        TestLogin.waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        assertEquals("北京国贸大酒店", info.getViewBind().hotelName.getText().toString());
        assertEquals(2, rooms.getAdapter().getItemCount());

        // The first room opened, 预订 its product, one guest and the phone, 提交 → an unpaid hotel order
        Screens.tap(Screens.laidOut(rooms).getChildAt(0));
        Screens.tap(Screens.laidOut(rooms), "预订");
        ConfirmHotelOrderActivity form = Screens.next(info, ConfirmHotelOrderActivity.class);
        View decor = Screens.laidOut(form.getWindow().getDecorView());
        // the guest name stands under its caption, as the phone under its own; the invoice form shows only with 如需发票 ticked, one title type at a time
        HotelInvoiceBinding invoice = form.getNavigationViewBind().invoiceSection;
        View guest = decor.findViewById(R.id.input_edit);
        assertTrue(Screens.texts(decor), Screens.above(Screens.withText(decor, "入住人"), guest) && Screens.above(guest, form.getNavigationViewBind().contactSection.label)
                && Screens.above(form.getNavigationViewBind().contactSection.label, form.getNavigationViewBind().contactSection.input));
        assertTrue(Screens.texts(decor), !invoice.invoiceFormPanel.isShown() && Screens.texts(decor).contains("如需发票"));
        Screens.save(decor, "hotel-form");
        Screens.tap(form.getNavigationViewBind().invoiceCheckbox);
        assertTrue(invoice.invoiceFormPanel.isShown() && invoice.companyPanel.isShown() != invoice.personalPanel.isShown());
        Screens.tap(invoice.personalArrow); // a new user, with no saved title, switches to the personal form
        assertTrue(invoice.personalPanel.isShown() && !invoice.companyPanel.isShown());
        Screens.save(decor, "hotel-invoice");
        Screens.tap(form.getNavigationViewBind().invoiceCheckbox);
        ((TextView) decor.findViewById(R.id.input_edit)).setText("张三");
        form.getNavigationViewBind().contactSection.input.setText("13900001111");
        Screens.tap(decor.findViewById(R.id.submit_button));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        TestLogin.waitFor(() -> server.list("13900000096", "orders").size() == 1);
        JsonObject order = server.list("13900000096", "orders").get(0).getAsJsonObject();
        assertEquals("0", order.get("state").getAsString());
        assertTrue(order.toString(), order.toString().contains("张三"));
        assertEquals("1280.00", order.get("total").getAsString()); // the room's one night
        // the latest arrival is the stay's first day at the room's arrival time (14:00), with no words after it
        JsonObject stay = order.getAsJsonObject("hotelOrder");
        assertEquals(stay.get("arrival_date").getAsString() + " 14:00", stay.get("latest_arrival_time").getAsString());
    }

    /**
     * A music answer shows the music card; play on it asks the music SDK's mini player, whose
     * gateway refuses the first song (paid), next plays the free ones, previous goes back; the mode
     * button switches the play mode.
     */
    @Test
    public void musicCardPlaysItsQueueThroughTheMiniPlayer() {
        // each song lasts a day: the waits below move the looper's clock on while the song plays
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(86400000, 0));
        TestLogin.login("13900000096");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        NewMainActivity activity = startHome();
        Screens.ask(controller.get(), "北京到上海的机票"); // a rich answer opens the chat panel
        TestLogin.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        RecyclerView cards = cardList(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView());
        Screens.ask(controller.get(), "播放音乐");
        int music = MsgEntity.ItemType.MUSIC.value;
        TestLogin.waitFor(() -> cards.getAdapter().getItemViewType(cards.getAdapter().getItemCount() - 1) == music);
        Screens.openChat(activity);
        View card = laidOut(cards).getChildAt(cards.getChildCount() - 1);
        assertEquals(music, cards.getAdapter().getItemViewType(cards.getChildAdapterPosition(card)));
        MusicPlayManager player = MusicPlayManager.getInstance();

        List<String> errors = new CopyOnWriteArrayList<>(); // the gateway's refusal, as the player's listeners hear it
        PlayStateListener heard = new PlayStateListener() {
            public void onError(int code, String message) { errors.add(message); }
            public void onPrepared() { }
            public void onBufferingStart() { }
            public void onCompletion() { }
            public void onPause() { }
            public void onPlay() { }
            public void onProgress(long progress, long duration) { }
            public void onStop() { }
        };
        player.addPlayStateListener(heard);
        Screens.tap(card.findViewById(R.id.ivPlayAndPause));
        TestLogin.waitFor(() -> server.requests().contains("POST gw") && errors.contains("该歌曲需要购买后播放"));
        player.removePlayStateListener(heard);
        assertEquals("稻香", player.getCurrentMusic().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the SDK's play notice
        assertEquals(false, player.isPlaying());
        List<String> played = new ArrayList<>();
        for (int button : new int[]{R.id.nextButton, R.id.nextButton, R.id.previousButton}) {
            Screens.tap(Screens.card(activity, music).findViewById(button)); // the card shown now (the list rebinds it)
            played.add(playing() ? player.getCurrentMusic().getName() : "-");
        }
        assertEquals("[月亮代表我的心, 小幸运, 月亮代表我的心]", played.toString());
        Screens.tap(Screens.card(activity, music).findViewById(R.id.loopModeButton));
        assertEquals(com.renberia.life.media.PlayMode.SINGLE, player.getPlayMode());
    }

    /** Runs the clock on (the SDK tells play 300 ms after the player starts) until the music plays. */
    private static boolean playing() {
        TestLogin.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return MusicPlayManager.getInstance().isPlaying();
        });
        return MusicPlayManager.getInstance().isPlaying();
    }

    /** The chat panel's card list. */
    private static RecyclerView cardList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ChatMessageAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = cardList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A navigation asked for (here by the Bluetooth earphone's navigator) opens turn-by-turn navigation on the home map. */
    @Test
    public void navigationRequestStartsNavigationOnTheHome() {
        TestLogin.login("13900000094");
        startHome();
        MapNavigator.getInstance().setDestinationName("天安门");
        MapNavigator.getInstance().startNavigation(39.90, 116.40, 39.95, 116.45);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(NavigationView.isNavigating());
        assertEquals(View.VISIBLE, home.navigationView.getVisibility());
        assertEquals("天安门", home.navigationView.getData().getDestination_name());
        assertEquals("116.45,39.95", home.navigationView.getData().getDestination_gps());
        // the navigation's panels are bound: the tool row offers the overview, the top bar hides navigation
        assertEquals("全览", home.navigationView.getMapNavigationView().thirdPanel.lockModeText.getText().toString());
        Screens.tap(home.navigationView.getMapNavigationView().topBar);
        assertEquals(View.GONE, home.navigationView.getVisibility());
    }

    private void type(String command) {
        Screens.ask(controller.get(), command);
    }

    /**
     * An alarm and a reminder set by typed command are set on the device (alarm clock,
     * calendar event) and deleted again by typed command.
     */
    @Test
    public void alarmAndReminderAreSetAndDeletedByTypedCommand() {
        TestLogin.login("13900000096");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Arrays.asList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{3}});
        ShadowContentResolver calendar = shadowOf(app.getContentResolver());
        calendar.setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        // the home sets alarms through its own AlarmManager
        ShadowAlarmManager alarms = shadowOf(startHome().getSystemService(AlarmManager.class));

        type("明天7点30分的闹钟");
        TestLogin.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        type("删除闹钟");
        TestLogin.waitFor(() -> alarms.getScheduledAlarms().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        type("明天下午两点一刻的闹钟"); // 一刻: a quarter past
        TestLogin.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals("14:15", at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE));

        type("明天15点提醒我开会");
        TestLogin.waitFor(() -> calendar.getInsertStatements().stream().anyMatch(i -> i.getUri().equals(CalendarContract.Events.CONTENT_URI)));
        assertTrue(calendar.getInsertStatements().stream().anyMatch(i -> "明天15点提醒我开会".equals(i.getContentValues().getAsString(CalendarContract.Events.DESCRIPTION))));
        type("删除全部提醒");
        TestLogin.waitFor(() -> !calendar.getDeleteStatements().isEmpty());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getDeleteStatements().get(0).getUri());
    }

    /**
     * A new account's newbie guide reaches the server: the home loads the completed teach items,
     * the tapped intro marks voice wake-up learned, and on the next start the gift bar's 领取新手礼包 shows the registration reward in 小悟豆.
     */
    @Test
    public void newbieGuideReachesTheServer() {
        String phone = "13900000097"; // a new account: the guide starts at step 1
        TestLogin.login(phone);
        startHome();
        TestLogin.waitFor(() -> server.requests().stream().anyMatch(q -> q.contains("teach-items/completed")));
        // the intro's ball stands in the voice ball's place, clear of the input row above it
        Screens.save(controller.get().getWindow().getDecorView(), "newbie_intro");
        assertTrue(Screens.above(home.scrollContent, ((PlayAnimationBinding) home.introStub.getBinding()).animationView));
        Screens.tap(((PlayAnimationBinding) home.introStub.getBinding()).animationView);
        TestLogin.waitFor(() -> server.list(phone, "teachMarks").size() > 0);
        assertEquals("VOICE_WAKE", server.list(phone, "teachMarks").get(0).getAsJsonObject().get("item").getAsString());

        controller.pause().stop().destroy();
        startHome();
        TestLogin.waitFor(() -> server.requests().stream().anyMatch(q -> q.contains("register-reward")));
        View bar = ((ViewTitleBarBinding) home.giftStub.getBinding()).getRoot();
        assertEquals("领取新手礼包\n新手任务\n", Screens.texts(bar)); // only the wired buttons
        Screens.tap(bar, "领取新手礼包");
        View gift = ShadowDialog.getLatestDialog().findViewById(R.id.tvBeanNumber).getRootView();
        Screens.save(gift, "newbie_gift");
        assertEquals("恭喜获得新手礼包\n50\n小悟豆\n确定\n", Screens.texts(gift));
    }

    /** The closed home's idle reminder stops: a minute later no hint is added to its chat. */
    @Test
    public void closedHomeAddsNoIdleHint() {
        TestLogin.login("13900000089");
        NewbieGuideManager.Companion.getInstance().setNewUser(false); // a returning user: the home greets
        startHome();
        String hint = "0:主人，对我说“你好晓悟”可以唤醒我为您服务哦~";
        TestLogin.waitFor(() -> bubbles().contains(hint));
        assertTrue(bubbles().toString(), bubbles().contains(hint));
        controller.pause().stop().destroy();
        controller = null;
        int shown = bubbles().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TestLogin.waitOut(Duration.ofSeconds(2));
        assertEquals(bubbles().toString(), shown, bubbles().size());
    }

    /** The closed home stops locating: a fix the phone reports afterwards, far away, is no longer kept for the chat. */
    @Test
    public void closedHomeKeepsNoLaterLocation() {
        TestLogin.login("13900000088");
        startHome();
        locate(39.9087, 116.3975);
        controller.pause().stop().destroy();
        controller = null;
        AMapLocation moved = new AMapLocation("gps"); // 上海
        moved.setLatitude(31.2304);
        moved.setLongitude(121.4737);
        LocationHelper.getInstance().onLocationChanged(moved);
        TestLogin.waitOut(Duration.ofSeconds(2));
        assertEquals(39.9087, ChatGeoRequest.getCachedLocation().getLatitude(), 1e-6);
    }
}
