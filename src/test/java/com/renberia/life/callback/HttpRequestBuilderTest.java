package com.renberia.life.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renberia.life.api2.UserInfoRequest;
import com.renberia.life.api2.WalletPasswordRequest;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Error paths: however a request fails, the presenter hears it through onError with a code it
 * can act on: the HTTP status, -400 when no answer came, or the backend's retcode.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestBuilderTest {

    /** A presenter that records the answers and codes it is given. */
    private static class Recorder extends BasePresenter<String> {
        final List<Integer> errors = new ArrayList<Integer>();
        final List<String> answers = new ArrayList<String>();

        @Override
        public void onSuccess(String s, boolean isLoadMore) {
            answers.add(s);
        }

        @Override
        public void onError(int retcode) {
            errors.add(retcode);
        }
    }

    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void logOutOfThisProcess() {
        com.renberia.life.common.User.set(new com.renberia.life.entity.UserEntity.DataBean());
    }

    @Test
    public void failuresReachThePresenterAsCodes() throws Exception {
        // A guest has no token, so the user-info request goes out without Authorization.
        Recorder guest = new Recorder();
        new UserInfoRequest().loadData(null, null, guest);
        TestLogin.waitFor(() -> !guest.errors.isEmpty());
        assertEquals(401, (int) guest.errors.get(0));

        Recorder unknown = new Recorder();
        HttpRequestBuilder.newRequest().get2(UrlConst.SERVER + "api/v2/no-such-endpoint").start(unknown);
        TestLogin.waitFor(() -> !unknown.errors.isEmpty());
        assertEquals(404, (int) unknown.errors.get(0));

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Recorder unreachable = new Recorder();
        HttpRequestBuilder.newRequest().get2("http://127.0.0.1:" + closedPort + "/api/v2/user/info").start(unreachable);
        TestLogin.waitFor(() -> !unreachable.errors.isEmpty());
        assertEquals(-400, (int) unreachable.errors.get(0));

        // A logged-in user sets an empty wallet password: the backend answers retcode 50002.
        TestLogin.login("13900000031");
        Recorder rejected = new Recorder();
        new WalletPasswordRequest().loadData(null, new JsonHttpParams(), rejected);
        TestLogin.waitFor(() -> !rejected.errors.isEmpty());
        assertEquals(50002, (int) rejected.errors.get(0));
    }

    /** A signed request made while the access token has expired goes out only after the token is refreshed. */
    @Test
    public void expiredTokenRequestWaitsForTheRefresh() throws Exception {
        TestLogin.login("13900000032");
        User.get().setExpire(System.currentTimeMillis() - 1000);
        int before = server.requests().size();

        Recorder info = new Recorder();
        new UserInfoRequest().loadData(null, null, info);
        TestLogin.waitFor(() -> !info.answers.isEmpty() || !info.errors.isEmpty());

        assertTrue(info.errors.toString(), info.errors.isEmpty());
        assertTrue(User.isLogin());
        List<String> sent = server.requests().subList(before, server.requests().size());
        assertEquals(sent.toString(), "POST api/user/token", sent.get(0));
        assertEquals(sent.toString(), "GET api/v2/user/info", sent.get(1));
    }
}
