package com.dravavio.comm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravavio.comm.Global;

/**
 * SharedPreferences 工具：按默认值/写入值的类型存取。
 * 与 com.android.baselibrary.utils.SPUtils 共用同一个文件 {@link #FILE_NAME}。
 */
public class SPUtils {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return Global.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String/Integer/Boolean/Float/Long 按原类型保存，其他对象保存 toString()，null 删除该键
     */
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        putValue(editor, key, object);
        editor.apply();
    }

    static void putValue(SharedPreferences.Editor editor, String key, Object object) {
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
    }

    /**
     * 按默认值的类型读取；默认值为 null 或其他类型时按字符串读取
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
