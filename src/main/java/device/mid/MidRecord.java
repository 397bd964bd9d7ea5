/*
 * Record holding a device mid, imei, Android ID and timestamp, carried as JSON text. MidManager
 * sets the package-private fields directly; toString yields the JSON that MidStore encodes, and
 * parse rebuilds a record from decoded text.
 */
package device.mid;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mid记录：imei、androidId、mid及时间戳
 */
public final class MidRecord {

    String imei = null;

    String androidId = null;

    /**
     * Stays "0" unless parsed data supplies a non-null "mid".
     */
    String mid = "0";

    long timestamp = 0l;

    /**
     * 解析已存储的mid数据
     * 
     * @param data
     *            已存数据
     */
    static MidRecord parse(String data) {
        MidRecord midInfo = new MidRecord();

        // Null or empty input, as judged by MidUtil.isEmpty, yields the default record rather than
        // null.
        if (!MidUtil.isEmpty(data)) {
            try {
                JSONObject jso = new JSONObject(data);
                if (!jso.isNull("")) {
                    midInfo.imei = jso.getString("");
                }
                if (!jso.isNull("")) {
                    midInfo.androidId = jso.getString("");
                }
                if (!jso.isNull("mid")) {
                    midInfo.mid = jso.getString("mid");
                }
                if (!jso.isNull("")) {
                    midInfo.timestamp = jso.getLong("");
                }
            } catch (JSONException e) {
                Log.w("MID", e);
            }
        }

        return midInfo;
    }

    private JSONObject toJson() {
        JSONObject jso = new JSONObject();
        try {
            MidUtil.putField(jso, "", this.imei);
            MidUtil.putField(jso, "", this.androidId);
            MidUtil.putField(jso, "mid", this.mid);
            jso.put("", this.timestamp);
        } catch (JSONException e) {
             Log.w("MID", e);
        }

        return jso;
    }

    public final String getMid() {
        return this.mid;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
