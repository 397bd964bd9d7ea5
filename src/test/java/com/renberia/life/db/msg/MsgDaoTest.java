package com.renberia.life.db.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renberia.life.entity.MsgEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** S13: chat messages saved through MsgDao are stored by MsgProvider and read back for the user, newest first. */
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
}
