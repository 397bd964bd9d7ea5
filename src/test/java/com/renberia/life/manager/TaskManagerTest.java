package com.renberia.life.manager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renberia.life.common.User;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;
import com.renberia.life.util.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** S18: a user action with no fresh listen list waits for the list, then is checked against the task centre. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    private static final String LISTEN = "api/v2/tasks/listen-actions";
    private StubServer server;
    private JsonElement listenBefore;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
        listenBefore = server.data().getAsJsonObject("cms").get(LISTEN);
        JsonObject listen = new JsonObject();
        JsonArray actions = new JsonArray();
        actions.add("SEARCH_WEATHER");
        listen.add("actions", actions);
        listen.addProperty("queryTime", DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        server.data().getAsJsonObject("cms").add(LISTEN, listen);
    }

    @After
    public void tearDown() {
        server.data().getAsJsonObject("cms").add(LISTEN, listenBefore);
        User.set(new UserEntity.DataBean());
    }

    @Test
    public void pendingActionIsCheckedOnceTheListArrives() {
        TestLogin.login("13900000018");
        TaskManager.getInstance().triggerAction(TaskManager.TaskAction.SEARCH_WEATHER);
        TestLogin.waitFor(() -> server.requests().contains("POST api/v1/tasks/check-and-get-progress"));

        assertTrue(server.requests().toString(), server.requests().contains("GET " + LISTEN));
        assertTrue(server.requests().contains("POST api/v1/tasks/check-and-get-progress"));
        assertNull(TaskManager.getInstance().getPendingAction());
    }
}
