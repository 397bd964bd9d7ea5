package com.android.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class GsonUtilsTest {

    static class Item {
        String name;
        int count;

        Item() {
        }

        Item(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }

    @Test
    public void roundTripsObjectAndGenericList() {
        Item one = GsonUtils.fromJson(GsonUtils.toJson(new Item("a", 1)), Item.class);
        assertEquals("a", one.name);
        assertEquals(1, one.count);

        String json = GsonUtils.toJson(Arrays.asList(new Item("x", 2), new Item("y", 3)));
        List<Item> list = GsonUtils.fromJson(json, new TypeToken<List<Item>>() { }.getType());
        assertEquals(2, list.size());
        assertEquals("y", list.get(1).name);
        assertEquals(3, list.get(1).count);
    }
}
