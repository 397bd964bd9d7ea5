/*
 * Produces a device identifier and its decimal form for use as the "mid" request field.
 * getDeviceInfo tries its sources in order: the telephony device id, the Wi-Fi MAC address, values
 * saved earlier in ImeiStore, and finally a hashed Android ID. It records which source won in
 * material and may keep the result in a static cache. Only a value read fresh from telephony is
 * written back to ImeiStore. getDeviceIdDecimal passes the chosen string through HexEncoder and
 * hexToDecimal.
 */
package com.zaltatro.opensdk.miniPlayer.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class DeviceUtils {

    /**
     * A random 64-bit hex string replaces ANDROID_ID when it is null, equals one specific fixed
     * value, or is shorter than 15 characters. That random value is kept only through the DeviceId
     * cache. The chosen string is then MD5-hashed to 32 hex characters.
     */
    private static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (null == id || id.equals(
                "9774d56d682e549c") || id.length() < 15) {
            SecureRandom random = new SecureRandom();
            id = new java.math.BigInteger(64, random).toString(16);
        }
        return md5(id);
    }

    /**
     * Always takes the cached path, so once the cache is set the same DeviceId comes back on every
     * call.
     */
    public static String getDeviceId(Context context) {
        return getDeviceInfo(true, context).content;
    }

    /**
     * hexToDecimal returns "0" on any failure, so an unconvertible id is sent as "0".
     */
    public static String getDeviceIdDecimal(Context context) {
        String deviceId = getDeviceId(context);
        return hexToDecimal(deviceId);
    }

    /**
     * 获取ImeiVDip
     * @param caching true 读取缓存，false 不读取缓存
     * @return DeviceId
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static DeviceId getDeviceInfo(boolean caching, Context context) {
        // The cache is used only when caching is requested. A call with false re-reads every
        // source and leaves the cache as it was.
        if (caching && DeviceId.cache != null) {
            return DeviceId.cache;
        }
        boolean fromCache = false;
        int material = 0;
        String imei = "";

        // Telephony and MAC lookups run only on API 28 or lower. READ_PHONE_STATE must be granted
        // both as a permission and through AppOps.
        boolean isReadPhoneState = Build.VERSION.SDK_INT <= 28;
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        boolean canIRead = hasPermissions(context, permissions);

        // 读取READ_PHONE_STATE
        if (isReadPhoneState && canIRead) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    imei = telephonyManager.getDeviceId();
                    // If the returned id is empty, the later steps overwrite this material value.
                    material = 1;
                }
            } catch (Exception ignore) {
            }
        }
        // 读取mac地址
        if (TextUtils.isEmpty(imei) && isReadPhoneState && canIRead) {
            try {
                WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (manager != null) {
                    WifiInfo wifiInfo = manager.getConnectionInfo();
                    if (wifiInfo != null) {
                        imei = wifiInfo.getMacAddress();
                        material = 2;
                    }
                }
            } catch (Exception ignore) {
            }
        }

        // Falls back to ImeiStore. The JSON record restores both content and material, and the
        // plain key is used when the record is missing or unreadable. fromCache marks either case
        // so the value is not saved again.
        if (TextUtils.isEmpty(imei)) {
            // 读取缓存的IMEI
            String imeiJson = ImeiStore.getInstance(context).getRichImei();
            material = 3;
            if (!TextUtils.isEmpty(imeiJson)) {
                DeviceId data = DeviceId.fromJson(imeiJson);
                if (data != null) {
                    imei = data.content;
                    material = data.material;
                } else {
                    imei = ImeiStore.getInstance(context).getImei();
                }
            } else {
                imei = ImeiStore.getInstance(context).getImei();
            }
            fromCache = true;
        }

        // 以上无法获取时使用AndroidId
        if (TextUtils.isEmpty(imei)) {
            // Last resort: material 4 with fromCache false. It is still not persisted, because
            // only material 1 is saved below.
            imei = getFallbackId(context);
            material = 4;
            fromCache = false;
        }

        DeviceId data = new DeviceId(imei, fromCache, material);

        if (caching) {
            DeviceId.cache = data;
        }

        // 对非缓存数据保存IMEI
        if (material == 1 && !fromCache) {
            ImeiStore.getInstance(context).setImei(imei);
            ImeiStore.getInstance(context).setRichImei(data.toJson());
        }

        return data;
    }

    /**
     * 获取AndroidId作为兜底方案
     */
    public static String getFallbackId(Context context) {
        return getAndroidId(context);
    }

    /**
     * 判断是否有对应权限
     */
    public static boolean hasPermissions(Context context, List<String> checkPermissions) {
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppOpsManager appOpsManager = null;
            for (String perm : checkPermissions) {
                // if the android version is above 6.0 then call checkPermission to check permission
                if (context.checkPermission(perm, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
                String op = AppOpsManager.permissionToOp(perm);
                // For M+, it's not enough that the app requests a permission in its manifest.
                // The user must also explicitly allow the app to use the functionality.
                // This is done via the AppOpsManager.
                if (!TextUtils.isEmpty(op)) {
                    // AppOpsManager is fetched lazily, only once a permission maps to an op. An
                    // empty permission list returns true.
                    if (null == appOpsManager)
                        appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                    if (appOpsManager.checkOpNoThrow(op, Process.myUid(), context.getPackageName()) != AppOpsManager.MODE_ALLOWED) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            // On older phoneInfo (<M) it's enough that the app requested the permission
            return true;
        }
    }

    /**
     * 字符串16进制转10进制
     */
    public static String hexToDecimal(String hex) {
        // Sums each hex digit of the encoded string times 16 to the power of its distance from the
        // end. For example, an encoded "1f" gives 1·16 + 15 = 31. An empty encoding gives "0", and
        // a non-hex character throws and also yields "0".
        try {

            BigInteger total = new BigInteger("0");
            BigInteger base = new BigInteger("16");
            String s = new HexEncoder().encode(hex);
            int j = s.length();
            for (int i = 0; i < j; i++) {
                String t = s.charAt(i) + "";
                BigInteger ng = new BigInteger(t, 16);
                total = total.add(ng.multiply(base.pow(j - 1 - i)));
            }
            return total.toString();
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Null and empty input come back unchanged. Otherwise the digest of the default-charset bytes
     * is written as lowercase hex and left-padded to 32 characters, because BigInteger drops
     * leading zeros. For example, a digest starting with byte 0x0a would otherwise lose its first
     * digit.
     */
    public static String md5(String string) {
        if (null == string || "".equals(string))
            return string;

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            byte[] out = digest.digest();
            string = new BigInteger(1, out).toString(16);
            while (string.length() < 32) {
                string = "0" + string;
            }
            return string;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return string;
    }

    public static String getPlatform(Context context) {
        return "android";
    }

    /**
     * Immutable identifier record. cache holds the result shared by getDeviceInfo calls that ask
     * for caching.
     */
    public static class DeviceId {
        private static DeviceId cache;
        public final String content;
        public final boolean fromFileCache;
        public final int material;

        /**
         * All three keys are required. A missing or mistyped key returns null, and getDeviceInfo
         * then falls back to the plain stored id.
         */
        public static DeviceId fromJson(String json) {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(json);
                return new DeviceId(
                        jsonObject.getString("content"),
                        jsonObject.getBoolean("fromFileCache"),
                        jsonObject.getInt("material"));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String toJson() {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            try {
                jsonObject.put("content", content);
                jsonObject.put("fromFileCache",
                        fromFileCache);
                jsonObject.put("material", material);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }

        @Override
        public String toString() {
            return toJson();
        }

        private DeviceId(String imei, boolean fromCache, int material) {
            this.content = imei;
            this.fromFileCache = fromCache;
            this.material = material;
        }
    }
}
