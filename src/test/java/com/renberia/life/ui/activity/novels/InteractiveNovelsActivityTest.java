package com.renberia.life.ui.activity.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.baselibrary.base.BaseActivity;


import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/**
 * From the home's novel tab the user opens the interactive novels, searches a work, opens its
 * detail, favourites it and comments on it; the stand-in keeps the favourite and the comment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InteractiveNovelsActivityTest {

    @Test
    public void searchOpenDetailFavouriteAndComment() {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000412";
        TestLogin.login(phone);
        // the ranking lists the stand-in's works
        InteractiveNovelsActivity novels = novels(Screens.home());
        assertTrue(Screens.texts(novels.getViewBind().getRoot()), Screens.texts(novels.getViewBind().getRoot()).contains("三体"));
        // each work's author stands under its own title, above the next work
        View ranking = Screens.laidOut(novels.getViewBind().getRoot());
        assertTrue(Screens.texts(ranking), Screens.above(Screens.withText(ranking, "三体"), Screens.withText(ranking, "刘慈欣"))
                && Screens.above(Screens.withText(ranking, "刘慈欣"), Screens.withText(ranking, "西游记")));
        Screens.save(novels.getViewBind().getRoot(), "novels");

        Screens.tap(novels.getViewBind().imageEnd);
        SearchWorksActivity search = Screens.next(novels, SearchWorksActivity.class);
        search.getViewBind().messageInput.setText("三体");
        Screens.tap(search.getViewBind().getRoot(), "搜索");
        View list = search.getViewBind().messageList;
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(list), "三体") != null);
        Screens.save(search.getViewBind().getRoot(), "novels-search");
        // the 搜索 button stays by the input, above the results it lists
        assertTrue(search.getViewBind().emptyText.getBottom() <= list.getTop());
        Screens.tap(list, "三体");

        WorkInfoActivity detail = Screens.next(search, WorkInfoActivity.class);
        TestLogin.waitFor(() -> "三体".equals(detail.getViewBind().textWorkName.getText().toString()));
        assertEquals("刘慈欣", detail.getViewBind().textAuthor.getText().toString());
        Screens.tap(detail.getViewBind().imageCollect);
        TestLogin.waitFor(() -> server.list(phone, "worksFav").size() > 0);
        assertEquals(1, server.list(phone, "worksFav").size());
        assertEquals("三体", server.list(phone, "worksFav").get(0).getAsJsonObject().get("workName").getAsString());

        // no empty comment is sent; a written one is kept by the stand-in, counted and listed with the writer and time
        TestLogin.waitFor(() -> detail.getViewBind().textCommentTitle.getText().toString().endsWith("(0)"));
        Screens.tap(detail.getViewBind().textSend);
        detail.getViewBind().editComment.setText("好看");
        Screens.tap(detail.getViewBind().textSend);
        TestLogin.waitFor(() -> detail.getViewBind().textCommentTitle.getText().toString().endsWith("(1)"));
        assertTrue(detail.getViewBind().textCommentTitle.getText().toString().endsWith("(1)"));
        assertEquals("", detail.getViewBind().editComment.getText().toString());
        assertEquals(1, Collections.frequency(server.requests(), "POST api/jiaoyou/v1/work/comments"));
        assertEquals("好看", server.list("all", "comments/三体").get(0).getAsJsonObject().get("content").getAsString());
        String time = new java.text.SimpleDateFormat("M/dd", java.util.Locale.CHINA).format(new java.util.Date());
        View comments = detail.getViewBind().recyclerComment;
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(comments)).contains("用户0412  " + time));
        assertTrue(Screens.texts(comments), Screens.texts(comments).contains("用户0412  " + time));
        // the list's header draws no stray input nor blank rows above the comments
        assertEquals(0, ((ViewGroup) comments).getChildAt(0).getHeight());
        Screens.save(detail.getViewBind().getRoot(), "novels-detail");
    }

    /** The interactive novels screen, opened from the home's novel tab, its ranking shown. */
    private static InteractiveNovelsActivity novels(NewMainActivity home) {
        BaseActivity.getActivities().removeIf(a -> a != home); // no screen of an earlier test stays open
        HomeBindingBase bind = (HomeBindingBase) home.getNavigationViewBind();
        TestLogin.waitFor(() -> bind.recyclerThird.getAdapter() != null && bind.recyclerThird.getAdapter().getItemCount() == 3);
        Screens.tap(Screens.laidOut(bind.recyclerThird), "互动小说");
        InteractiveNovelsActivity novels = Screens.next(home, InteractiveNovelsActivity.class);
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(novels.getViewBind().getRoot())).contains("三体"));
        return novels;
    }

    /**
     * The ranking's 筛选 offers the labels and its rows open the work; sorted by 最新 it drops the heat; the 我的收藏 tab lists the user's favourites (none yet); the
     * 我的记忆 tab lists the works played, and one opened there is shared (the WeChat stand-in: no WeChat app
     * here, the user is told) and offers to go on playing: the tap asks the assistant on the home, which
     * answers with the work's story.
     */
    @Test
    public void sortTabsShareAndPlayAsksTheAssistant() throws Exception {
        StubServer server = AppTestSupport.setUp();
        String phone = "13800000414";
        TestLogin.login(phone);
        NewMainActivity home = Screens.home();
        InteractiveNovelsActivity novels = novels(home);
        View root = novels.getViewBind().getRoot();
        // the loaded ranking's 筛选 offers the stand-in's labels, and its rows open the work
        Screens.tap(root, "筛选");
        View filter = shadowOf(novels.getApplication()).getLatestPopupWindow().getContentView();
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(filter)).contains("科幻"));
        assertTrue(Screens.texts(filter), Screens.texts(filter).contains("类型\n") && Screens.texts(filter).contains("科幻\n"));
        Screens.save(filter, "novels-filter");
        Screens.tap(filter, "确定");
        Screens.tap(root, "三体");
        WorkInfoActivity ranked = Screens.next(novels, WorkInfoActivity.class);
        TestLogin.waitFor(() -> "三体".equals(ranked.getViewBind().textWorkName.getText().toString()));
        assertEquals("三体", ranked.getViewBind().textWorkName.getText().toString());
        Screens.back(ranked);
        // 筛选 → 古典 → 确定 ranks only the works of that label
        Screens.tap(root, "筛选");
        Screens.tap(Screens.laidOut(filter), "古典");
        Screens.tap(filter, "确定");
        TestLogin.waitFor(() -> !Screens.texts(Screens.laidOut(root)).contains("三体") && Screens.texts(root).contains("西游记"));
        assertTrue(Screens.texts(root), Screens.texts(root).contains("西游记") && !Screens.texts(root).contains("三体"));
        Screens.tap(root, "最新");
        TestLogin.waitFor(() -> !Screens.texts(Screens.laidOut(root)).contains("980") && Screens.texts(root).contains("三体"));
        assertFalse(Screens.texts(root), Screens.texts(root).contains("980"));
        assertTrue(Screens.texts(root), Screens.texts(root).contains("三体"));

        Screens.tap(Screens.withText(root, "我的收藏"));
        // a new account has no favourites yet
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(root)).contains("暂无作品"));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.endsWith("api/jiaoyou/v1/works/fav")));
        Screens.save(root, "novels-favourites");

        Screens.tap(Screens.withText(root, "我的记忆"));
        TestLogin.waitFor(() -> server.requests().stream().anyMatch(r -> r.endsWith("api/jiaoyou/v1/works/stored"))
                && Screens.texts(Screens.laidOut(root)).contains("平凡的世界"));
        Screens.save(root, "novels-played");
        TestLogin.waitOut(Duration.ofSeconds(1)); // the screen starts a work's page at most once a second
        Screens.tap(root, "三体-刘慈欣");
        WorkInfoActivity detail = Screens.next(novels, WorkInfoActivity.class);
        TestLogin.waitFor(() -> "三体".equals(detail.getViewBind().textWorkName.getText().toString()));
        Screens.save(detail.getViewBind().getRoot(), "novels-detail-played");
        Screens.tap(detail.getViewBind().imageShare);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.save(sheet, "novels-share");
        Screens.tap(sheet, "微信好友");
        Toast toast = ShadowToast.getLatestToast();
        String told = toast.getView() != null ? Screens.texts(toast.getView()) : ShadowToast.getTextOfLatestToast();
        assertTrue(told, told.contains("您还未安装微信客户端"));
        Screens.tap(detail.getViewBind().textPlay);
        Intent ask = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), ask.getComponent().getClassName());
        // the home is singleTask: Android brings the running home forward (closing the screens above it) and hands it
        // the message as a new intent, as this call does, instead of starting a second home
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(ask.getComponent(), 0).launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, ask);
        TestLogin.waitFor(() -> Screens.texts(Screens.laidOut(home.getWindow().getDecorView())).contains("这里是红岸基地，你终于来了。"));
        assertTrue(Screens.texts(home.getWindow().getDecorView()).contains("这里是红岸基地，你终于来了。"));
    }
}
