package com.android.baselibrary.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用工具
 */
public class BaseTools {

    private static final Map<String, Long> sLastClickTimes = new HashMap<>();

    /**
     * 防重复点击：同一个 key 距上次被接受的点击不足 interval 毫秒（且不在同一毫秒）时返回 true（应忽略本次点击）
     *
     * @param interval 间隔(毫秒)
     * @param key      区分不同按钮的 key，可为 ""
     */
    public static synchronized boolean isFastDoubleClick(long interval, String key) {
        String k = key == null ? "" : key;
        long now = System.currentTimeMillis();
        Long last = sLastClickTimes.get(k);
        // a check made again within the same tap (same millisecond, e.g. a button and the listener it calls) passes
        if (last != null && now - last > 0 && now - last < interval) {
            return true;
        }
        sLastClickTimes.put(k, now);
        return false;
    }
}
