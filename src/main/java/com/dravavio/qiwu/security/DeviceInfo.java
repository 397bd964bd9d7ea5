/*
 * Static helpers that read identifiers of the device and the app through the Context held by
 * Global: the Android ID, a concatenation of Build fields, the Bluetooth and Wi-Fi MAC addresses,
 * IMEI values, the serial number and the app version name. Each method picks its source by
 * Build.VERSION.SDK_INT, using another API or reflection on newer releases. getSerialNumber falls
 * back to getAndroidId and getImei, and getDeviceIdentifiers joins the two MAC lookups with
 * commas. Several methods swallow exceptions and return an empty string, though some paths can
 * return null.
 */
package com.dravavio.qiwu.security;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dravavio.comm.Global;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 获取设备信息
 */
public class DeviceInfo {

    /**
     * android ID
     */
    @SuppressLint({"HardwareIds"})
    public static String getAndroidId() {
        return android.provider.Settings.Secure.getString(Global.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Pseudo-Unique ID
     */
    @SuppressLint({"HardwareIds"})
    public static String getBuildInfo() {
        // Fifteen Build fields are concatenated with no separator, so their boundaries cannot be
        // recovered from the result.
        return Build.ID
                + Build.DISPLAY
                + Build.PRODUCT
                + Build.DEVICE
                + Build.BOARD
                + Build.MANUFACTURER
                + Build.BRAND
                + Build.MODEL
                + Build.BOOTLOADER
                + Build.HARDWARE
                + Build.TYPE
                + Build.TAGS
                + Build.FINGERPRINT
                + Build.HOST
                + Build.USER;
    }

    /**
     * 获取蓝牙地址
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getBluetoothAddress() {
        String bluetoothAddress = "";
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Below Android 6.0 the public getAddress is used; from 6.0 on, the adapter's private
        // mService field is read by reflection and its getAddress is invoked, and any failure
        // there leaves the empty default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bluetoothAddress = bluetoothAdapter.getAddress();
        } else {
            try {
                Field mServiceField = bluetoothAdapter.getClass().getDeclaredField("mService");
                mServiceField.setAccessible(true);

                Object btManagerService = mServiceField.get(bluetoothAdapter);

                if (null != btManagerService) {
                    bluetoothAddress = (String) btManagerService.getClass().getMethod("getAddress").invoke(btManagerService);
                }
            } catch (Exception ignored) {

            }
        }

        return bluetoothAddress;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei() {
        String mImei = "";
        // This branch runs when the telephony service is missing or the SDK is at most
        // KITKAT_WATCH (API 20); its catch also absorbs the exception thrown when the service is
        // null.
        if (Global.getContext().getSystemService(Context.TELEPHONY_SERVICE) == null || Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) Global.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                mImei = telephonyManager.getDeviceId();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            TelephonyManager manager = (TelephonyManager) Global.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            try {
                List<String> imeiList = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Slots 0 through 9 are probed and blank or duplicate values are skipped, so a
                    // phone that reports the same IMEI in two slots yields one entry.
                    for (int i = 0; i < 10; i++) {
                        String imei = manager.getImei(i);
                        if (!TextUtils.isEmpty(imei) && !imeiList.contains(imei)) {
                            imeiList.add(imei);
                        }
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    for (int i = 0; i < 10; i++) {
                        String imei = manager.getDeviceId(i);
                        if (!TextUtils.isEmpty(imei) && !imeiList.contains(imei)) {
                            imeiList.add(imei);
                        }
                    }
                } else {
                    String imei = manager.getDeviceId();
                    if (!TextUtils.isEmpty(imei)) {
                        imeiList.add(imei);
                    }
                }
                // Joins the collected IMEIs with commas and drops the trailing one, e.g. [A, B]
                // becomes A,B; with none found the result is empty.
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < imeiList.size(); j++) {
                    sb.append(imeiList.get(j));
                    sb.append(",");
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            } catch (Exception e) {
                // If the slot-based calls throw, for instance with a SecurityException when the
                // permission is missing, the single getDeviceId is tried, and if that fails too
                // the empty string is returned.
                try {
                    mImei = manager.getDeviceId();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return mImei;
    }


    /**
     * Bluetooth address first, then the Wi-Fi MAC, each followed by a comma that is trimmed at the
     * end, so both present give BT,WIFI and one present gives just that value. Each lookup runs
     * twice, once to check and once to append, and only the Bluetooth one is inside a catch here.
     */
    public static String getDeviceIdentifiers() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(getBluetoothAddress())) {
                stringBuilder.append(getBluetoothAddress());
                stringBuilder.append(",");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(getWifiMacAddress())) {
            stringBuilder.append(getWifiMacAddress());
            stringBuilder.append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

    /**
     * 序列号
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSerialNumber() {
        String serial;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                serial = Build.SERIAL;
            }
        } catch (Exception e) {
            // A thrown exception, such as the SecurityException getSerial raises without
            // permission, falls back to the Android ID.
            serial = getAndroidId();
        }

        // Null, or unknown in any case and with surrounding spaces, also falls back to the Android
        // ID; the null test must come first because toLowerCase would throw on null.
        if (serial == null || serial.toLowerCase().trim().equals("unknown")) {
            serial = getAndroidId();
        }

        if (serial == null) {
            return null;
        }
        // This fixed serial value is replaced by the getImei result when that is non-empty;
        // getImei runs twice, once to check and once to assign.
        if (serial.equals("0123456789ABCDEF") && !TextUtils.isEmpty(getImei())) {
            serial = getImei();
        }
        return serial;
    }

    /**
     * 获取应用版本名
     */
    public static String getAppVersionName() {
        // Returns an empty string if the package lookup throws NameNotFoundException.
        String packageName;
        String versionName = "";
        try {
            packageName = Global.getContext().getPackageName();
            versionName = Global.getContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取Wifi地址
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getWifiMacAddress() {
        String macStr = "";
        // Three sources by version: WifiManager connection info below 6.0 (uppercased), the wlan0
        // sysfs address file from 6.0 up to 7.0, and the wlan0 NetworkInterface hardware address
        // from 7.0 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // android 6.0以前
            //先拿到WifiManager
            WifiManager mWifiManager = (WifiManager) Global.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            WifiInfo wifiInfo = null;
            try {
                if (mWifiManager == null) {
                    return "";
                }
                //获取wifi信息
                wifiInfo = mWifiManager.getConnectionInfo();
            } catch (Exception e) {
            }
            // Below 6.0 a missing WifiManager yields an empty string, but missing connection info
            // yields null.
            if (wifiInfo == null) {
                return null;
            }
            //拿到mac地址
            macStr = wifiInfo.getMacAddress();
            if (!TextUtils.isEmpty(macStr)) {
                //大小写转换
                macStr = macStr.toUpperCase(Locale.ENGLISH);
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            try {
                //从源文件中取
                BufferedReader bufferedReader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")));
                // Only the first line of the file is read, and an IOException leaves the empty
                // default.
                macStr = bufferedReader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    // Only an interface named wlan0, in any case, is used; if there is none the
                    // loop ends and the empty default is returned, and a null hardware address
                    // also gives an empty string.
                    if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder mac = new StringBuilder();
                    for (byte b : macBytes) {
                        mac.append(String.format("", b));
                    }

                    if (mac.length() > 0) {
                        mac.deleteCharAt(mac.length() - 1);
                    }
                    return mac.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return macStr;
    }
}
