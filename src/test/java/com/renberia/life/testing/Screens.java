package com.renberia.life.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.utils.SPUtils;
import com.renberia.life.AppInitializer;
import com.renberia.life.R;
import com.renberia.life.adapter.ChatMessageAdapter;
import com.renberia.life.binding.HomeBindingBase;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.NewMainActivity;
import com.renberia.life.ui.activity.UserCentreActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.ui.fragment.UserCentreFragment;
import com.renberia.life.view.awaken.frameanimation.FrameAnimation;
import com.renberia.life.view.awaken.frameanimation.PlayAnimationView;
import com.zaltatro.opensdk.miniPlayer.PlayerBackServices;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Walking from screen to screen as a user does: tap, open the screen the tap started, find a text. */
public final class Screens {

    private static final Map<Activity, ActivityController<?>> OPEN = new HashMap<>();

    private Screens() {
    }

    /** The home as a user who agreed at the first start has it, with the chat service it binds. */
    public static NewMainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.put("PREFERENCES_KEY_POSITIVE_AGREEMENT", true);
        AppInitializer.init2(app);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        bind(app, AIChatService.class, Robolectric.setupService(AIChatService.class).onBind(null));
        bind(app, PlayerBackServices.class, Robolectric.setupService(PlayerBackServices.class).onBind(null));
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    static void bind(Application app, Class<?> service, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }

    /**
     * Types a question on the home and sends it, as a user does: the input shows at the start and while the
     * assistant listens, so when it is hidden (after a question) the chat panel is closed with back and the voice
     * ball tapped (a returning user's: a new account's ball shows after its intro).
     */
    public static void ask(NewMainActivity home, String text) {
        HomeBindingBase bar = home.getNavigationViewBind();
        for (int i = 0; i < 2 && !bar.imageHint.isShown(); i++) {
            if (home.isChatShow()) {
                home.onBackPressed();
            }
            // a moment passes before the tap, as a user's does (the ball drops a tap within 500 ms of the last);
            // tapped while listening, the ball stops, and a second tap listens again
            TestLogin.waitOut(Duration.ofSeconds(1));
            tap(bar.singleAnimation);
        }
        bar.searchEdit.setText(text);
        tap(bar.imageHint);
    }

    /** The last card of the given type in the home's chat panel, waiting (TestLogin.waitFor) for it to show. */
    public static View card(NewMainActivity home, int type) {
        View[] found = new View[1];
        TestLogin.waitFor(() -> (found[0] = lastCard(home, type)) != null);
        assertNotNull("no card of type " + type, found[0]);
        openChat(home);
        return lastCard(home, type);
    }

    /** Opens the home's chat panel with 对话 when it isn't showing (an answer that opens no panel leaves its card there). */
    public static void openChat(NewMainActivity home) {
        if (!home.isChatShow()) {
            TestLogin.waitOut(Duration.ofSeconds(1)); // 对话 drops a tap within 500 ms of the last
            tap(home.getNavigationViewBind().imageAction);
        }
    }

    private static View lastCard(NewMainActivity home, int type) {
        Fragment panel = home.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        RecyclerView list = panel == null || panel.getView() == null ? null : cardList(panel.getView());
        if (list == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            if (position >= 0 && list.getAdapter().getItemViewType(position) == type) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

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

    /** Taps the view (a touch goes to the nearest view that takes clicks) and lets the main thread run what the tap posted. */
    public static void tap(View view) {
        assertNotNull(view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertSeen(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the {@code type} screen that {@code from} started (passing over other intents it sent), waiting
     * (TestLogin.waitFor) for the start: a tap may start it only after a server's answer.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // screens that finished are gone, as the system destroys them
        OPEN.entrySet().removeIf(e -> e.getKey().isFinishing() && e.getValue().pause().stop().destroy() != null);
        Intent[] intent = new Intent[1];
        TestLogin.waitFor(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    intent[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no " + type.getSimpleName() + " started from " + from.getClass().getSimpleName(), intent[0]);
        ActivityController<T> screen = Robolectric.buildActivity(type, intent[0]).setup();
        OPEN.put(screen.get(), screen);
        return screen.get();
    }

    /** Leaves the screen with the back key, and lets a few seconds pass as a user does before the next tap. */
    public static void back(Activity screen) {
        screen.onBackPressed();
        ActivityController<?> controller = OPEN.remove(screen);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The first view under {@code view} showing exactly {@code text}, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the view out at a phone's size (1080 wide) so lists make their rows. */
    public static <V extends View> V laidOut(V view) {
        forceLayout(view);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /**
     * Marks every view under {@code view} to measure again: the window lays the screen out at its own size in
     * between, and a list whose new rows waited for that layout would otherwise keep its old rows here.
     */
    private static void forceLayout(View view) {
        view.forceLayout();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The screen the last tap on {@code from} started, opened as the app would. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The profile centre, then its wallet entry (no screen of an earlier test stays open). */
    public static WalletActivity walletFromProfile() {
        BaseActivity.getActivities().clear();
        UserCentreActivity centre = Robolectric.buildActivity(UserCentreActivity.class).setup().get();
        tap(((UserCentreFragment) centre.getSupportFragmentManager().getFragments().get(0)).getViewBinding().footerRow);
        return open(centre, WalletActivity.class);
    }

    /** Whether {@code upper} ends on the screen at or above where {@code lower} starts. */
    public static boolean above(View upper, View lower) {
        int[] upperAt = new int[2];
        int[] lowerAt = new int[2];
        upper.getLocationOnScreen(upperAt);
        lower.getLocationOnScreen(lowerAt);
        return upperAt[1] + upper.getHeight() <= lowerAt[1];
    }

    /** The visible texts of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the visible view that shows exactly {@code text}; as a touch, it reaches the nearest view that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" in\n" + texts(root), view);
        while (!view.hasOnClickListeners() && view != root && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list (e.g. a dialog's items): the touch picks the row
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                assertSeen(view);
                int at = list.getPositionForView(view);
                list.performItemClick(view, at, list.getItemIdAtPosition(at));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = (View) view.getParent();
        }
        assertSeen(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user taps only what is shown on a phone's screen: the view and its parents visible, with a size
     * (laid out at 1080×1920 when the current layout gave it none) and words or an image on it.
     */
    private static void assertSeen(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            View root = view.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows no words or image", showsSomething(view));
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0 || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
                return true;
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) {
            return true;
        }
        if (view instanceof PlayAnimationView) {
            // the voice ball draws only the frame animations registered with it
            return playing((PlayAnimationView) view);
        }
        if (!(view instanceof ViewGroup)) {
            // a view of the app's own that draws itself
            return !(view instanceof TextView || view instanceof ImageView) && !view.getClass().getName().startsWith("android.");
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean playing(PlayAnimationView ball) {
        try {
            Field animations = PlayAnimationView.class.getDeclaredField("animations");
            animations.setAccessible(true);
            for (Object animation : (List<?>) animations.get(ball)) {
                if (((FrameAnimation) animation).isRunning() && ((FrameAnimation) animation).isVisible()) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Saves the view as target/screens/{@code name}.png (tests run with native graphics draw it). */
    public static void save(View view, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(view);
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
