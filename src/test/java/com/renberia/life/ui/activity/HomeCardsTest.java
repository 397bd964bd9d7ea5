package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.common.DataStore;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Issue 21: home cards and dialogs whose layouts were empty, reached from the home as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCardsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestSupport.setUp();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static View ask(NewMainActivity home, String text, MsgEntity.ItemType type) {
        home.getNavigationViewBind().searchEdit.setText(text);
        home.getNavigationViewBind().imageHint.performClick();
        return Screens.card(home, type.value);
    }

    /** The weather answer's card (card_recycler4 in the pager) shows the city's day below the card header. */
    @Test
    public void weatherCardShowsTheDay() {
        TestLogin.login("13900000321");
        NewMainActivity home = Screens.home();
        ask(home, "明天北京到上海的机票", MsgEntity.ItemType.TICKET_FLIGHT); // a rich answer opens the chat panel
        View card = ask(home, "上海天气怎么样", MsgEntity.ItemType.WEATHER);
        Screens.save(card, "card-weather");
        assertNotNull(Screens.texts(card), Screens.withText(card, "18°/26°"));
        assertTrue(Screens.withText(card, "18°/26°").getHeight() > 0);
        assertNotNull(Screens.withText(card, "多云"));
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

    /**
     * B4: a skill folder on the home opens its skills, a tapped skill asks its first guide in the
     * chat; the stories folder opens the works, a tapped work is asked to be played.
     */
    @Test
    public void skillFolderOpensItsSkillsAndAsksTheTappedOne() {
        TestLogin.login("13900000613");
        HomeBindingBase home = Screens.home().getNavigationViewBind();
        RecyclerView folders = home.getRoot().findViewById(R.id.recyclerSkill);
        TestLogin.waitFor(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 3);
        Screens.save(home.getRoot(), "home-skill-folders");
        Screens.tap(Screens.laidOut(folders), "生活服务");
        Dialog skills = ShadowDialog.getLatestDialog();
        Screens.save(skills.getWindow().getDecorView(), "dialog-skills");
        Screens.tap(Screens.laidOut((View) skills.findViewById(R.id.recyclerView)), "美食推荐");
        assertFalse(skills.isShowing());
        String asked = "我听到您说：“附近有什么好吃的”。我可以帮您查机票、火车票、酒店和天气。";
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.getRoot()), asked) != null);
        assertNotNull(Screens.texts(home.getRoot()), Screens.withText(home.getRoot(), asked));

        Screens.tap(Screens.laidOut(folders), "晓悟故事");
        TestLogin.waitFor(() -> ShadowDialog.getLatestDialog() != skills);
        Dialog works = ShadowDialog.getLatestDialog();
        Screens.save(works.getWindow().getDecorView(), "dialog-works");
        Screens.tap(Screens.laidOut((View) works.findViewById(R.id.recyclerView)), "三体");
        String answer = "我听到您说：“我要玩三体”。我可以帮您查机票、火车票、酒店和天气。";
        TestLogin.waitFor(() -> Screens.withText(Screens.laidOut(home.getRoot()), answer) != null);
        assertNotNull(Screens.texts(home.getRoot()), Screens.withText(home.getRoot(), answer));
    }

    /** A chat bubble on the home, tapped, shows its text in the tip dialog (dialog_tip); a tap on the dialog closes it. */
    @Test
    public void tappedBubbleShowsItsTextInTheTipDialog() {
        TestLogin.login("13900000614");
        HomeBindingBase home = Screens.home().getNavigationViewBind();
        home.searchEdit.setText("上海天气怎么样");
        home.imageHint.performClick();
        for (int i = 0; i < 4 && Screens.laidOut(home.recyclerFirst).getChildCount() == 0; i++) {
            TestLogin.waitFor(() -> Screens.laidOut(home.recyclerFirst).getChildCount() > 0);
        }
        TextView bubble = home.recyclerFirst.getChildAt(0).findViewById(R.id.chat_tv);
        assertTrue(bubble.getText().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user reads before the tap
        Screens.tap(bubble);
        Dialog tip = ShadowDialog.getLatestDialog();
        Screens.save(tip.getWindow().getDecorView(), "dialog-tip");
        assertEquals(bubble.getText().toString(), ((TextView) tip.findViewById(R.id.tip_dialog_message)).getText().toString());
        Screens.tap(tip.findViewById(R.id.tip_dialog_message));
        assertFalse(tip.isShowing());
    }
}
