package com.renberia.life.db.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renberia.life.entity.MusicEntity;
import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A card cached through a DAO goes into aiQiWu.db via its provider and is found again by its message id. */
@RunWith(RobolectricTestRunner.class)
public class NewsDaoTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void cachedCardIsReadBackByMid() {
        MusicEntity item = new MusicEntity();
        item.setAlbumName("早间新闻");
        List<MusicEntity> list = new ArrayList<>();
        list.add(item);

        NewsDao.getInstance().save(list, "m-17");
        item.setAlbumName("晚间新闻");
        NewsDao.getInstance().save(list, "m-17");

        List<MusicEntity> back = NewsDao.getInstance().getByMid("m-17");
        assertEquals(1, back.size());
        assertEquals("晚间新闻", back.get(0).getAlbumName());
        assertNull(NewsDao.getInstance().getByMid("m-18"));
    }
}
