package com.renberia.life.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A story the home offers plays all its bot lines in turn (a bot not downloaded: text lines). */
@RunWith(RobolectricTestRunner.class)
public class StoryBotTest {

    @Test
    public void storyFromTheHomePlaysAllItsBotLinesInTurn() {
        AppTestSupport.setUp();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(300, 0)); // each spoken line a short clip
        TestLogin.login("13900000491");
        View home = Screens.home().getNavigationViewBind().getRoot();
        RecyclerView folders = home.findViewById(R.id.recyclerSkill);
        TestLogin.waitFor(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 3);
        Screens.tap(Screens.laidOut(folders), "晓悟故事");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog works = ShadowDialog.getLatestDialog();
        Screens.tap(Screens.laidOut((View) works.findViewById(R.id.recyclerView)), "三体");

        // the lines of 三体 in data.json: each comes once the one before has been spoken
        String[] lines = {"这里是红岸基地，你终于来了。", "我眼前的倒计时，到底是谁在操纵？", "要跟着汪淼走进三体游戏吗？"};
        for (String line : lines) {
            TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home), line) != null);
            assertNotNull(Screens.texts(home), Screens.withText(home, line));
        }
        String shown = Screens.texts(home); // the chat panel lists them in order
        assertTrue(shown, shown.lastIndexOf(lines[0]) < shown.lastIndexOf(lines[1]) && shown.lastIndexOf(lines[1]) < shown.lastIndexOf(lines[2]));
    }
}
