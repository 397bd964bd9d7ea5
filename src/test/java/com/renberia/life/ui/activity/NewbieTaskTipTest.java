package com.renberia.life.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.renberia.life.R;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.binding.PlayAnimationBinding;
import com.renberia.life.binding.ViewTitleBarBinding;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.Screens;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.ui.activity.personage.TaskCenterActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new user's intro points at the voice button below its words; after it, the next start's gift bar
 * has 新手任务, which opens the profile centre with the 晓悟豆 tip and its 下一步.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewbieTaskTipTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void introThenNoviceTaskShowsTheBeanTip() {
        TestLogin.login("13900004851"); // a new account: the guide starts at step 1
        NewMainActivity first = Screens.home();
        HomeBindingBase home = (HomeBindingBase) first.getNavigationViewBind();
        TestLogin.waitFor(() -> home.introStub.getBinding() != null);
        PlayAnimationBinding intro = (PlayAnimationBinding) home.introStub.getBinding();
        TestLogin.waitFor(() -> Screens.withText(first.findViewById(R.id.recyclerSkill), "晓悟故事") != null);
        Screens.save(first.getWindow().getDecorView(), "intro");
        assertEquals("点击下方按钮和我说话吧", intro.captionText.getText().toString());
        // at a phone's size the words stand above the tap target, which stands on the voice button's place above 按下说话
        View decor = first.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View label = Screens.withText(decor, "按下说话");
        int[] target = new int[2];
        int[] voice = new int[2];
        intro.animationView.getLocationOnScreen(target);
        label.getLocationOnScreen(voice);
        assertTrue("the words are above the button", intro.captionText.getBottom() <= intro.animationView.getTop());
        // and clear of the skill folders' names (商务出行, 生活服务, 晓悟故事) just above the button
        int[] caption = new int[2];
        intro.captionText.getLocationOnScreen(caption);
        Rect words = new Rect(caption[0], caption[1], caption[0] + intro.captionText.getWidth(), caption[1] + intro.captionText.getHeight());
        for (String name : new String[]{"商务出行", "生活服务", "晓悟故事"}) {
            View folder = Screens.withText(first.findViewById(R.id.recyclerSkill), name);
            int[] at = new int[2];
            folder.getLocationOnScreen(at);
            assertTrue(name + " is covered by " + words, !Rect.intersects(words, new Rect(at[0], at[1], at[0] + folder.getWidth(), at[1] + folder.getHeight())));
        }
        int below = voice[1] - target[1] - intro.animationView.getHeight();
        assertTrue("the target is just above 按下说话: " + below, below >= 0 && below < 16
                && Math.abs(target[0] + intro.animationView.getWidth() / 2 - voice[0] - label.getWidth() / 2) < 8);
        Screens.tap(intro.animationView);
        first.finish();

        NewMainActivity next = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        HomeBindingBase again = (HomeBindingBase) next.getNavigationViewBind();
        TestLogin.waitFor(() -> again.giftStub.getBinding() != null);
        Screens.tap(((ViewTitleBarBinding) again.giftStub.getBinding()).getRoot(), "新手任务");
        UserCentreActivity centre = Screens.next(next, UserCentreActivity.class);
        View screen = centre.getWindow().getDecorView();
        TestLogin.waitFor(() -> screen.findViewById(R.id.tvTip) != null);
        Screens.save(screen, "bean-tip");
        View tip = screen.findViewById(R.id.tvTip);
        assertTrue(Screens.texts(tip), Screens.texts(tip).contains("1000个晓悟豆可以抵扣10元话费"));
        assertTrue("the tip is not shown", tip.isShown() && tip.getWidth() > 0 && tip.getHeight() > 0);
        assertTrue(screen.findViewById(R.id.tvTipNext).isShown());
        // 下一步 points at the task centre entry, whose tip opens the task centre
        Screens.tap(screen.findViewById(R.id.tvTipNext));
        TestLogin.waitFor(() -> Screens.texts(screen).contains("点击进入任务中心"));
        Screens.save(screen, "task-tip");
        // the tip is a hole in the mask over the task centre entry, which the user taps through it
        View hole = screen.findViewById(R.id.tvTip);
        View entry = ((UserCentreFragment) centre.getSupportFragmentManager().getFragments().get(0)).getViewBinding().sectionFrame12;
        int[] holeAt = new int[2];
        int[] entryAt = new int[2];
        hole.getLocationOnScreen(holeAt);
        entry.getLocationOnScreen(entryAt);
        assertEquals(entryAt[0] + "," + entryAt[1], holeAt[0] + "," + holeAt[1]);
        assertEquals(entry.getHeight(), hole.getHeight());
        hole.performClick();
        TaskCenterActivity tasks = Screens.next(centre, TaskCenterActivity.class);
        View taskScreen = tasks.getWindow().getDecorView();
        TestLogin.waitFor(() -> Screens.withText(taskScreen, "下一步") != null);
        Screens.save(taskScreen, "task-list-tip");
        Screens.tap(taskScreen, "下一步");
        Screens.save(taskScreen, "task-item-tip");
        Screens.tap(taskScreen.findViewById(R.id.tvTip));
        Screens.next(tasks, NewMainActivity.class); // the first daily task, 查一次天气, is asked on the home
    }
}
