package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.route.RouteSearch;
import com.android.baselibrary.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renberia.life.R;
import com.renberia.life.api2.ChatGeoRequest;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.LocationHelper;
import com.renberia.life.presenter.AIChatPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.order.OrderMoreSceneryActivity;
import com.renberia.life.ui.activity.movie.CinemaLocationActivity;

import android.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** Home cards and dialogs whose layouts were empty, reached from the home as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HomeCardsTest.BusCityAsked.class)
public class HomeCardsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the screens of earlier tests are gone, as the system destroyed them: they leave the event bus, which outlives each test
        for (com.android.baselibrary.base.BaseActivity screen : new java.util.ArrayList<>(com.android.baselibrary.base.BaseActivity.getActivities())) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(screen)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(screen);
            }
        }
    }

    private static View ask(NewMainActivity home, String text, MsgEntity.ItemType type) {
        Screens.ask(home, text);
        return Screens.card(home, type.value);
    }

    /** The weather answer's card (card_recycler4 in the pager) shows the city's day asked below the card header. */
    @Test
    public void weatherCardShowsTheDay() {
        TestLogin.login("13900000321");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction); // 对话 opens the chat panel
        View card = ask(home, "南京明天天气怎么样", MsgEntity.ItemType.WEATHER);
        Screens.save(card, "card-weather");
        assertNotNull(Screens.texts(card), Screens.withText(card, "12°/18°"));
        assertTrue(Screens.withText(card, "12°/18°").getHeight() > 0);
        assertNotNull(Screens.withText(card, "小雨"));

        // a city data.json has no weather for is answered as such, not with another city's weather
        Screens.ask(home, "厦门后天天气怎么样");
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.getNavigationViewBind().getRoot()), "暂时查不到厦门的天气") != null);
        assertNotNull(Screens.texts(home.getNavigationViewBind().getRoot()), Screens.withText(Screens.laidOut(home.getNavigationViewBind().getRoot()), "暂时查不到厦门的天气"));
    }

    /** The weather card's more button asks for the coming days: the answer's card lists them (image_three_text) below today. */
    @Test
    public void moreWeatherShowsTheComingDays() {
        TestLogin.login("13900000325");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        Screens.tap(ask(home, "上海天气怎么样", MsgEntity.ItemType.WEATHER), home.getString(R.string.more_weather));
        View[] card = new View[1];
        TestLogin.waitFor(() -> Screens.withText(card[0] = Screens.card(home, MsgEntity.ItemType.WEATHER.value), "17℃ - 23℃") != null);
        Screens.save(card[0], "card-weather-days");
        assertNotNull(Screens.texts(card[0]), Screens.withText(card[0], "16℃ - 22℃"));
        assertTrue(Screens.texts(card[0]).contains("阵雨"));
    }

    /**
     * A sights question gets the scenery card with the city's first sight, and counts for the daily sights task;
     * its more button lists them all (chat_frame_base rows).
     */
    @Test
    public void sceneryCardListsTheCitysSights() {
        TestLogin.login("13900000326");
        SPUtils.put("isNewUser", false); // a returning user: a new user's actions are not counted
        JsonObject task = new JsonParser().parse("{id:'t9',type:'DAILY',name:'看看景点',action:'ENTER_SCENIC',status:'IN_PROGRESS',remainTimes:1}").getAsJsonObject();
        server.list("13900000326", "tasks").add(task);
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        View card = ask(home, "上海有什么景点", MsgEntity.ItemType.SCENERY);
        Screens.save(card, "card-scenery");
        assertTrue(Screens.texts(card), Screens.texts(card).contains("外滩\n4.8分\n上海黄浦区中山东一路\n开放时间：全天开放"));
        TestLogin.waitFor(() -> task.get("status").getAsString().equals("FINISHED"));
        assertEquals(server.requests().toString(), "FINISHED", task.get("status").getAsString());
        Screens.tap(card, "查看更多");
        View list = Screens.next(home, OrderMoreSceneryActivity.class).getWindow().getDecorView();
        Screens.save(list, "scenery-more");
        assertTrue(Screens.texts(list), Screens.texts(list).contains("东方明珠\n上海浦东新区世纪大道1号"));
        Screens.tap(card, "查看位置");
        View map = Screens.next(home, CinemaLocationActivity.class).getWindow().getDecorView();
        assertTrue(Screens.texts(map), Screens.texts(map).contains("外滩"));
    }

    /** Once past the first start, a home without the microphone explains it (li_permission_dialog); its button opens the app's settings. */
    @Test
    public void missingMicrophoneShowsThePermissionDialog() {
        TestLogin.login("13900000324");
        Screens.home(); // the first start
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        DataStore.firstLaunch(false);
        Robolectric.buildActivity(NewMainActivity.class).setup();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(dialog, "dialog-permission");
        assertNotNull(Screens.texts(dialog), Screens.withText(dialog, "去开启"));
        Screens.tap(dialog.findViewById(com.renberia.life.R.id.confirmButton));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** A bus route asked on the home lists its schemes; tapping the second opens the bus map on that scheme, its steps listed; 收起 hides it. */
    @Test
    public void busRouteSchemeOpensTheBusMap() {
        TestLogin.login("13900000326");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        View card = ask(home, "从军事博物馆坐公交去北京站", MsgEntity.ItemType.MAP_DIRECTION);
        shadowOf(Looper.getMainLooper()).idle(); // the bus route search answers
        RecyclerView schemes = Screens.laidOut(card).findViewById(R.id.bus_list);
        Screens.save(card, "card-bus-route");
        assertEquals(Screens.texts(card), 3, schemes.getChildCount());
        Screens.tap(schemes.getChildAt(1));
        View map = home.getNavigationViewBind().busMap;
        Screens.save(map, "bus-map");
        String steps = Screens.texts(map.findViewById(R.id.recyclerView)); // walk to 羊坊店路, ride 9路 to its end
        assertEquals(View.VISIBLE, map.getVisibility());
        assertTrue(steps, steps.startsWith("军事博物馆") && steps.contains("羊坊店路\n9路\n开往北京站方向") && steps.endsWith("北京站\n"));
        Screens.tap(map.findViewById(R.id.avatar_image)); // 收起
        assertEquals(View.GONE, map.getVisibility());
    }

    /** On the bus map, swiping the scheme card to the next one shows that scheme's steps; its walk's 步行导航 starts walking navigation. */
    @Test
    public void swipingTheBusMapsSchemeCardSwitchesTheScheme() {
        TestLogin.login("13900001403");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        View card = ask(home, "从军事博物馆坐公交去北京站", MsgEntity.ItemType.MAP_DIRECTION);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView schemes = Screens.laidOut(card).findViewById(R.id.bus_list);
        Screens.tap(schemes.getChildAt(0));
        View map = Screens.laidOut(home.getNavigationViewBind().busMap);
        RecyclerView steps = map.findViewById(R.id.recyclerView);
        String first = Screens.texts(Screens.laidOut(steps));

        RecyclerView pages = map.findViewById(R.id.pagerList);
        float y = pages.getHeight() / 2f; // a finger drags the card from right to left
        long down = android.os.SystemClock.uptimeMillis();
        pages.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 900, y, 0));
        for (int i = 1; i <= 10; i++) {
            pages.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 16, android.view.MotionEvent.ACTION_MOVE, 900 - i * 80, y, 0));
        }
        pages.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 176, android.view.MotionEvent.ACTION_UP, 100, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the card snaps into place
        String second = Screens.texts(Screens.laidOut(steps));
        Screens.save(map, "bus-map-second-scheme");
        assertTrue(first + "\n--\n" + second, !second.equals(first) && second.startsWith("军事博物馆") && second.endsWith("北京站\n"));

        // the scheme's first walk, tapped, starts walking navigation to its stop
        Screens.tap(steps, "步行导航");
        com.renberia.life.ui.view.NavigationView navigation = home.getNavigationViewBind().navigationView;
        assertTrue(com.renberia.life.ui.view.NavigationView.isNavigating());
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(3, navigation.getData().getTripType());
        assertNotNull(navigation.getData().getEndLatLng());
    }

    /**
     * A driving route asked on the home: the card's 步行 tab plans the walk, its 导航 starts walking navigation on
     * the home map; 全览 shows the whole route, 收起 hides it and "显示导航" shows it again, 退出 asks first and its 确定
     * ends the navigation.
     */
    @Test
    public void routeCardStartsNavigationAndExitEndsIt() {
        TestLogin.login("13900001402");
        NewbieGuideManager.Companion.getInstance().setGuideStep(3); // a returning user: the voice ball shows
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        View card = ask(home, "导航从军事博物馆去北京站", MsgEntity.ItemType.MAP_DIRECTION);
        shadowOf(Looper.getMainLooper()).idle(); // the driving route search answers
        Screens.save(card, "card-drive-route");
        assertTrue("the origin shows above the destination", Screens.withText(Screens.laidOut(card), "军事博物馆").getTop()
                < Screens.withText(card, "北京站").getTop());
        // the search input shows with the place it edits: a tap on 军事博物馆 opens it with that name
        View input = card.findViewById(R.id.search_input2);
        assertFalse(input.isShown());
        Screens.tap(Screens.laidOut(card), "军事博物馆");
        assertTrue(input.isShown());
        assertEquals("军事博物馆", ((TextView) input).getText().toString());
        Screens.tap(Screens.laidOut(card).findViewById(R.id.clear_view)); // its clear image empties the input
        assertEquals("", ((TextView) input).getText().toString());
        Screens.tap(card.findViewById(R.id.close_view)); // its close image puts the panel away
        assertFalse(input.isShown());
        Screens.tap(Screens.laidOut(card), "步行");
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(Screens.laidOut(card), "导航");
        shadowOf(Looper.getMainLooper()).idle();

        com.renberia.life.ui.view.NavigationView navigation = home.getNavigationViewBind().navigationView;
        assertTrue(com.renberia.life.ui.view.NavigationView.isNavigating());
        assertEquals(View.VISIBLE, navigation.getVisibility());
        assertEquals(3, navigation.getData().getTripType());
        assertEquals("北京站", navigation.getData().getDestination_name());
        Screens.save(navigation, "navigation");
        Screens.tap(Screens.laidOut(navigation), "全览");
        assertNotNull(Screens.texts(navigation), Screens.withText(navigation, "锁车"));

        // hidden with 收起, the navigation shows again when asked to
        Screens.tap(navigation, "收起");
        assertEquals(View.GONE, navigation.getVisibility());
        Screens.ask(home, "显示导航");
        TestLogin.waitFor(() -> navigation.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, navigation.getVisibility());

        Screens.tap(navigation, "退出");
        Dialog ask = ShadowDialog.getLatestDialog();
        Screens.save(ask.getWindow().getDecorView(), "dialog-exit-navigation");
        assertNotNull(Screens.withText(ask.getWindow().getDecorView(), "确定退出导航吗？"));
        Screens.tap(ask.getWindow().getDecorView(), "确定");
        assertFalse(com.renberia.life.ui.view.NavigationView.isNavigating());
        assertEquals(View.GONE, navigation.getVisibility());
    }

    /** A driving route across town, its 步行 tab lists the walk's time in whole hours and the minutes left (9579 s: 2小时39分). */
    @Test
    public void routeCardsWalkShowsWholeHours() {
        TestLogin.login("13900001404");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        View card = ask(home, "导航从北京西站去国贸", MsgEntity.ItemType.MAP_DIRECTION);
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(Screens.laidOut(card), "步行");
        shadowOf(Looper.getMainLooper()).idle();

        String shown = Screens.texts(Screens.laidOut(card));
        assertTrue(shown, shown.contains("2小时39分"));
    }

    /**
     * Located in 深圳, "坐公交去世界之窗" has the card search the buses of 深圳, where the trip starts, not those of 北京;
     * the only plan found is a walk, which the card drops: it says 未找到路线.
     */
    @Test
    public void busRouteIsSearchedInTheCityThePhoneIsIn() {
        TestLogin.login("13900001405");
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        AMapLocation here = new AMapLocation("gps"); // near 世界之窗
        here.setLatitude(22.5431);
        here.setLongitude(113.9801);
        here.setCity("深圳市");
        LocationHelper.getInstance().onLocationChanged(here);
        TestLogin.waitFor(() -> ChatGeoRequest.getCachedLocation() != null && "深圳市".equals(ChatGeoRequest.getCachedLocation().getCity()));
        BusCityAsked.cities.clear();
        View card = ask(home, "坐公交去世界之窗", MsgEntity.ItemType.MAP_DIRECTION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Collections.singletonList("深圳市"), BusCityAsked.cities);
        assertNotNull(Screens.texts(card), Screens.withText(Screens.laidOut(card), "未找到路线"));
    }

    /** Notes the city each public-transport search is asked for, then searches as the AMap stand-in does. */
    @Implements(RouteSearch.class)
    public static class BusCityAsked {
        static final java.util.List<String> cities = new java.util.ArrayList<>();

        @RealObject
        private RouteSearch search;

        @Implementation
        protected void calculateBusRouteAsyn(RouteSearch.BusRouteQuery query) {
            cities.add(query.getCity());
            reflector(Search.class, search).calculateBusRouteAsyn(query);
        }

        @ForType(RouteSearch.class)
        interface Search {
            @Direct
            void calculateBusRouteAsyn(RouteSearch.BusRouteQuery query);
        }
    }

    /** "给张三打电话" with two numbers of 张三 in the phone book: the contacts card lists both, a tap dials the one tapped. */
    @Test
    public void callAnswerListsPhoneBookContactsAndDials() {
        TestLogin.login("13900000331");
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        RoboCursor book = new RoboCursor();
        book.setColumnNames(java.util.Arrays.asList(Phone.NUMBER, Phone.DISPLAY_NAME, Phone.TYPE));
        book.setResults(new Object[][]{{"139 0000 0332", "张三", Phone.TYPE_MOBILE}, {"+8618600000333", "张三", Phone.TYPE_WORK}});
        shadowOf(app.getContentResolver()).setCursor(Phone.CONTENT_URI, book);
        NewMainActivity home = Screens.home();
        Screens.tap(home.getNavigationViewBind().imageAction);
        View card = ask(home, "给张三打电话", MsgEntity.ItemType.CALL_PHONE);
        Screens.save(card, "card-contacts");
        View row = Screens.withText(card, "18600000333 | 联通 | 工作");
        assertNotNull(Screens.texts(card), row);
        assertNotNull(Screens.withText(card, "13900000332 | 移动 | 手机"));
        Screens.tap(row);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:18600000333", call.getDataString());
    }

    /**
     * A skill folder on the home opens its skills, a tapped skill asks its first guide in the
     * chat; the stories folder opens the works, a tapped work is asked to be played.
     */
    @Test
    public void skillFolderOpensItsSkillsAndAsksTheTappedOne() {
        TestLogin.login("13900000613");
        NewMainActivity activity = Screens.home();
        HomeBindingBase home = activity.getNavigationViewBind();
        RecyclerView folders = home.getRoot().findViewById(R.id.recyclerSkill);
        TestLogin.waitFor(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 3);
        Screens.save(home.getRoot(), "home-skill-folders");
        Screens.tap(Screens.laidOut(folders), "生活服务");
        Dialog skills = ShadowDialog.getLatestDialog();
        Screens.save(skills.getWindow().getDecorView(), "dialog-skills");
        Screens.tap(Screens.laidOut((View) skills.findViewById(R.id.recyclerView)), "美食推荐");
        assertFalse(skills.isShowing());
        String asked = "还不知道您在哪里，请打开定位或说出所在城市"; // "附近有什么好吃的", no location sent yet
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.getRoot()), asked) != null);
        assertNotNull(Screens.texts(home.getRoot()), Screens.withText(Screens.laidOut(home.getRoot()), asked));

        Screens.tap(Screens.laidOut(folders), "晓悟故事");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != skills);
        Dialog works = ShadowDialog.getLatestDialog();
        Screens.save(works.getWindow().getDecorView(), "dialog-works");
        Screens.tap(Screens.laidOut((View) works.findViewById(R.id.recyclerView)), "三体");
        String answer = "这里是红岸基地，你终于来了。"; // the story's first bot line (data.json)
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.getRoot()), answer) != null);
        assertNotNull(Screens.texts(home.getRoot()), Screens.withText(Screens.laidOut(home.getRoot()), answer));

        // the 打车出行 skill's own text ("帮我叫辆车去公司") gets the taxi card, from where the phone is
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        LocationHelper.getInstance().onLocationChanged(here);
        Screens.tap(Screens.laidOut(folders), "商务出行");
        Screens.tap(Screens.laidOut((View) ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView)), "打车出行");
        TaxiCardBinding taxi = DataBindingUtil.getBinding(Screens.card(activity, MsgEntity.ItemType.TAXI.value));
        assertEquals("公司", taxi.destinationText.getText().toString());
    }

    /** A chat bubble on the home, tapped, shows its text in the tip dialog (dialog_tip); a tap on the dialog closes it. */
    @Test
    public void tappedBubbleShowsItsTextInTheTipDialog() {
        TestLogin.login("13900000614");
        HomeBindingBase home = Screens.home().getNavigationViewBind();
        Screens.ask((NewMainActivity) home.getRoot().getContext(), "你好"); // a plain answer: the bubbles stay on the home
        TestLogin.waitFor(() -> AIChatPresenter.canSend); // the answer has come: a request left open would block the next test's questions
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user reads before the tap
        TextView[] shown = new TextView[1];
        TestLogin.waitFor(() -> {
            View first = Screens.laidOut(home.recyclerFirst).getChildAt(0);
            return (shown[0] = first == null ? null : first.findViewById(R.id.chat_tv)) != null;
        });
        TextView bubble = shown[0];
        String text = bubble.getText().toString();
        assertTrue(text.length() > 0);
        Screens.tap(bubble);
        Dialog tip = ShadowDialog.getLatestDialog();
        Screens.save(tip.getWindow().getDecorView(), "dialog-tip");
        assertEquals(text, ((TextView) tip.findViewById(R.id.tip_dialog_message)).getText().toString());
        Screens.tap(tip.findViewById(R.id.tip_dialog_message));
        assertFalse(tip.isShowing());
    }

    /** The home's chip 帮我叫个车 gets the taxi rule's question for the trip. */
    @Test
    public void taxiChipAsksForTheTrip() {
        TestLogin.login("13900000615");
        NewMainActivity activity = Screens.home();
        HomeBindingBase home = activity.getNavigationViewBind();
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.recyclerSecond), "帮我叫个车") != null);
        Screens.tap(home.recyclerSecond, "帮我叫个车");
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.getRoot()), "请告诉我您要从哪里出发、去哪里") != null);
        // read at a phone's size, as the wait did: the window's own layout in between may hold fewer chat rows
        assertNotNull(Screens.texts(home.getRoot()), Screens.withText(Screens.laidOut(home.getRoot()), "请告诉我您要从哪里出发、去哪里"));
    }
}
