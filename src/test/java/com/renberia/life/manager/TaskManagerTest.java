package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A user action with no fresh listen list waits for the list, then is checked against the user's tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    private static final String LISTEN = "api/v2/tasks/listen-actions";
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void tearDown() {
        User.set(new UserEntity.DataBean());
    }

    /**
     * An action with no listen list yet waits for the list, then is checked; once its task is done the list is
     * empty, and the same action again waits without reloading the list without end.
     */
    @Test
    public void pendingActionIsCheckedOnceTheListArrives() {
        TestLogin.login("13900000018");
        server.list("13900000018", "tasks").add(new JsonParser().parse("{id:'t1',type:'DAILY',action:'SEARCH_WEATHER',status:'IN_PROGRESS',remainTimes:1}"));
        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.SEARCH_WEATHER);
        // the second list answered and handled (its delivery runs in waitFor's last idle)
        TestLogin.waitFor(() -> listens() == 2 && answered());
        assertTrue(server.requests().toString(), server.requests().contains("POST api/v1/tasks/check-and-get-progress"));
        assertNull(TaskManager.getInstance().getPendingAction());

        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.SEARCH_WEATHER);
        TestLogin.waitFor(TaskManagerTest::answered);
        assertEquals(server.requests().toString(), 2, listens());
        assertEquals(TaskManager.TaskAction.SEARCH_WEATHER, TaskManager.getInstance().getPendingAction());
    }

    /** No request of the app is in flight: each has been answered and its answer handed to the main thread. */
    private static boolean answered() {
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    private long listens() {
        return server.requests().stream().filter(("GET " + LISTEN)::equals).count();
    }
}
