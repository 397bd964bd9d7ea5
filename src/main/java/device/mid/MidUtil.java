package device.mid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Helpers of the mid stores: device ids, permission check, and the Base64 coding of stored
 * records.
 */
final class MidUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private MidUtil() {
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A mid is valid when set and not the unset value "0". */
    static boolean isValidMid(String mid) {
        return !isEmpty(mid) && !"0".equals(mid);
    }

    static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            Log.w("MID", e);
            return false;
        }
    }

    /** IMEI when READ_PHONE_STATE is granted, otherwise null. */
    @SuppressWarnings("MissingPermission")
    static String getImei(Context context) {
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (RuntimeException e) {
            Log.w("MID", e);
            return null;
        }
    }

    static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            Log.w("MID", e);
            return null;
        }
    }

    /** Puts value under key unless it is empty. */
    static void putField(JSONObject jso, String key, String value) throws JSONException {
        if (!isEmpty(value)) {
            jso.put(key, value);
        }
    }

    static String encode(String s) {
        if (s == null) {
            return null;
        }
        return Base64.encodeToString(s.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /** Inverse of encode; null for null or text that is not Base64. */
    static String decode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new String(Base64.decode(s, Base64.NO_WRAP), UTF_8);
        } catch (IllegalArgumentException e) {
            Log.w("MID", e);
            return null;
        }
    }
}
