package com.renberia.life.ui.activity.smalltalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.AppInitializer;
import com.renberia.life.R;
import com.renberia.life.binding.ImageRecyclerBinding;
import com.renberia.life.common.User;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.presenter.AIChatPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The small talk screen lists the backend's topics, a page of three talks at a time; picking one closes it and sends the text to the chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmalltalkActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        // the user agreed on the first start: LaunchActivity then sets the SDKs up
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        User.set(new UserEntity.DataBean());
    }

    /** Lays the screen out at a phone's size, so the topic rows and their talks exist as views. */
    private static RecyclerView topics(SmalltalkActivity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ImageRecyclerBinding binding = activity.getNavigationViewBind();
        return binding.recyclerView;
    }

    @Test
    public void pickingATopicSendsItToTheChat() {
        TestLogin.login("13900000092");
        Robolectric.setupService(AIChatService.class);
        SmalltalkActivity activity = Robolectric.buildActivity(SmalltalkActivity.class).setup().get();
        TestLogin.waitFor(() -> topics(activity).getChildCount() == 2);

        View row = topics(activity).getChildAt(0);
        assertEquals("聊聊生活", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        RecyclerView talks = row.findViewById(R.id.talk_rv);
        assertEquals(3, talks.getChildCount()); // four talks, three to a page
        assertEquals("推荐一部电影", ((TextView) talks.getChildAt(1).findViewById(R.id.text_tv)).getText().toString());
        // the refill button turns the page: the fourth talk
        Screens.tap(row.findViewById(R.id.image_refill));
        topics(activity);
        assertEquals(1, talks.getChildCount());
        View talk = talks.getChildAt(0);
        assertEquals("怎样睡个好觉", ((TextView) talk.findViewById(R.id.text_tv)).getText().toString());

        Screens.tap(talk);
        assertTrue(activity.isFinishing());
        TestLogin.waitFor(() -> server.requests().contains("POST api/chat"));
        TestLogin.waitFor(() -> AIChatPresenter.canSend); // the answer has come: the next question may go
        assertTrue(server.requests().toString(), server.requests().contains("GET api/talk"));
        assertTrue(server.requests().toString(), server.requests().contains("POST api/chat"));
        assertEquals("怎样睡个好觉", MsgDao.getInstance().getUserMessages().get(0).getMsg());
    }

    @Test
    public void closeButtonLeavesWithoutSending() {
        TestLogin.login("13900000093");
        SmalltalkActivity activity = Robolectric.buildActivity(SmalltalkActivity.class).setup().get();
        TestLogin.waitFor(() -> topics(activity).getChildCount() == 2);
        Screens.tap(activity.getNavigationViewBind().imageView);
        assertTrue(activity.isFinishing());
        assertEquals(0, MsgDao.getInstance().getUserMessages().size());
    }

    /** From the home's 陪我聊天 tab: the topics screen opens, a talk of the second topic is asked and answered on the home. */
    @Test
    public void chatTabOpensTopicsAndTheSecondTopicsTalkIsAnswered() {
        TestLogin.login("13900001401");
        BaseActivity.getActivities().removeIf(BaseActivity::isFinishing); // the system destroyed the screens earlier tests closed
        NewMainActivity home = Screens.home();
        HomeBindingBase bar = home.getNavigationViewBind();
        TestLogin.waitFor(() -> bar.recyclerThird.getAdapter() != null && bar.recyclerThird.getAdapter().getItemCount() == 3);
        Screens.tap(Screens.laidOut(bar.recyclerThird), "陪我聊天");
        SmalltalkActivity activity = Screens.next(home, SmalltalkActivity.class);
        TestLogin.waitFor(() -> topics(activity).getChildCount() == 2);
        View screen = activity.getWindow().getDecorView();
        Screens.save(screen, "smalltalk");
        View second = topics(activity).getChildAt(1);
        assertEquals("讲个故事", ((TextView) second.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.image_refill).getVisibility()); // two talks: one page

        Screens.tap(second, "讲个睡前故事");
        assertTrue(activity.isFinishing());
        String answer = "我听到您说：“讲个睡前故事”。我可以帮您查机票、火车票、酒店和天气。";
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(bar.getRoot()), answer) != null);
        assertTrue(server.requests() + Screens.texts(bar.getRoot()), Screens.withText(bar.getRoot(), answer) != null);
    }
}
