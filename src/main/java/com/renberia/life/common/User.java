/*
 * Keeps the current user as one static bean, restored by init from JSON stored under the
 * preference key "user" and written back whole by save. Getters for bean fields return an empty
 * string, 0 or false, or read a separate preference key, when the bean or the field is empty.
 * refreshToken renews tokens by chaining a token request and a user-info reload, guarded by the
 * bean's refreshing flag. logout tears down requests, storage, voice wakeup and Bluetooth before
 * opening the login screen. Call init first: isTokenRefreshing, refreshToken and setPhotoName use
 * the bean without a null check.
 */
package com.renberia.life.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.AppUtils;
import com.android.baselibrary.utils.FileUtils;
import com.android.baselibrary.utils.GsonUtils;
import com.android.baselibrary.utils.OkUtils;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.bluetooth.BleController;
import com.dravavio.bluetooth.AppContext;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.audio.ClearingCallback;
import com.renberia.life.entity.TokenEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.manager.VoiceWakeupManager;
import com.renberia.life.presenter.LoginPresenter;
import com.renberia.life.presenter.UserInfoPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.TokenRefreshView;
import com.renberia.life.view.UserInfoView;
import com.renberia.life.ui.activity.LoginActivity;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class User {
    /**
     * The shared user record; init, set and logout replace it wholesale, and the setters that
     * write into it create an empty one when it is missing.
     */
    private static UserEntity.DataBean mUser;
    /**
     * Location is kept only in these fields: save never writes them, so both start at 0.0 in each
     * new process.
     */
    private static double mLatitude;
    private static double mLongitude;

    /**
     * Blanks all five 12306 fields and saves once; with the login time at 0, isTimeOut12306 then
     * reports true.
     */
    public static void delete12306Account() {
        if (mUser == null) {
            mUser = new UserEntity.DataBean();
        }
        mUser.setAccount12306("");
        mUser.setAccountPassword12306("");
        mUser.setLogin12306(false);
        mUser.setLoginTime12306(0);
        mUser.setVerification12306(false);
        save();
    }

    public enum Mode {
        NORMAL,
        MUTE
    }

    public static UserEntity.DataBean get() {
        return mUser;
    }

    /**
     * Like the other string getters, this returns an empty string, never null, when there is no
     * user or no value.
     */
    public static String getAccessToken() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getAccessToken())) {
            return mUser.getAccessToken();
        } else {
            return "";
        }
    }

    public static String getAccount12306() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getAccount12306())) {
            return mUser.getAccount12306();
        } else {
            return "";
        }
    }

    public static String getAccountPassword12306() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getAccountPassword12306())) {
            return mUser.getAccountPassword12306();
        } else {
            return "";
        }
    }

    /**
     * Returns the stored id if there is one; otherwise it tries a device id when phone-state
     * permission is granted, falls back to a random UUID, and saves the result so later calls and
     * launches get the same id.
     */
    public static String getId() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getInfoId())) {
            return mUser.getInfoId();
        }

        if (ContextCompat.checkSelfPermission(AppConfig.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            get().setInfoId(AppUtils.getMEID());

            if (TextUtils.isEmpty(mUser.getInfoId())) {
                get().setInfoId(UUID.randomUUID().toString());
            }

            save();

            // This returns at the first check, because the id was just set to a non-empty value.
            return getId();
        } else {
            // Without the permission only a UUID is used, and it is generated and saved just once.
            if (TextUtils.isEmpty(mUser.getInfoId())) {
                get().setInfoId(UUID.randomUUID().toString());

                save();
            }

            return mUser.getInfoId();
        }
    }

    public static double getLatitude() {
        return mLatitude;
    }

    public static String getLanguage() {
        return "zh";
    }

    public static long getLoginTime12306() {
        if (mUser != null) {
            return mUser.getLoginTime12306();
        } else {
            return 0;
        }
    }

    public static double getLongitude() {
        return mLongitude;
    }

    /**
     * The bean value wins; the "MobilePhone" preference written by setMobilePhone is read only
     * when the bean has none. getPhonePrefix and getPhotoName follow the same pattern with their
     * own keys.
     */
    public static String getMobilePhone() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getUserPhone())) {
            return mUser.getUserPhone();
        } else {
            return SPUtils.getString("MobilePhone", "");
        }
    }

    public static String getNickname() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getNickName())) {
            return mUser.getNickName();
        } else {
            return "";
        }
    }

    public static String getPhonePrefix() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getPhonePrefix())) {
            return mUser.getPhonePrefix();
        } else {
            return SPUtils.getString("PhonePrefix", "");
        }
    }

    public static String getPhotoName() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getPhotoName())) {
            return mUser.getPhotoName();
        } else {
            return SPUtils.getString("PhotoName", "");
        }
    }

    public static String getRefreshToken() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getRefreshToken())) {
            return mUser.getRefreshToken();
        } else {
            return "";
        }
    }

    public static String getTokenType() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getTokenType())) {
            return mUser.getTokenType();
        } else {
            return "";
        }
    }

    public static String getUserName() {
        if (mUser != null && !TextUtils.isEmpty(mUser.getUsername())) {
            return mUser.getUsername();
        } else {
            return "";
        }
    }

    /**
     * An empty string, a null parse result or any exception all end with a new empty bean, so the
     * bean is non-null after this.
     */
    public static void init() {
        String json = SPUtils.getString("user", "");

        // The stored user holds tokens and credentials, so its content is not logged
        LogUtil.i("init user");

        try {
            if (!TextUtils.isEmpty(json)) {
                mUser = GsonUtils.fromJson(json, UserEntity.DataBean.class);

                // If the stored JSON carries a true refreshing flag, refreshToken would otherwise
                // return at once on every call.
                mUser.setRefreshing(false);
            }

            if (mUser == null) {
                mUser = new UserEntity.DataBean();
            }
        } catch (Exception e) {
            if (mUser == null) {
                mUser = new UserEntity.DataBean();
            }
        }
    }

    /**
     * Only a non-empty access token counts; the expiry is checked in refreshToken, not here.
     */
    public static boolean isLogin() {
        return (mUser != null) && (!TextUtils.isEmpty(mUser.getAccessToken()));
    }

    public static boolean isLogin12306() {
        if (mUser != null) {
            return mUser.isLogin12306();
        } else {
            return false;
        }
    }

    // The 12306 login expires after 12 hours
    public static boolean isTimeOut12306() {
        // Example: with no recorded login the time is 0, and 0 + 43200000 is far below the current
        // epoch millis, so the result is true.
        return (getLoginTime12306() + 43200000) < System.currentTimeMillis();
    }

    public static boolean isTokenRefreshing() {
        return mUser.isRefreshing();
    }

    public static boolean isVerification12306() {
        if (mUser != null) {
            return mUser.isVerification12306();
        } else {
            return false;
        }
    }

    /**
     * The logout event is posted and all OkUtils requests are cancelled before storage is wiped;
     * the empty bean that follows makes isLogin false.
     */
    public static void logout(boolean isRestart) {
        LogUtil.i("Logout");

        EventBus.getDefault().post(new EventBusEntity("退出登录"));

        OkUtils.getInstance().cancelAll();

        remove();

        SPUtils.clear(ProjectApplication.getInstance());

        VoiceWakeupManager.getInstance().release();

        mUser = new UserEntity.DataBean();

        if (AppContext.getContext() != null) {
            BleController.getInstance().release();
        }

        Intent intent = new Intent(ProjectApplication.getInstance(), LoginActivity.class);

        // The activity is started from the application object, so NEW_TASK is required; CLEAR_TASK
        // drops the existing activities, so back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        ProjectApplication.getInstance().startActivity(intent);

        // The callback takes no action for any status.
        CommentMethod.clearCache(false, new ClearingCallback() {
            @Override
            public void onClearing(ClearingCallback.ClearingStatus status) {
                switch (status) {
                    case FINISH:
                        break;
                }
            }
        });
    }

    /**
     * The refreshing flag keeps a second call from starting another refresh. A refresh runs only
     * when logged in and the stored expire time, in epoch millis, is already past: an expire one
     * millisecond ago triggers it, while a future one just clears the flag.
     */
    public static void refreshToken() {
        LogUtil.i("refreshToken1");

        if (isTokenRefreshing()) {
            return;
        }

        LogUtil.i("refreshToken2");

        if (isLogin() && get().getExpire() < System.currentTimeMillis()) {
            get().setRefreshing(true);

            new LoginPresenter(new TokenRefreshView() {
                @Override
                public void showTokenRefresh(TokenEntity responseEntity) {
                    FileUtils.byte2File(User.get().toString().getBytes(), AppConfig.getContext().getDir("txt", Context.MODE_PRIVATE).toString(), "刷新最新token" + DateTimeUtil.formatDateTime(System.currentTimeMillis()) + ".txt");

                    // The flag is cleared before the user-info reload, so a later refresh can
                    // start even if that reload never reports back.
                    User.get().setRefreshing(false);

                    new UserInfoPresenter(new UserInfoView() {
                        @Override
                        public void showUserInfoData(UserEntity responseEntity) {
                            // The returned data replaces the whole bean through set, which saves
                            // it, and an event announces the changed user info.
                            StatisticsRecord.login();

                            set(responseEntity.getData());

                            EventBus.getDefault().post(new EventBusEntity("修改用户信息"));
                        }

                        @Override
                        public Context getContext() {
                            return null;
                        }
                    }).load(null);
                }

                @Override
                public Context getContext() {
                    return null;
                }
            }).load(null);
        } else {
            get().setRefreshing(false);
        }
    }

    /**
     * Deletes only the stored JSON; the bean in memory is kept.
     */
    public static void remove() {
        SPUtils.remove(AppConfig.getContext(), "user");
    }

    public static void save() {
        if (mUser != null) {
            SPUtils.put(AppConfig.getContext(), "user", GsonUtils.toJson(mUser));
        }
    }

    /**
     * Passing null clears the bean in memory but leaves the stored JSON, so the next init restores
     * it.
     */
    public static void set(UserEntity.DataBean user) {
        mUser = user;

        if (mUser != null) {
            save();
        }
    }

    /**
     * Each 12306 setter creates a bean if needed and saves at once, so every change is persisted
     * on its own.
     */
    public static void setAccount12306(String account) {
        if (mUser == null) {
            mUser = new UserEntity.DataBean();
        }

        mUser.setAccount12306(account);
        save();
    }

    public static void setAccountPassword12306(String accountPassword) {
        if (mUser == null) {
            mUser = new UserEntity.DataBean();
        }

        mUser.setAccountPassword12306(accountPassword);

        save();
    }

    public static void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public static void setLogin12306(boolean isLogin) {
        if (mUser == null) {
            mUser = new UserEntity.DataBean();
        }

        mUser.setLogin12306(isLogin);
        save();
    }

    public static void setLoginTime12306(long time) {
        if (mUser == null) {
            mUser = new UserEntity.DataBean();
        }

        mUser.setLoginTime12306(time);
        save();
    }

    public static void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    /**
     * Writes only the preference; a non-empty phone in the bean still takes precedence in
     * getMobilePhone.
     */
    public static void setMobilePhone(String phone) {
        SPUtils.put("MobilePhone", phone);
    }

    public  static void setPhonePrefix(String phonePrefix) {
        SPUtils.put("PhonePrefix", phonePrefix);
    }

    /**
     * Writes both the bean and the preference, so getPhotoName returns the new name by either
     * path.
     */
    public static void setPhotoName(String photoName) {
        mUser.setPhotoName(photoName);

        SPUtils.put("PhotoName", photoName);
        save();
    }

    /**
     * A null entity is ignored; otherwise the four token fields are overwritten together and
     * saved.
     */
    public static void setToken(TokenEntity tokenEntity) {
        if (tokenEntity != null) {
            if (mUser == null) {
                mUser = new UserEntity.DataBean();
            }

            mUser.setAccessToken(tokenEntity.getAccessToken());
            mUser.setRefreshToken(tokenEntity.getRefreshToken());
            mUser.setExpire(tokenEntity.getExpire());
            mUser.setTokenType(tokenEntity.getTokenType());

            save();
        }
    }

    public static void setVerification12306(boolean isVerification) {
        if (mUser == null) {
            mUser = new UserEntity.DataBean();
        }

        mUser.setVerification12306(isVerification);
        save();
    }
}
