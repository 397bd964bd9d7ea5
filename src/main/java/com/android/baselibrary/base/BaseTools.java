package com.android.baselibrary.base;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 通用工具
 */
public class BaseTools {

    private static final Map<String, Long> sLastClickTimes = new HashMap<>();
    private static final Set<String> sHandling = new HashSet<>();

    /**
     * 防重复点击：同一个 key 距上次被接受的点击不足 interval 毫秒时返回 true（应忽略本次点击）；
     * 被接受的点击处理完之前（同一个主线程消息内）的再次检查不算重复
     *
     * @param interval 间隔(毫秒)
     * @param key      区分不同按钮的 key，可为 ""
     */
    public static synchronized boolean isFastDoubleClick(long interval, String key) {
        String k = key == null ? "" : key;
        // a check made again while the accepted tap is handled (e.g. a button and the listener it calls) passes
        if (sHandling.contains(k)) {
            return false;
        }
        long now = System.currentTimeMillis();
        Long last = sLastClickTimes.get(k);
        if (last != null && now - last < interval) {
            return true;
        }
        sLastClickTimes.put(k, now);
        sHandling.add(k);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (BaseTools.class) {
                    sHandling.remove(k);
                }
            }
        });
        return false;
    }
}
