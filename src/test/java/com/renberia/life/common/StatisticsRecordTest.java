package com.renberia.life.common;

import static org.junit.Assert.assertEquals;

import com.renberia.life.entity.UserEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A share event is uploaded at once (AES body) to the records collector. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsRecordTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @After
    public void logOutOfThisProcess() {
        User.set(new UserEntity.DataBean());
    }

    @Test
    public void shareEventIsUploadedToCollector() {
        TestLogin.login("13900000017");
        StatisticsRecord.share(2);
        // the stand-in logs a request before it stores it: wait for the stored record
        TestLogin.waitFor(() -> server.list("13900000017", "dotRecords").size() == 1);

        assertEquals(server.requests().toString(), 1,
                server.requests().stream().filter("POST api/v2/frontend/records"::equals).count());
        assertEquals(1, server.list("13900000017", "dotRecords").size());
    }
}
