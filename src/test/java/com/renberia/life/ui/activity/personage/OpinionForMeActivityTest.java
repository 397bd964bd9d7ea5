package com.renberia.life.ui.activity.personage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.ProfileCentre;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.MineOpinionActivity;
import com.renberia.life.ui.activity.OpinionDetailsActivity;
import com.renberia.life.ui.activity.PostQuestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** I4: from the profile centre, feedback written with its type and problem is sent (feedback), listed under "my feedback" (FeedbackApi) and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class OpinionForMeActivityTest {
    private static final String PHONE = "13800001210";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        TestLogin.login(PHONE);
    }

    /** The list row (child of a RecyclerView) that shows the text, or null. */
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pick(String text) {
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View row = rowWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, row);
        Screens.tap(row);
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps submit and returns the text of the toast it shows. */
    private static String submitShows(OpinionForMeActivity activity) {
        Screens.tap(activity.getViewBind().submitButton);
        Toast toast = ShadowToast.getLatestToast();
        return toast.getView() != null ? texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sentFeedbackIsStoredAndListed() throws Exception {
        OpinionFeedbackActivity entry = ProfileCentre.tap(ProfileCentre.open().itemRow7.container);
        OpinionForMeActivity activity = ProfileCentre.tap(entry.getNavigationViewBind().badgeLayout);
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/feedback/type"));
        activity.getViewBind().contentEdit.setText("语音唤醒有时没反应");
        Screens.tap(activity.getViewBind().typeItem.container);
        pick("功能异常");
        Screens.tap(activity.getViewBind().problemItem.container);
        pick("语音识别不准");
        Screens.tap(activity.getViewBind().submitButton);
        TestLogin.waitFor(activity::isFinishing);

        assertEquals(1, server.list(PHONE, "feedback").size());
        JsonObject sent = server.list(PHONE, "feedback").get(0).getAsJsonObject();
        assertEquals("语音唤醒有时没反应", sent.get("words").getAsString());
        assertEquals("功能异常", sent.get("typeName").getAsString());
        assertEquals("语音识别不准", sent.get("concreteProblems").getAsString());
        assertTrue(activity.isFinishing());

        MineOpinionActivity mine = ProfileCentre.tap(activity.getViewBind().historyButton);
        RecyclerView list = mine.getNavigationViewBind().recyclerView;
        TestLogin.waitFor(() -> list.getAdapter().getItemCount() > 1 && rowWithText(list, "语音唤醒有时没反应") != null);
        assertEquals(2, list.getAdapter().getItemCount());
        OpinionDetailsActivity details = ProfileCentre.tap(rowWithText(list, "语音唤醒有时没反应"));
        assertEquals("语音唤醒有时没反应", details.getViewBind().tvWords.getText().toString());

        // 问题补充 opens the follow-up form for this feedback; back returns to the list, close leaves feedback altogether
        PostQuestionActivity more = ProfileCentre.tap(details.getViewBind().tvAddQuestion);
        assertEquals(sent.get("id").getAsString(), more.getIntent().getStringExtra("data"));
        Screens.tap(details.getViewBind().ivBack);
        assertTrue(details.isFinishing() && !mine.isFinishing());
        OpinionDetailsActivity again = Robolectric.buildActivity(OpinionDetailsActivity.class, details.getIntent()).setup().get();
        Screens.tap(again.getViewBind().ivClose);
        assertTrue(again.isFinishing() && mine.isFinishing());
    }

    /** The form's checks run in order (email, QQ, WeChat, type, problem); the first that fails is shown and nothing is sent. */
    @Test
    public void invalidFormShowsFirstFaultAndSendsNothing() {
        int sent = server.list(PHONE, "feedback").size();
        OpinionForMeActivity activity = Robolectric.buildActivity(OpinionForMeActivity.class).setup().get();
        TestLogin.waitFor(() -> server.requests().contains("GET api/v2/feedback/type"));
        activity.getViewBind().contentEdit.setText("地图打不开");
        activity.getViewBind().emailEdit.setText("a@b.c");
        activity.getViewBind().qqEdit.setText("1234");
        assertTrue(submitShows(activity).contains("邮箱填写错误"));
        activity.getViewBind().emailEdit.setText("me@example.com");
        assertTrue(submitShows(activity).contains("QQ填写错误"));
        activity.getViewBind().qqEdit.setText("12345");
        activity.getViewBind().wechatEdit.setText("wx123");
        assertTrue(submitShows(activity).contains("请输入正确的微信号"));
        activity.getViewBind().wechatEdit.setText("");
        assertTrue(submitShows(activity).contains("请选择问题类型"));
        Screens.tap(activity.getViewBind().typeItem.container);
        pick("订单问题");
        assertTrue(submitShows(activity).contains("请选择具体问题"));

        assertEquals(sent, server.list(PHONE, "feedback").size());
        assertTrue(!activity.isFinishing());
    }
}
