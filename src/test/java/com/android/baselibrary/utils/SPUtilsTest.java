package com.android.baselibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renberia.life.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Before
    public void setUp() {
        AppTestSupport.setUp();
    }

    @Test
    public void storesAndReadsEachType() {
        SPUtils.put("s", "abc");
        SPUtils.put("i", 42);
        SPUtils.put("b", true);
        SPUtils.put("l", 1234567890123L);
        SPUtils.put("f", 1.5f);
        assertEquals("abc", SPUtils.getString("s", null));
        assertEquals(42, SPUtils.getInt("i", 0));
        assertTrue(SPUtils.getBoolean("b", false));
        assertEquals(1234567890123L, SPUtils.getLong("l", 0));
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(1.5f, app.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE).getFloat("f", 0), 0f);
        // wrong type read falls back to the default; null removes the key
        assertEquals(7, SPUtils.getInt("s", 7));
        SPUtils.put("b", null);
        assertFalse(SPUtils.getBoolean("b", false));
    }
}
