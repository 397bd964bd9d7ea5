package com.android.baselibrary.utils;

import com.dravavio.comm.util.GsonUtil;

import java.lang.reflect.Type;

/**
 * JSON 转换；与 com.dravavio.comm.util.GsonUtil 是同一个 Gson，这里转交给它
 */
public class GsonUtils {

    public static String toJson(Object object) {
        return GsonUtil.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtil.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GsonUtil.fromJson(json, type);
    }
}
