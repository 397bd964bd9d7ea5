/*
 * Static wrapper over SPUtils key-value storage, mostly pairs of setter and getter that share one
 * string key. Objects are stored as JSON through GsonUtils and read back with a TypeToken when the
 * type is a generic list or map. Two keys hold five comma-joined slots padded with "0": the add
 * methods shift values into them and the get methods parse them as millisecond timestamps. Another
 * key collects error timestamps until a read clears it. Defaults differ by key, and several
 * boolean flags read as true until first written.
 */
package com.renberia.life.common;

import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.DeviceBluetoothEntity;
import com.renberia.life.entity.GuideEntity;
import com.renberia.life.entity.PersonGuideEntity;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.entity.WalletPrepayEntity;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.entity.movies.SelectSeatEntity;
import com.renberia.life.entity.novels.NpcImageEntity;
import com.renberia.life.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Getters for unset keys return the default passed to SPUtils, so a boolean such as FirstLaunch is
 * true before any write.
 */
public class DataStore {

    public static void setWakeUpWord(String scheme) {
        SPUtils.put("WakeUpWord", scheme);
    }

    public static String getWakeUpWord() {
       return SPUtils.getString("WakeUpWord","");
    }

    public static boolean isShowAdvertising() {
        return SPUtils.getBoolean("ShowAdvertising",false);
    }

    public static void setShowAdvertising(boolean isShowAdvertising) {
        SPUtils.put("ShowAdvertising",isShowAdvertising);
    }

    public static boolean isClickShowAdvertising() {
        return SPUtils.getBoolean("IsClickShowAdvertising",false);
    }

    public static void setIsClickShowAdvertising(boolean showAdvertising) {
        SPUtils.put("IsClickShowAdvertising",showAdvertising);
    }

    /**
     * The entries of a five-slot window that hold a phone: trailing "0" fillers are not counted.
     */
    private static int storedEntries(String[] results) {
        // Counts back from the end and stops at the first non-"0" entry. [x,0,y,0,0] gives 3, all
        // fillers give 0, and an empty array gives 0.
        int used = results.length;
        while (used > 0 && "0".equals(results[used - 1])) {
            used--;
        }
        return used;
    }

    /**
     * 每次发送手机短信记录，只保存最后5次
     */
    public static void addSmsCount(String phone) {
        // Slots not yet filled keep "0". Every write stores exactly five comma-joined entries, and
        // trailing "0" fillers are not counted as stored entries.
        String[] strings = {"0","0","0","0","0"};
        // split drops only trailing empty strings, so "0" fillers survive parsing and are removed
        // by storedEntries.
        String[] results;
        if (TextUtils.isEmpty(SPUtils.getString("SmsCount",""))) {
            results = new String[]{};
        } else {
            results = SPUtils.getString("SmsCount", "").split(",");
        }
        // A value that is itself "0" in the last used slot looks like a filler and is overwritten
        // by the next call.
        int used = storedEntries(results);
        // When full, the oldest entry is dropped. "a,b,c,d,e" plus p becomes [b,c,d,e,p].
        if (used >= 5) {
            //丢弃最早的一条
            System.arraycopy(results, 1, strings, 0, results.length-1);
            strings[4] = phone;
        } else {
            // Not full: used entries are copied and the new value takes the next slot. "a,b,0,0,0"
            // plus p becomes [a,b,p,0,0].
            System.arraycopy(results, 0, strings, 0, used);
            strings[used] = phone;
        }
        LogUtil.i(Arrays.toString(strings));
        LogUtil.i(Arrays.toString(results));
        StringBuilder stringBuilder = new StringBuilder();
        // strings always has five elements, so the result always has exactly four commas once the
        // trailing one is removed below.
        for (int i = 0;i < strings.length;i++) {
            stringBuilder.append(strings[i]).append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        SPUtils.put("SmsCount",stringBuilder);
        LogUtil.i(SPUtils.getString("SmsCount",""));
    }

    /**
     * 每次数据连接异常数据
     */
    public static void addNetErrorCount() {
        // Each call appends the current time in milliseconds, so the value grows by one entry
        // until getNetErrorCount drains it.
        String s = String.valueOf(System.currentTimeMillis());
        String netErrorCount = SPUtils.getString("NetErrorCount", "");
        // An empty value starts the list without a leading comma, for example "t1" then "t1,t2".
        if (TextUtils.isEmpty(netErrorCount)) {
            netErrorCount = s;
        } else {
            netErrorCount += "," + s;
        }
        SPUtils.put("NetErrorCount", netErrorCount);
    }
    /**
     * 数据连接异常数据
     */
    public static String getNetErrorCount() {
        // Read-and-clear: the key is emptied before returning, so a second call with no new errors
        // returns "".
        String netErrorCount = SPUtils.getString("NetErrorCount", "");
        SPUtils.put("NetErrorCount", "");
        return netErrorCount;
    }

    /**
     * 统计最近两小时内的短信记录次数，解析失败时清空记录
     */
    public static int getSmsCount() {
        // Any entry that Long.valueOf cannot parse throws into the catch, which clears the key and
        // reports 0.
        try {
            String[] strings ;
            if (TextUtils.isEmpty(SPUtils.getString("SmsCount",""))) {
                strings = new String[]{};
            } else {
                strings = SPUtils.getString("SmsCount", "").split(",");
            }
            if (strings.length == 0) {
                return 0;
            } else {
                int count = 0;
                for (String string : strings) {
                    // The window is 2*60*60*1000 = 7,200,000 ms. A "0" filler parses to 0 and is
                    // never inside the window. An entry newer than now gives a negative difference
                    // and is counted.
                    if (System.currentTimeMillis() - Long.valueOf(string) < 2 * 60 * 60 * 1000) {
                        count++;
                    }
                }
                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting the key means the next add starts from five empty slots.
            SPUtils.put("SmsCount","");
            return 0;
        }
    }

    /**
     * 每次发送手机短信记录，只保存最后5次
     */
    public static void addPasswordSmsCount(String phone) {
        // Same five-slot window as addSmsCount, kept under the PasswordSmsCount key.
        String[] strings = {"0","0","0","0","0"};
        String[] results;
        if (TextUtils.isEmpty(SPUtils.getString("PasswordSmsCount",""))) {
            results = new String[]{};
        } else {
            results = SPUtils.getString("PasswordSmsCount", "").split(",");
        }
        // Trailing "0" fillers are excluded exactly as in addSmsCount.
        int used = storedEntries(results);
        if (used >= 5) {
            System.arraycopy(results, 1, strings, 0, results.length-1);
            strings[4] = phone;
        } else {
            System.arraycopy(results, 0, strings, 0, used);
            strings[used] = phone;
        }
        LogUtil.i(Arrays.toString(strings));
        LogUtil.i(Arrays.toString(results));
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0;i < strings.length;i++) {
            stringBuilder.append(strings[i]).append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        SPUtils.put("PasswordSmsCount",stringBuilder);
        LogUtil.i(SPUtils.getString("SmsCount",""));
    }

    /**
     * 统计最近两小时内的密码短信记录次数，解析失败时清空记录
     */
    public static int getPasswordSmsCount() {
        // Counts PasswordSmsCount entries within the same 7,200,000 ms window. A parse failure
        // clears only this key.
        try {
            String[] strings ;
            if (TextUtils.isEmpty(SPUtils.getString("PasswordSmsCount",""))) {
                strings = new String[]{};
            } else {
                strings = SPUtils.getString("PasswordSmsCount", "").split(",");
            }
            if (strings.length == 0) {
                return 0;
            } else {
                int count = 0;
                for (String string : strings) {
                    if (System.currentTimeMillis() - Long.valueOf(string) < 2 * 60 * 60 * 1000) {
                        count++;
                    }
                }
                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SPUtils.put("PasswordSmsCount","");
            return 0;
        }
    }

    public static List<NpcImageEntity> getNpcHeadUrl() {
        String npcHeadUrl = SPUtils.getString("npcHeadUrl", "");
        // The stored string is passed to GsonUtils even when empty; there is no empty check here,
        // unlike getAlarmEntitys.
        return GsonUtils.fromJson(npcHeadUrl, new TypeToken<List<NpcImageEntity>>() {}.getType());
    }

    /**
     * Stores the raw string that getNpcHeadUrl parses as a JSON list of NpcImageEntity.
     */
    public static void setNpcHeadUrl(String npcHeadUrl) {
        SPUtils.put("npcHeadUrl", npcHeadUrl);
    }

    /**
     * 触发短信时间戳设置
     */
    public static void setSmsTimestamp(long smsTimestamp) {
        SPUtils.put("SmsTimestamp", smsTimestamp);
    }
    /**
     * 触发短信时间戳获取
     */
    public static long getSmsTimestamp() {
        // Returns 0 when no timestamp has been stored.
        return SPUtils.getLong("SmsTimestamp", 0);
    }


    /**
     * 密码查询的触发短信时间戳设置
     */
    public static void setPasswordTimestamp(long smsTimestamp) {
        SPUtils.put("PasswordTimestamp", smsTimestamp);
    }
    /**
     * 密码查询的触发短信时间戳获取
     */
    public static long getPasswordTimestamp() {
        return SPUtils.getLong("PasswordTimestamp", 0);
    }
    public static List<AlarmClockEntity> getAlarmEntitys(){
        String alarmList = SPUtils.getString("AlarmClockEntity", "");
        // An empty key returns null rather than an empty list, so callers must check for null.
        if (TextUtils.isEmpty(alarmList)) {
            return null;
        }
        return GsonUtils.fromJson(alarmList, new TypeToken<List<AlarmClockEntity>>() {}.getType());
    }

    /**
     * Serialises the whole list; each call replaces what was stored before.
     */
    public static void setAlarmEntitys(List<AlarmClockEntity> alarmEntitys){
        SPUtils.put("AlarmClockEntity", GsonUtils.toJson(alarmEntitys));
    }

    public static boolean getFirstSendGps(){
        return SPUtils.getBoolean("FirstSendGps",true);
    }

    public static void setFirstSendGps(boolean first){
        SPUtils.put("FirstSendGps",first);
    }

    /**
     * Reads the key "wallet", the key setAmountData writes.
     */
    public static WalletEntity getAmountData(){
        String alarmList = SPUtils.getString("wallet", "");
        return GsonUtils.fromJson(alarmList, WalletEntity.class);
    }

    public static void setAmountData(WalletEntity walletEntitys){
        SPUtils.put("wallet", GsonUtils.toJson(walletEntitys));
    }

    /**
     * Uses the key "AmountEntity", separate from the wallet key above.
     */
    public static AmountEntity getAmountActivity(){
        String alarmList = SPUtils.getString("AmountEntity", "");
        return GsonUtils.fromJson(alarmList, AmountEntity.class);
    }

    public static void setAmountActivity(AmountEntity amountEntity){
        SPUtils.put("AmountEntity", GsonUtils.toJson(amountEntity));
    }

    public static boolean isHaveNewVersion(){
        return SPUtils.getBoolean("NewVersion",false);
    }

    public static void setHaveNewVersion(boolean firstLaunch){
        SPUtils.put("NewVersion",firstLaunch);
    }

    /**
     * 是否第一次打开app
     */
    public static boolean isFirstLaunch() {
        // True until firstLaunch(false) is stored.
        return SPUtils.getBoolean("FirstLaunch", true);
    }
    public static void firstLaunch(boolean firstLaunch) {
        SPUtils.put("FirstLaunch", firstLaunch);
    }
    /**
     * 是否是每天第一次打开app
     */
    public static boolean isSomedayFirstLaunch() {
        // Stores today's yyyy-MM-dd string and compares it on each call, so the first call on a
        // new day returns true and records that day. Later calls the same day return false.
        // Calling it has the side effect of using up that day's true.
        String dateF = SPUtils.getString("SomedayFirstLaunch", "");
        // No stored day, as on the first run, counts as a new day.
        if (TextUtils.isEmpty(dateF)) {
            SPUtils.put("SomedayFirstLaunch", DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd"));
            return true;
        } else {
            String date = DateTimeUtil.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
            if (dateF.equals(date)) {
                return false;
            } else {
                // Only a changed day is written; same-day calls leave the value untouched.
                SPUtils.put("SomedayFirstLaunch", date);
                return true;
            }
        }
    }

    public static void openWakeUp(boolean firstLaunch) {
        SPUtils.put("OpenWakeUp", firstLaunch);
    }

    /**
     * Defaults to true, so wake-up counts as on until openWakeUp(false) is stored.
     */
    public static boolean isOpenWakeUp() {
        return SPUtils.getBoolean("OpenWakeUp", true);
    }

    public static void openGuideUp(boolean firstLaunch) {
        SPUtils.put("OpenGuideUp", firstLaunch);
    }

    public static boolean isOpenGuideUp() {
        return SPUtils.getBoolean("OpenGuideUp", true);
    }

    /**
     * The setter and the no-argument getter share the name and the key showGuideVoice; the getter
     * defaults to true.
     */
    public static void showGuideVoice(boolean show) {
        SPUtils.put("showGuideVoice", show);
    }

    public static boolean showGuideVoice() {
        return SPUtils.getBoolean("showGuideVoice", true);
    }

    /**
     * Same pairing as showGuideVoice, under the key showGuidePage.
     */
    public static void showGuidePage(boolean show) {
        SPUtils.put("showGuidePage", show);
    }

    public static boolean showGuidePage() {
        return SPUtils.getBoolean("showGuidePage", true);
    }


    /**
     * Stored as a single plain string; no format is applied here.
     */
    public static String getCallPhoneHistory(){
        return SPUtils.getString("CallPhoneHistory", "");
    }

    public static void setCallPhoneHistory(String phones){
        SPUtils.put("CallPhoneHistory", phones);
    }


    /**
     * Reads the key latestNoticePublishing, which setMessagePoint writes.
     */
    public static String getMessagePoint(){
        return SPUtils.getString("latestNoticePublishing", "");
    }

    public static void setMessagePoint(String  lastTime){
        SPUtils.put("latestNoticePublishing", lastTime);
    }

    /**
     * Expects JSON that getChatGuide can parse as a map from string to a list of string lists.
     */
    public static void setChatGuide(String  chatGuide){
        SPUtils.put("ChatGuide", chatGuide);
    }

    /**
     * Returns null for an unset key before any parsing is attempted.
     */
    public static Map<String,List<List<String>>> getChatGuide(){
        String alarmList = SPUtils.getString("ChatGuide", "");
        if (TextUtils.isEmpty(alarmList)) {
            return null;
        }
        return GsonUtils.fromJson(alarmList, new TypeToken<Map<String,List<List<String>>>>() {}.getType());
    }

    public static void setFirstClickShow(boolean clickShow){
        SPUtils.put("FirstClickShow", clickShow);
    }

    public static boolean getFirstClickShow(){
        return SPUtils.getBoolean("FirstClickShow", true);
    }

    public static void setNewPersonGuide(PersonGuideEntity guide){
        SPUtils.put("NewPersonGuide", GsonUtils.toJson(guide));
    }

    /**
     * Parses whatever setNewPersonGuide stored; the empty string is passed through when nothing
     * was stored.
     */
    public static PersonGuideEntity getNewPersonGuide(){
        String alarmList = SPUtils.getString("NewPersonGuide", "");
        return GsonUtils.fromJson(alarmList, PersonGuideEntity.class);
    }

    public static void setCoinQuota(WalletPrepayEntity coin){
        SPUtils.put("CoinQuota", GsonUtils.toJson(coin));
    }

    /**
     * Mirror of setCoinQuota, stored as JSON under CoinQuota.
     */
    public static WalletPrepayEntity getCoinQuota(){
        String alarmList = SPUtils.getString("CoinQuota", "");
        return GsonUtils.fromJson(alarmList, WalletPrepayEntity.class);
    }

    public static void setFirstOpen(boolean clickShow){
        SPUtils.put("FirstOpen", clickShow);
    }

    public static boolean getFirstOpen(){
        return SPUtils.getBoolean("FirstOpen", true);
    }

    /**
     * Holds a single TravelerEntity.DataBean as JSON, not a list.
     */
    public static TravelerEntity.DataBean getDefaultTraveler(){
        String defaultTraveler = SPUtils.getString("DefaultTraveler", "");
        return GsonUtils.fromJson(defaultTraveler, TravelerEntity.DataBean.class);
    }

    public static void setDefaultTraveler(TravelerEntity.DataBean defaultTraveler){
        SPUtils.put("DefaultTraveler", GsonUtils.toJson(defaultTraveler));
    }



    public static void setGuideData(List<GuideEntity> guide){
        SPUtils.put("GuideData", GsonUtils.toJson(guide));
    }

    /**
     * There is no empty check, so an unset key reaches GsonUtils as "".
     */
    public static List<GuideEntity> getGuideData(){
        String guide = SPUtils.getString("GuideData", "");
        return GsonUtils.fromJson(guide, new TypeToken<List<GuideEntity>>() {}.getType());
    }

    public static boolean isBluetoothActivate() {
        return SPUtils.getBoolean("BluetoothActivate",false);
    }

    public static void setBluetoothActivate(boolean bluetoothActivate) {
        SPUtils.put("BluetoothActivate",bluetoothActivate);
    }

    /**
     * Like getAlarmEntitys, an unset key yields null.
     */
    public static List<SelectSeatEntity> getSeatList() {
        String seatDetail = SPUtils.getString("SeatList", "");
        if (TextUtils.isEmpty(seatDetail)) {
            return null;
        }
        return GsonUtils.fromJson(seatDetail, new TypeToken<List<SelectSeatEntity>>() {}.getType());
    }

    public static void setSeatList(List<SelectSeatEntity> seatList) {
        SPUtils.put("SeatList",GsonUtils.toJson(seatList));
    }

    public static List<String> getPlayListOrder() {
        String list = SPUtils.getString("PlayListOrder", "");
        return GsonUtils.fromJson(list, new TypeToken<List<String>>() {}.getType());
    }

    public static void setPlayListOrder(List<String> playListOrder) {
        SPUtils.put("PlayListOrder",GsonUtils.toJson(playListOrder));
    }

    /**
     * Reads the key WorksAudioEntity, the same key setWorksAudioEntitys writes, and returns null
     * when it is unset.
     */
    public static List<String> getAWorksAudioEntitys() {
        String portObservePoint = SPUtils.getString("WorksAudioEntity", "");
        if (TextUtils.isEmpty(portObservePoint)) {
            return null;
        }
        return GsonUtils.fromJson(portObservePoint, new TypeToken<List<String>>() {}.getType());
    }

    public static void setWorksAudioEntitys(List<String> worksAudioEntit) {

        SPUtils.put("WorksAudioEntity",GsonUtils.toJson(worksAudioEntit));
    }

    /**
     * 是否第一次请求定位权限
     */
    public static boolean isFirstLocationPermission() {
        // True until firstLocationPermission(false) is stored.
        return SPUtils.getBoolean("firstLocationPermission", true);
    }
    public static void firstLocationPermission(boolean locationPermission) {
        SPUtils.put("firstLocationPermission", locationPermission);
    }


    public static void setDefaultSeat(String defaultSeat){
        SPUtils.put("DefaultSeat", defaultSeat);
    }

    public static String getDefaultSeat(){
        return SPUtils.getString("DefaultSeat", "");
    }


    public static void setDeviceBluetooth(List<DeviceBluetoothEntity> deviceBluetoothList) {
        SPUtils.put("DeviceBluetoothList",GsonUtils.toJson(deviceBluetoothList));
    }

    /**
     * An unset key returns a new empty ArrayList instead of null, so callers can iterate without a
     * null check.
     */
    public static List<DeviceBluetoothEntity> getDeviceBluetooth() {
        String deviceBluetoothList = SPUtils.getString("DeviceBluetoothList", "");
        if (TextUtils.isEmpty(deviceBluetoothList)) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(deviceBluetoothList, new TypeToken<List<DeviceBluetoothEntity>>() {}.getType());
    }



}
