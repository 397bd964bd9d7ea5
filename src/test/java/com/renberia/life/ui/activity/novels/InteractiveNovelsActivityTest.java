package com.renberia.life.ui.activity.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import com.renberia.life.ui.activity.hotel.HotelListActivityTest;

import stubserver.StubServer;

/**
 * E4: from the interactive novels screen the user searches a work, opens its detail and
 * favourites it; the stand-in keeps the favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractiveNovelsActivityTest {

    private static final String PHONE = "13800000412";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list row showing this text, or null. */
    private static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void searchOpenDetailAndFavourite() {
        TestLogin.login(PHONE);
        InteractiveNovelsActivity novels = Robolectric.buildActivity(InteractiveNovelsActivity.class).setup().get();
        novels.getViewBind().imageEnd.performClick();
        Intent toSearch = shadowOf(novels).getNextStartedActivity();
        assertEquals(SearchWorksActivity.class.getName(), toSearch.getComponent().getClassName());

        SearchWorksActivity search = Robolectric.buildActivity(SearchWorksActivity.class, toSearch).setup().get();
        search.getViewBind().messageInput.setText("三体");
        search.getViewBind().emptyText.performClick();
        final ViewGroup list = search.getViewBind().messageList;
        TestLogin.waitFor(() -> rowWithText(list, "三体") != null);
        View row = rowWithText(list, "三体");
        assertNotNull("search result shown", row);
        row.performClick();
        Intent toDetail = shadowOf(search).getNextStartedActivity();
        assertEquals(WorkInfoActivity.class.getName(), toDetail.getComponent().getClassName());

        final WorkInfoActivity detail = Robolectric.buildActivity(WorkInfoActivity.class, toDetail).setup().get();
        TestLogin.waitFor(() -> "三体".equals(detail.getViewBind().textWorkName.getText().toString()));
        assertEquals("刘慈欣", detail.getViewBind().textAuthor.getText().toString());
        detail.getViewBind().imageCollect.performClick();
        TestLogin.waitFor(() -> server.list(PHONE, "worksFav").size() > 0);
        assertEquals(1, server.list(PHONE, "worksFav").size());
        assertEquals("三体", server.list(PHONE, "worksFav").get(0).getAsJsonObject().get("workName").getAsString());
    }

    /** The detail screen sends no empty comment; a written one is kept by the stand-in and counted. */
    @Test
    public void commentOnAWork() {
        TestLogin.login("13800000413");
        WorksEntity work = new WorksEntity();
        work.setWorkName("西游记");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkInfoActivity.class).putExtra("data", work);
        ActivityController<WorkInfoActivity> screen = Robolectric.buildActivity(WorkInfoActivity.class, intent).setup();
        final WorkInfoActivity detail = screen.get();
        TestLogin.waitFor(() -> detail.getViewBind().textCommentTitle.getText().toString().endsWith("(0)"));

        detail.getViewBind().textSend.performClick();
        detail.getViewBind().editComment.setText("好看");
        detail.getViewBind().textSend.performClick();
        TestLogin.waitFor(() -> detail.getViewBind().textCommentTitle.getText().toString().endsWith("(1)"));
        assertTrue(detail.getViewBind().textCommentTitle.getText().toString().endsWith("(1)"));
        assertEquals("", detail.getViewBind().editComment.getText().toString());
        assertEquals(1, Collections.frequency(server.requests(), "POST api/jiaoyou/v1/work/comments"));
        assertEquals("好看", server.list("all", "comments/西游记").get(0).getAsJsonObject().get("content").getAsString());
        // the list shows the stand-in's comment with the writer's nickname and time
        ViewGroup comments = detail.getViewBind().recyclerComment;
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        comments.layout(0, 0, 1080, comments.getMeasuredHeight());
        String time = new java.text.SimpleDateFormat("M/dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertTrue(HotelListActivityTest.texts(comments).toString(), HotelListActivityTest.texts(comments).stream().anyMatch(t -> t.startsWith("用户0413  " + time)));
        // a live detail screen would stop the other test's launch of one
        screen.destroy();
    }
}
