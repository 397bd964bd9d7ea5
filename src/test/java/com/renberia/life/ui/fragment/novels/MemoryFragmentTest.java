package com.renberia.life.ui.fragment.novels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;

import com.renberia.life.entity.novels.WorksEntity;
import com.renberia.life.presenter.WorksPresenter;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.view.WorksListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The "played" tab of the interactive novels screen lists the user's works from works_stored,
 * as MemoryFragment.initData asks for them (the tab's view is played by the test).
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryFragmentTest {

    private StubServer server;
    private List<WorksEntity> shown;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void listsTheUsersWorks() {
        TestLogin.login("13800000012");
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new WorksPresenter(new WorksListView() {
            @Override public void showWorksList(List<WorksEntity> works) { shown = works; }
            @Override public Context getContext() { return host; }
        }).load(null);
        TestLogin.waitFor(() -> shown != null);
        assertNotNull("works shown", shown);
        assertEquals(server.data().getAsJsonArray("works").size(), shown.size());
        assertEquals("三体", shown.get(0).getWorkName());
    }
}
