/*
 * Singleton that keeps one device mid record in three MidStore back ends keyed 1 (settings), 2
 * (network) and 4 (preferences). loadMid tries keys 1, 2, 4 in order and returns the first record
 * with a valid mid. saveMid starts from that record, sets the new mid, fills imei and androidId
 * only where empty, stamps the time and hands it to every store.
 */
package device.mid;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MidManager {
    private Map<Integer, MidStore> stores = null;

    private int version = 0;

    private Context appContext = null;

    private MidManager(Context context) {
        this.appContext = context.getApplicationContext();
        stores = new HashMap<Integer, MidStore>(3);
        stores.put(1, new SettingsMidStore(context));
        stores.put(2, new NetworkMidStore(context));
        stores.put(4, new PrefsMidStore(context));
    }

    private static MidManager instance;

    /**
     * The first caller's context fixes the instance; contexts passed on later calls are ignored.
     */
    public static synchronized MidManager getInstance(Context context) {
        if (instance == null) {
            instance = new MidManager(context);
        }
        return instance;
    }

    // Returns the first stored record with a valid mid, in the given store order
    private MidRecord loadFirstAvailable(List<Integer> keys) {
        if (keys.size() >= 0) {
            Iterator<Integer> iter = keys.iterator();

            while (iter.hasNext()) {
                Integer key = iter.next();

                MidStore store = stores.get(key);
                if (store != null) {
                    MidRecord midInfo = store.load();
                    // A null from load (store unavailable or nothing decoded) or an invalid mid
                    // moves on to the next key.
                    if (midInfo != null && MidUtil.isValidMid(midInfo.getMid())) {
                        return midInfo;
                    }
                }
            }
        }

        // No store had a valid mid: callers get mid "0", null imei and androidId, timestamp 0,
        // never null.
        return new MidRecord();
    }

    public final void saveMid(String mid) {
        MidRecord record = loadMid();

        record.mid = mid;
        if (MidUtil.isEmpty(record.imei)) record.imei = MidUtil.getImei(this.appContext);
        if (MidUtil.isEmpty(record.androidId)) record.androidId = MidUtil.getAndroidId(this.appContext);
        record.timestamp = System.currentTimeMillis();
        // HashMap iteration order is unspecified, so the order of writes across stores is not
        // fixed.
        Iterator<Map.Entry<Integer, MidStore>> iter = stores.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry<Integer, MidStore> entry = iter.next();
            entry.getValue().store(record);
        }
    }

    public final MidRecord loadMid() {
        return loadFirstAvailable(new ArrayList<Integer>(Arrays.asList(new Integer[] { Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(4) })));
    }
}
