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
import android.widget.TextView;

import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.renberia.life.AppInitializer;
import com.renberia.life.R;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.binding.PlayAnimationBinding;
import com.renberia.life.binding.ViewTitleBarBinding;
import com.renberia.life.bluetooth2.MapNavigator;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/** The assistant home after login: typed chat and quick replies (B2), layout, skill tabs and banners (B4), map navigation (B8). */
@RunWith(RobolectricTestRunner.class)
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

    /** Waits (up to 20 s) for an answer: each authorised request may first wait for a token refresh. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 4 && !done.getAsBoolean(); i++) {
            TestLogin.waitFor(done);
        }
    }

    /** Lays a view out at a phone's width, as the home's long column leaves no room below the fold. */
    private static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    private static String text(View item) {
        return ((TextView) item.findViewById(R.id.text_title)).getText().toString();
    }

    /** B2: a tapped quick reply and text typed in the input panel go to the chat backend; each answer shows as a bubble. */
    @Test
    public void quickReplyAndTypedTextAreAnswered() {
        TestLogin.login("13900000091");
        startHome();
        TestLogin.waitFor(() -> home.recyclerSecond.getChildCount() > 2);

        View chip = home.recyclerSecond.getChildAt(2);
        assertEquals("附近的美食", ((TextView) chip.findViewById(R.id.text_action)).getText().toString());
        chip.performClick();
        await(() -> answered("附近的美食", "我听到您说：“附近的美食”"));
        assertTrue(server.requests().toString(), server.requests().contains("POST api/chat"));
        assertTrue(bubbles().toString(), answered("附近的美食", "我听到您说：“附近的美食”。我可以帮您查"));
        // the answer names 美食: the reply row now offers the backend's follow-ups for it
        assertEquals("附近的火锅", ((com.renberia.life.recycler.BaseRecyclerAdapter<?>) home.recyclerSecond.getAdapter()).getItems().get(0));

        home.searchEdit.setText("北京天气怎么样");
        home.imageHint.performClick();
        await(() -> answered("北京天气怎么样", "北京今天晴"));
        assertTrue(bubbles().toString(), answered("北京天气怎么样", "北京今天晴，15到25摄氏度"));
        assertEquals("", home.searchEdit.getText().toString());
    }

    /**
     * B4: the main-screen layout from the backend fills the skill tabs, the guide grid of the first
     * tab and the banner; a guide tapped in the grid is asked in the chat, the chat tab opens small talk.
     */
    @Test
    public void homeLayoutShowsSkillTabsGuidesAndBanners() {
        TestLogin.login("13900000093");
        NewMainActivity activity = startHome();
        TestLogin.waitFor(() -> home.recyclerThird.getAdapter() != null && home.recyclerThird.getAdapter().getItemCount() == 2);
        assertTrue(server.requests().toString(), server.requests().contains("GET api/v2/guide/app/main-screen-layout"));

        RecyclerView tabs = laidOut(home.recyclerThird);
        assertEquals(2, tabs.getChildCount());
        assertEquals("生活服务", text(tabs.getChildAt(0)));
        assertEquals("陪我聊天", text(tabs.getChildAt(1)));

        assertEquals(View.VISIBLE, home.bannerPager.getVisibility());
        assertEquals(View.GONE, home.imageBack.getVisibility());
        assertEquals(2, ((LoopPagerAdapter) home.bannerPager.getViewPager().getAdapter()).getRealCount());

        assertEquals(1, laidOut(home.viewPager).getAdapter().getCount());
        RecyclerView guides = home.viewPager.getChildAt(0).findViewById(R.id.recycler_second);
        assertEquals(3, guides.getChildCount());
        assertEquals("查天气", text(guides.getChildAt(0)));
        guides.getChildAt(0).performClick();
        await(() -> answered("北京天气怎么样", "北京今天晴"));
        assertTrue(bubbles().toString(), answered("北京天气怎么样", "北京今天晴，15到25摄氏度"));

        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmalltalkActivity.class.getName(), next.getComponent().getClassName());
    }

    /** B8: a navigation asked for (here by the Bluetooth earphone's navigator) opens turn-by-turn navigation on the home map. */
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
    }

    private void type(String command) {
        home.searchEdit.setText(command);
        home.imageHint.performClick();
    }

    /**
     * H1, H2: an alarm and a reminder set by typed command are set on the device (alarm clock,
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
        // the home sets alarms through its own AlarmManager
        ShadowAlarmManager alarms = shadowOf(startHome().getSystemService(AlarmManager.class));

        type("明天7点30分的闹钟");
        await(() -> alarms.peekNextScheduledAlarm() != null);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        type("删除闹钟");
        await(() -> alarms.getScheduledAlarms().isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        type("明天15点提醒我开会");
        await(() -> calendar.getInsertStatements().stream().anyMatch(i -> i.getUri().equals(CalendarContract.Events.CONTENT_URI)));
        assertTrue(calendar.getInsertStatements().stream().anyMatch(i -> "明天15点提醒我开会".equals(i.getContentValues().getAsString(CalendarContract.Events.DESCRIPTION))));
        type("删除全部提醒");
        await(() -> !calendar.getDeleteStatements().isEmpty());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getDeleteStatements().get(0).getUri());
    }

    /**
     * B5: a new account's newbie guide reaches the server: the home loads the completed teach items,
     * the tapped intro marks voice wake-up learned, and the next start's gift shows the registration reward.
     */
    @Test
    public void newbieGuideReachesTheServer() {
        String phone = "13900000097"; // a new account: the guide starts at step 1
        TestLogin.login(phone);
        startHome();
        await(() -> server.requests().stream().anyMatch(q -> q.contains("teach-items/completed")));
        ((PlayAnimationBinding) home.introStub.getBinding()).animationView.performClick();
        await(() -> server.list(phone, "teachMarks").size() > 0);
        assertEquals("VOICE_WAKE", server.list(phone, "teachMarks").get(0).getAsJsonObject().get("item").getAsString());

        controller.pause().stop().destroy();
        startHome();
        await(() -> server.requests().stream().anyMatch(q -> q.contains("register-reward")));
        ((ViewTitleBarBinding) home.giftStub.getBinding()).contentView.giftButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvBeanNumber)).getText().toString());
    }
}
