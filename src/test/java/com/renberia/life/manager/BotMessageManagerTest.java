package com.renberia.life.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.baselibrary.utils.GsonUtils;
import com.renberia.life.db.msg.MsgDao;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;
import com.renberia.life.testing.TestLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** A multi-line bot reply inside a work is shown and spoken one line at a time, and the work's NPC images are fetched. */
@RunWith(RobolectricTestRunner.class)
public class BotMessageManagerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.setUp();
    }

    @Test
    public void linesAreSequencedAndNpcImagesFetched() {
        MsgEntity reply = GsonUtils.fromJson("{\"retcode\":0,\"data\":{\"title\":\"三体\",\"pageStatus\":3,\"dialogList\":["
                + "{\"npcName\":\"叶文洁\",\"text\":\"你好，<br>欢迎来到红岸\"},"
                + "{\"npcName\":\"汪淼\",\"text\":\"倒计时开始了\"}]}}", MsgEntity.class);

        BotMessageManager.getInstance().handleBotData(reply);
        List<MsgEntity> shown = MsgDao.getInstance().getUserMessages();
        assertEquals(1, shown.size());
        assertEquals("你好，\n欢迎来到红岸", shown.get(0).getMsg());
        assertEquals("叶文洁", shown.get(0).getNpcName());

        BotMessageManager.getInstance().initMessage(); // the first line has been spoken
        shown = MsgDao.getInstance().getUserMessages();
        assertEquals(2, shown.size());
        assertEquals("倒计时开始了", shown.get(1).getMsg());

        TestLogin.waitFor(() -> server.requests().stream().anyMatch(r -> r.endsWith("api/jiaoyou/v1/work/npc-images")));
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.endsWith("api/jiaoyou/v1/work/npc-images")));
    }

    /** A reply of a work that leaves with no dialog lines shows and speaks nothing. */
    @Test
    public void replyWithoutLinesShowsNothing() {
        MsgEntity reply = GsonUtils.fromJson("{\"retcode\":0,\"data\":{\"title\":\"三体\",\"pageStatus\":1,\"botStatus\":\"exit\"}}", MsgEntity.class);

        BotMessageManager.getInstance().handleBotData(reply);

        assertEquals(0, MsgDao.getInstance().getUserMessages().size());
    }
}
