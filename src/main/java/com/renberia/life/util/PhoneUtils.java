/*
 * Telephony helpers built on the Context from AppConfig: opening the SMS composer, placing calls
 * on a chosen phone account, reading outgoing call history and phone contacts through
 * ThreadPoolHolder, labelling Chinese mobile numbers by carrier, and listing SIM subscriptions.
 * Each of the two queries checks its read permission first and never calls back without it. The
 * call-history callback runs inside the pooled task, while the contacts list is handed back on the
 * main thread. callPhone also records a call-history entry in CallContactManager for each known
 * contact whose number matches the dialled one.
 */
package com.renberia.life.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.utils.LogUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.CallHistoryCallback;
import com.renberia.life.audio.PhoneContactCallback;
import com.renberia.life.component.ThreadPoolHolder;
import com.renberia.life.entity.CallHistoryEntity;
import com.renberia.life.entity.PhoneContactEntity;
import com.renberia.life.manager.CallContactManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class PhoneUtils {
    /**
     * 发短信：打开短信编辑界面，收件人和内容已填好，由用户确认发送
     */
    public static void sendSms(String phoneNumber, String content) {
        try {
            // ACTION_SENDTO with an smsto: URI opens a messaging app with the recipient and body
            // filled in; this code sends nothing itself. NEW_TASK lets the activity start from a
            // Context that is not an Activity. Any exception, such as no app handling the intent,
            // is caught and printed.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
            intent.putExtra("sms_body", content);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppConfig.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拨打电话，可指定使用的电话账户（SIM卡）
     */
    public static void callPhone(String phoneNumber, String phoneAccount) {
        // Without CALL_PHONE the call is skipped and only an error is logged. No permission
        // request is made here.
        if (ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {// 权限没打开
            LogUtils.e("缺少CALL_PHONE权限");
        }else {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:" + phoneNumber));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TelecomManager telecomManager = (TelecomManager) AppConfig.getContext()
                            .getSystemService(Context.TELECOM_SERVICE);
                    CallContactManager.getInstance().reportInput("", true);
                    if (telecomManager != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            List<PhoneAccountHandle> list= telecomManager.getCallCapablePhoneAccounts();
                            // Every contact whose stored number equals phoneNumber exactly adds
                            // one history entry, so two matching contacts add two entries. This
                            // runs only on Marshmallow and newer, and only when a TelecomManager
                            // was obtained.
                            if (CallContactManager.getInstance().getContacts() != null && !CallContactManager.getInstance().getContacts().isEmpty()) {
                                for (PhoneContactEntity phoneContactEntity : CallContactManager.getInstance().getContacts()) {
                                    if (phoneContactEntity.getNumber().equals(phoneNumber)) {
                                        CallContactManager.getInstance().putCallPhoneHistory(phoneContactEntity.getName(), phoneContactEntity.getNumber());
                                    }
                                }
                            }
                            // The account is picked by comparing each handle's id with
                            // phoneAccount. If none match, the intent carries no account extra. If
                            // several match, the last one written wins.
                            if (list != null && list.size() > 0) {
                                for (PhoneAccountHandle p : list) {
                                    if (p.getId().equals(phoneAccount)) {
                                        intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, p);
                                    }
                                }
                            }
                        }

                    }
                }
                // The call starts even when the account lookup was skipped, which happens below
                // Marshmallow or when there is no TelecomManager.
                AppConfig.getContext().startActivity(intent);
                DisplayUtils.postDelayed2(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void queryCallHistory(final CallHistoryCallback callback) {
        // The whole query runs in the Runnable passed to ThreadPoolHolder. callback.onCallHistory
        // is called from inside it, not posted to the main thread.
        ThreadPoolHolder.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<CallHistoryEntity> list = new ArrayList<>();
                    // Without READ_CALL_LOG the callback is never called, not even with an empty
                    // list.
                    if (ContextCompat.checkSelfPermission(AppConfig.getContext(),
                            Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
                        // Above Lollipop, PHONE_ACCOUNT_ID is inserted at index 2, which shifts
                        // TYPE, DATE and DURATION up by one. The reads below choose their indices
                        // with the same SDK test, so the two must change together.
                        String[] projection = {CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE,CallLog.Calls.DURATION};
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                            projection = new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.PHONE_ACCOUNT_ID, CallLog.Calls.TYPE, CallLog.Calls.DATE,CallLog.Calls.DURATION};
                        }
                        Cursor callCursor = AppConfig.getContext().getContentResolver().
                                query(CallLog.Calls.CONTENT_URI, projection, "type=?", new String[]{"2"}, "date DESC");
                        if (callCursor!=null) {// 获取通话记录，并存到　List中
                            try {
                            while (callCursor.moveToNext()) {
                                CallHistoryEntity item=new CallHistoryEntity();
                                item.setName(callCursor.getString(callCursor.getColumnIndex(projection[0])));
                                String number = callCursor.getString(callCursor.getColumnIndex(projection[1]));
                                // A null number becomes an empty string; any other number is
                                // trimmed.
                                item.setNumber(number == null ? "" : number.trim());
                                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP) {
                                    item.setCardId(callCursor.getString(callCursor.getColumnIndex(projection[2])));
                                }
                                item.setType(callCursor.getString(callCursor.getColumnIndex(projection[Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? 3 : 2])));
                                item.setDate(callCursor.getLong(callCursor.getColumnIndex(projection[Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? 4 : 3])));
                                item.setDuration(callCursor.getLong(callCursor.getColumnIndex(projection[Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? 5 : 4])));
                                list.add(item);
                            }
                            } catch (Exception e) {
                                // If a read fails partway, the rows read so far are kept. The
                                // cursor is closed either way, and the partial list still reaches
                                // the callback.
                                e.printStackTrace();
                            } finally {
                                callCursor.close();
                            }
                        }
                        if (callback != null) {
                            callback.onCallHistory(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void queryContacts(final PhoneContactCallback callback) {
        // The permission check runs on the calling thread. Without READ_CONTACTS nothing is
        // scheduled and the callback never runs.
        if (ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            ThreadPoolHolder.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final ArrayList<PhoneContactEntity> list = new ArrayList<>();
                        ContentResolver cr = AppConfig.getContext().getContentResolver();
                        // Queries every phone-number row, so a contact with several numbers
                        // produces several entries. No sort order is requested.
                        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{
                                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                        ContactsContract.CommonDataKinds.Phone.TYPE},
                                null, null, null);
                        if (cursor != null) {
                            try {
                            while (cursor.moveToNext()) {
                                String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                                String number = cursor.getString(cursor.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER));
                                if(TextUtils.isEmpty(displayName)){
                                    displayName = "";
                                }
                                if (TextUtils.isEmpty(number)) {
                                    number = "";
                                }
                                // Normalises the number, so "+86 150-0000-1111" becomes
                                // "15000001111". replace removes every "+86" in the string, not
                                // just a leading one.
                                number = number.trim().replace("+86", "")
                                        .replace(" ", "").replace("-", "");
                                PhoneContactEntity item = new PhoneContactEntity();
                                // The name keeps only ASCII letters, digits and CJK U+4E00 to
                                // U+9FA5. Spaces and punctuation are dropped, so "A-Team (Work)"
                                // becomes "ATeamWork".
                                item.setName(displayName.trim().replaceAll("[^0-9a-zA-Z\u4e00-\u9fa5]", ""));
                                item.setNumber(number);
                                // The carrier label is stored as the display name and is computed
                                // from the normalised number. Every carrier pattern needs exactly
                                // 11 digits, so any other form is labelled 未知.
                                item.setDisplayName(getOperatorName(item.getNumber().trim()));
                                // The provider's phone-type code (home, mobile, work and so on) is
                                // stored through setMimeType.
                                item.setMimeType(cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)));
                                list.add(item);
                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                cursor.close();
                            }
                        }
                        if (callback != null) {
                            // The list is built on the pooled thread and then handed to the
                            // callback on the main thread.
                            DisplayUtils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onContacts(list);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //区分运营商
    public static String getOperatorName(String phonenum) {
        //移动
        boolean ischina_yd_phonenum = phonenum != null && !phonenum.trim().equals("")
                && Pattern.matches("(^1(3[4-9]|4[7]|5[0-27-9]|7[8]|8[2-478])\\d{8}$)|(^1705\\d{7}$)", phonenum) ? true : false;
        // The carriers are tested in the order 移动, 联通, 电信, and the first full match is returned.
        // For example, 13912345678 matches 3[4-9] and gives 移动. A null, empty or blank number
        // matches none of them and gives 未知.
        if (ischina_yd_phonenum) {
            return "移动";
        }
        //联通
        boolean ischina_lt_phonenum = phonenum != null && !phonenum.trim().equals("")
                && Pattern.matches("(^1(3[0-2]|4[5]|5[56]|7[6]|8[56])\\d{8}$)|(^1709\\d{7}$)", phonenum) ? true : false;
        if (ischina_lt_phonenum) {
            return "联通";
        }
        //电信
        boolean ischina_dx_phonenum = phonenum != null && !phonenum.trim().equals("")
                && Pattern.matches("(^1(33|53|77|73|99|8[019])\\d{8}$)|(^1700\\d{7}$)", phonenum) ? true : false;
        if (ischina_dx_phonenum) {
            return "电信";
        }
        return "未知";

    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static List<SubscriptionInfo> getSubscriptionInfoList() {
        try {
            List<SubscriptionInfo> subInfoList = null;
            // On Lollipop MR1 and newer, each active subscription is logged and the list is
            // returned. A null list from SubscriptionManager gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager smsManager = SubscriptionManager.from(AppConfig.getContext());
                subInfoList = smsManager.getActiveSubscriptionInfoList();
                if(subInfoList == null){
                    return null;
                }
                for (SubscriptionInfo subInfo : subInfoList) {
                    LogUtil.i("ICCID-->" + subInfo.getIccId());
                    LogUtil.i("subId-->" + subInfo.getSubscriptionId());
                    LogUtil.i("DisplayName-->" + subInfo.getDisplayName());
                    LogUtil.i("CarrierName-->" + subInfo.getCarrierName());
                    LogUtil.i("Number-->" + subInfo.getNumber());
                    int subId = subInfo.getSubscriptionId();
                    String subscriberId = getSubscriberIdBySubId(subId);
                }
            } else {
                // Before Lollipop MR1 the TelephonyManager values are only read into locals.
                // subInfoList stays null, so the method returns null.
                TelephonyManager mTelephonyMgr = (TelephonyManager) AppConfig.getContext()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String operator = mTelephonyMgr.getSimOperatorName();
                String carrierName = mTelephonyMgr.getNetworkOperatorName();
                String DisplayNumber = mTelephonyMgr.getLine1Number();
                String DisplayICCID = mTelephonyMgr.getDeviceId();
                String subscriberId = mTelephonyMgr.getSubscriberId();
            }

            return subInfoList;
        } catch (Exception e) {
            // Any exception is printed, and the method then returns null.
            e.printStackTrace();
        }
        return null;
    }

    public static String getSubscriberIdBySubId(int subId) {
        TelephonyManager tm = (TelephonyManager) AppConfig.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String sub_id_subscriberId = null;
        try {
            // getSubscriberId is reached by reflection. Above Lollipop it takes an int
            // subscription id; on Lollipop itself it takes a long, so subId is widened there.
            // Below Lollipop, or if the lookup or the call throws, the result is null.
            Class<?> tmClass = Class.forName("android.telephony.TelephonyManager");
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                Method mGetSubscriberIdMethod = tmClass.getMethod("getSubscriberId", Integer.TYPE);
                sub_id_subscriberId = (String)mGetSubscriberIdMethod.invoke(tm, subId);
            } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                Method mGetSubscriberIdMethod = tmClass.getMethod("getSubscriberId", Long.TYPE);
                sub_id_subscriberId = (String)mGetSubscriberIdMethod.invoke(tm, (long)subId);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return sub_id_subscriberId;
    }

    /**
     * 判断手机是否有sim卡
     */
    public static boolean hasSimCard() {
        TelephonyManager telephonyManager = (TelephonyManager)AppConfig.getContext().getSystemService(
                Context.TELEPHONY_SERVICE);
        return telephonyManager.hasIccCard();
    }
}
