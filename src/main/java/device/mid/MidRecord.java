package device.mid;

import android.util.Log;

import l.b.b_2;
import l.b.c_2;

/**
 * mid记录：imei、androidId、mid及时间戳
 */
public final class MidRecord {

    String imei = null;

    String androidId = null;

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

        if (MidUtil.isEmpty(data)) {
            try {
                c_2 jso = new c_2(data);
                if (!jso.k("")) {
                    midInfo.imei = jso.h("");
                }
                if (!jso.k("")) {
                    midInfo.androidId = jso.h("");
                }
                if (!jso.k("mid")) {
                    midInfo.mid = jso.h("mid");
                }
                if (!jso.k("")) {
                    midInfo.timestamp = jso.g("");
                }
            } catch (b_2 e) {
                Log.w("MID", e);
            }
        }

        return midInfo;
    }

    private c_2 toJson() {
        c_2 jso = new c_2();
        try {
            MidUtil.putField(jso, "", this.imei);
            MidUtil.putField(jso, "", this.androidId);
            MidUtil.putField(jso, "mid", this.mid);
            jso.G("", this.timestamp);
        } catch (b_2 e) {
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
