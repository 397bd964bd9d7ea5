package com.renberia.life.db.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renberia.life.common.User;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Chat messages saved through MsgDao are stored by MsgProvider and read back for the user, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MsgDaoTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void savedMessagesAreReadBackNewestFirst() {
        MsgEntity asked = new MsgEntity("明天天气怎么样");
        asked.setSpeakType(1);
        MsgDao.getInstance().saveMessage(asked);
        MsgEntity answered = new MsgEntity("明天晴，25度");
        answered.setSpeakType(0);
        MsgDao.getInstance().saveMessage(answered);

        List<String> all = new ArrayList<>();
        for (MsgEntity m : MsgDao.getInstance().getUserMessages()) {
            all.add(m.getMsg());
        }
        assertTrue(all.toString(), all.contains("明天天气怎么样") && all.contains("明天晴，25度"));

        List<MsgEntity> page = MsgDao.getInstance().getMessagesBefore("");
        assertEquals("明天晴，25度", page.get(0).getMsg());
        assertEquals(0, page.get(0).getSpeakType());
    }

    /** Older pages follow the oldest message shown; expiry marks by id or by card type; delete and login move them away. */
    @Test
    public void pagesExpiryAndDeletion() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            MsgEntity m = new MsgEntity("第" + i + "条");
            m.setMsgType(i == 24 ? 93006 : 1);
            ids.add(MsgDao.getInstance().saveMessage(m).get_ID());
        }
        List<MsgEntity> page = MsgDao.getInstance().getMessagesBefore("");
        assertEquals(20, page.size());
        assertEquals("第5条", page.get(19).getMsg());
        List<MsgEntity> older = MsgDao.getInstance().getMessagesBefore(page.get(19).get_ID());
        assertEquals(5, older.size());
        assertEquals("第4条", older.get(0).getMsg());

        MsgDao.getInstance().updateExpire(ids.get(24), 2);
        assertEquals(2, MsgDao.getInstance().getLatestByType(93006).getExpire());
        MsgDao.getInstance().expireByType("1");
        assertEquals(1, MsgDao.getInstance().getLatestByType(1).getExpire());
        assertEquals(2, MsgDao.getInstance().getLatestByType(93006).getExpire());

        MsgDao.getInstance().deleteById(ids.get(24));
        assertNull(MsgDao.getInstance().getLatestByType(93006));
        MsgDao.getInstance().updateUserId(User.getId(), "acct-9");
        assertTrue(MsgDao.getInstance().getUserMessages().isEmpty());
        assertEquals(24, MsgDao.getInstance().getAllMessages().size());
    }
}
