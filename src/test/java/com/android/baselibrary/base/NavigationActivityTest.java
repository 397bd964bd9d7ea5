package com.android.baselibrary.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.baselibrary.R;
import com.android.baselibrary.databinding.ActivityBaseBinding;
import com.android.baselibrary.databinding.FragmentBaseBinding;
import com.android.baselibrary.ui.view.LoadingLayout;
import com.android.baselibrary.ui.view.NavigationBar;
import com.dravavio.comm.Global;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import stubserver.StubServer;

/** A NavigationActivity screen opens with its nav bar title and loading layout; a BaseFragment shows inside a BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void screenOpensWithNavigationTitleAndLoadingEmptyLayout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.URL, server.baseUrl() + "static/protocolManage.html?title=2")
                .putExtra(WebActivity.TITLE, "隐私政策");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        NavigationBar bar = activity.getNavigationBar();
        ActivityBaseBinding base = (ActivityBaseBinding) activity.getViewBind();
        assertSame(base.headerContainer, bar.getParent());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("隐私政策", bar.mNavigationBinding.tvNavTitle.getText().toString());

        LoadingLayout loading = activity.getLoadingLayout();
        assertSame(base.contentContainer, loading.getParent());
        View content = activity.getNavigationViewBind() != null
                ? activity.getNavigationViewBind().getRoot() : loading.getChildAt(0);
        assertSame(loading, content.getParent());
        assertEquals(View.VISIBLE, content.getVisibility());

        loading.refreshUI(LoadingLayout.LoadedResult.EMPTY);
        assertEquals(View.INVISIBLE, content.getVisibility());
        View empty = loading.getChildAt(loading.getChildCount() - 1);
        assertTrue(empty != content && empty.getVisibility() == View.VISIBLE);

        loading.refreshUI(LoadingLayout.LoadedResult.DISPLAY);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void onlyScreenRecreatedKeepsTheProcess() {
        BaseActivity.getActivities().clear(); // no screen of an earlier test stays open
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.URL, server.baseUrl() + "static/protocolManage.html?title=2");
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();

        controller.recreate();

        assertFalse(ShadowProcess.wasKilled(Global.getMainThreadId()));
        assertEquals(Arrays.asList(controller.get()), BaseActivity.getActivities());
        assertFalse(controller.get().isFinishing());
    }

    /** A minimal screen fragment on the library's own fragment_base layout. */
    public static class SampleFragment extends BaseFragment<FragmentBaseBinding> {
        final List<String> calls = new ArrayList<>();
        @Override public void init() { calls.add("init"); }
        @Override public int initLayout() { return R.layout.fragment_base; }
        @Override public void initView(FragmentBaseBinding binding) { calls.add("initView"); }
        @Override public void displayView(FragmentBaseBinding binding) { calls.add("displayView"); }
        @Override public void initData() { calls.add("initData"); }
    }

    @Test
    public void fragmentIsShownInsideItsActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.URL, server.baseUrl() + "static/protocolManage.html?title=2");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ViewGroup container = ((ActivityBaseBinding) activity.getViewBind()).contentContainer;
        SampleFragment fragment = new SampleFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.isAdded());
        assertSame(activity, fragment.mActivity);
        assertSame(fragment.getLoadingLayout(), fragment.getView());
        assertSame(container, fragment.getView().getParent());
        assertEquals(View.VISIBLE, fragment.getView().getVisibility());
        assertEquals(Arrays.asList("init", "initView", "displayView", "initData"), fragment.calls);
    }
}
