/*
 * Keeps one device-wide account record (EquipmentInfo) in memory and in a file, and keeps it in
 * line with the token server through activation, guest login, phone login, user switching, token
 * refresh and logout. Each server success builds a UserInfo or token set, merges it into the
 * shared record, and calls saveUserInfo, which replaces the in-memory record and queues a file
 * write on a background looper. The load queued by the constructor runs on that same looper, so it
 * finishes before any later write. logout and refreshToken only act while the user state is 2,
 * which synTokenToEquipment sets.
 */
package com.dravavio.qiwu.business;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.EncryptUtils;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.account.CallBackStub;
import com.dravavio.qiwu.account.ThirdPartyTokenManager;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.MsgEntity;
import com.dravavio.qiwu.business.bean.EquipmentInfo;
import com.dravavio.qiwu.business.bean.UserInfo;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.dravavio.qiwu.security.DeviceInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.Credentials;

/**
 * Single instance: every caller shares one record and one extraId, so a change by one flow is seen
 * by the others.
 */
public class LoginManager extends Module implements ILoginManager {

    private static final String TAG = LoginManager.class.getSimpleName();
    private final Handler mHandler;
    /**
     * The record file is userPath + fileName under the app's private files directory, used by both
     * loadUserInfo and saveUserInfo.
     */
    private String fileName = "user.dat";
    private String userPath = Global.getContext().getFilesDir() + "/qiwu/";
    @NonNull
    private volatile EquipmentInfo mUserInfo=new EquipmentInfo();
    /**
     * mAndroidInfo, mImei, mAndroidId and mMac are filled once by activate and reused by later
     * calls while they stay non-empty.
     */
    private String mAndroidInfo;
    private String mImei;
    private String mAndroidId;
    private String mMac;
    /**
     * Retry counter for refreshThirdPartyToken, set back to 0 on success or once the retries run
     * out.
     */
    private int count;
    /**
     * Current extraId: sent to the guest-token request, written into new UserInfo entries, and
     * used to find duplicates and switch users.
     */
    private String extraId;

    /**
     * Uses the device serial number as uid and falls back to a random UUID when the serial is
     * empty, so the uid can differ between runs.
     */
    private static String createUid() {
        String id = DeviceInfo.getSerialNumber();
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }
    /**
     * Holder idiom: the instance is built the first time getInstance loads this class.
     */
    private static class InstanceHolder {
        private static final LoginManager INSTANCE = new LoginManager();
    }



    public static LoginManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Fills a fresh record with a uid, the MD5 of the channel type and of the SDK key, and the
     * package name, then queues the file load. A matching stored record later replaces this fresh
     * one as a whole, uid included.
     */
    private LoginManager() {
        mUserInfo.setUid(createUid());
        // Loads and writes go through this handler, so they run one at a time in the order they
        // were posted.
        this.mHandler = new Handler(Global.getBackgroundHandler().getLooper());
        mUserInfo.setAppKey(EncryptUtils.encryptMD5ToString(SdkConfig.channelType));
        mUserInfo.setAppSecret(EncryptUtils.encryptMD5ToString(SdkConfig.sdkAppKey));
        mUserInfo.setActivatePackageName(Global.getPackageName());
        loadUserInfo();
    }

    /**
     * Runs on the background looper. The record read from the file is adopted only when it
     * matches; otherwise the fresh record from the constructor stays.
     */
    private void loadUserInfo() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                long startTime = System.currentTimeMillis();
                try {
                    String filePath = userPath + fileName;
                    byte[] byteData = FileUtil.readFile(filePath);
                    if (byteData != null && byteData.length > 0) {
                        // The stored file is Base64-encoded twice
                        byte[] de = android.util.Base64.decode(byteData, android.util.Base64.DEFAULT);
                        de = android.util.Base64.decode(de, android.util.Base64.DEFAULT);
                        String strData = new String(de, "UTF-8");
                        LogUtil.i(TAG, "data length:" + strData.length());
                        EquipmentInfo decodeInfo = GsonUtil.fromJson(strData, EquipmentInfo.class);
                        // Only reuse the stored info if it was saved by this package with the same credentials
                        boolean isEqualChannel = decodeInfo != null
                                && !TextUtils.isEmpty(SdkConfig.channelType)
                                && !TextUtils.isEmpty(SdkConfig.sdkAppKey)
                                && Global.getPackageName().equals(decodeInfo.getActivatePackageName())
                                && EncryptUtils.encryptMD5ToString(SdkConfig.channelType).equals(decodeInfo.getAppKey())
                                && EncryptUtils.encryptMD5ToString(SdkConfig.sdkAppKey).equals(decodeInfo.getAppSecret());
                        // A file from another package, or one saved with another channel type or
                        // SDK key, is ignored, and so is one read while either config value is
                        // empty.
                        if (isEqualChannel) {
                            mUserInfo = decodeInfo;
                            if (mUserInfo.getCurrentUserInfo()!=null){
                                // Restores the current user's extraId so that the next guest login
                                // and switch target that user.
                                extraId=mUserInfo.getCurrentUserInfo().getExtraId();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.i(TAG, "loadUser mUserInfo:"+ mUserInfo.toString());
                LogUtil.i(TAG, "loadUser time:" + (System.currentTimeMillis() - startTime));
            }
        });
    }

    /**
     * Phone login: the number and password go out as HTTP Basic credentials. On success the user
     * is stored with its phone number, the listener gets 2, and the third-party token refresh
     * starts.
     */
    @Override
    public void login(String phoneNumber,String password, ILoginListener listener) {
        LogUtil.i(TAG,"login phoneNumber");
        ApiFactory.getInstance().getServiceApi().getToken(Credentials.basic(phoneNumber,password)).enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean headerData, String strData) {
                LogUtil.i(TAG, "header:"+headerData.toString()+"   data:"+strData);
                MsgEntity msgEntity=GsonUtil.fromJson(strData,MsgEntity.class);
                addUserInfo(headerData,msgEntity.getUserId(),phoneNumber);
                if (listener != null) {
                    listener.notify(2);
                }
                refreshThirdPartyToken();
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (listener != null) {
                    listener.notifyError(e.getCode(), e.getMsg());
                }
            }
        });
    }

    /**
     * Marks the account as state 1 without any server call, saves it, and refreshes third-party
     * tokens. Tokens and the user list stay in the record.
     */
    @Override
    public void deleteLogin() {
        LogUtil.i(TAG,"deleteLogin");
        mUserInfo.setUserState(1);
        saveUserInfo(mUserInfo);
        refreshThirdPartyToken();
    }

    /**
     * Each failure posts a new attempt 30 seconds later on the shared background handler, and
     * count limits the chain.
     */
    private void refreshThirdPartyToken() {
        LogUtil.i(TAG, "refreshThirdPartyToken");
        ThirdPartyTokenManager.getInstance().refreshThirdPartyToken(new CallBackStub() {
            @Override
            public void onError(int errorCode, String message) {
                LogUtil.i(TAG, "bind onError");
                // Retry up to three times, 30 seconds apart
                Global.getBackgroundHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Trace from count 0: failures one to three see 0, 1 and 2 and retry. The
                        // fourth sees 3, fails the test, and count is set back to 0.
                        if (count++ < 3)
                            refreshThirdPartyToken();
                        else
                            count = 0;
                    }
                }, 30000L);
            }

            @Override
            public void onSucceed() {
                count = 0;
                LogUtil.i(TAG, "bind onSucceed");
            }
        });
    }

    /**
     * Copies the given user's token type, refresh token and access token to the top level of the
     * record and sets state 2, which refreshToken and logout read. A null user changes nothing.
     */
    private void synTokenToEquipment(UserInfo userInfo){
        if (userInfo==null)
            return;
        LogUtil.i(TAG,"synTokenToEquipment:切换账号:"+userInfo.getExtraId());
        this.mUserInfo.setUserState(2);
        this.mUserInfo.setTokenType(userInfo.getTokenType());
        this.mUserInfo.setRefreshToken(userInfo.getRefreshToken());
        this.mUserInfo.setAccessToken(userInfo.getAccessToken());
    }

    /**
     * Switches to the stored user whose extraId matches. An empty id gives error -80. With no
     * stored list, or no match, it falls back to a guest login that sends this extraId.
     */
    @Override
    public void changeUser(String extraId,final APICallback<String> callback) {
        this.extraId=extraId;
        List<UserInfo> userInfoS = mUserInfo.getUserInfoS();
        LogUtil.i(TAG," changeUser  extraId:"+extraId+"   userInfoS:"+userInfoS);
        if (TextUtils.isEmpty(extraId)){
            if (callback!=null){callback.onError(- 80, "用户id 不能为null");}
        } else if (userInfoS == null) {
            login(callback);
        }else {
            UserInfo changeUserInfo=null;
            // Scans every entry without breaking, so if two entries share an extraId the last one
            // wins.
            for (int i=0;i<userInfoS.size();i++){
                UserInfo userInfo=userInfoS.get(i);
                LogUtil.i(TAG,"userInfo:"+userInfo.getUserId());
                if (extraId.equals(userInfo.getExtraId())){
                    changeUserInfo=userInfo;
                }
            }
            // No match: the current user is cleared and saved before the guest login. The
            // synTokenToEquipment call gets null and does nothing.
            if (changeUserInfo==null){
                mUserInfo.setCurrentUserInfo(null);
                synTokenToEquipment(changeUserInfo);
                saveUserInfo(mUserInfo);
                login(callback);
                return;
            }
            mUserInfo.setCurrentUserInfo(changeUserInfo);
            synTokenToEquipment(changeUserInfo);
            saveUserInfo(mUserInfo);
            // State is 2 at this point, so refreshToken sends a request. The callback reports
            // success at once and does not wait for that refresh.
            refreshToken();
            if (callback!=null){callback.onSucceed("切换用户成功");}
        }

    }

    /**
     * Guest login: sets state 1 and asks for a guest token, sending extraId when one is set. The
     * server's extraId, when it returns one, replaces the local one before the user is stored with
     * an empty phone number.
     */
    @Override
    public void login(final APICallback<String> callback) {
        LogUtil.i(TAG,"login");
        mUserInfo.setUserState(1);
        Map<String,String> params=new HashMap<>();
        if (!TextUtils.isEmpty(extraId)){
            params.put("extraId",extraId);
        }
        ApiFactory.getInstance().getServiceApi().getGuestToken(params).enqueue(new ResponseCallBack() {

            @Override
            public void onNext(@NonNull ResponseBean headerData, String strData) {
                MsgEntity msgEntity=GsonUtil.fromJson(strData,MsgEntity.class);
                String extraId = msgEntity.getExtraId();
                if (!TextUtils.isEmpty(extraId)){LoginManager.this.extraId=extraId;}
                addUserInfo(headerData,msgEntity.getUserId(),"");
                if (callback!=null){callback.onSucceed("登录成功");}
            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (callback!=null){callback.onError(e.getCode(),e.getMsg());}

            }
        });

    }

    /**
     * Builds a UserInfo from the response tokens and the current extraId, makes it the current
     * user, and appends it to the list after removing older entries of the same user. It then
     * copies its tokens to the record (state 2) and saves.
     */
    @Override
    public void addUserInfo(ResponseBean headerData,String userId,String phoneNumber){
        UserInfo userInfo=new UserInfo();
        userInfo.setAccessToken(headerData.getAccessToken());
        userInfo.setRefreshToken(headerData.getRefreshToken());
        userInfo.setTokenType(headerData.getTokenType());
        if (!TextUtils.isEmpty(extraId)){userInfo.setExtraId(extraId);}
        userInfo.setPhoneNumber(phoneNumber);
        userInfo.setUserId(userId);

        mUserInfo.setCurrentUserInfo(userInfo);

        List<UserInfo> userInfoS=mUserInfo.getUserInfoS();
        // A record loaded or built without a list gets a new one, attached before entries are
        // added.
        if (userInfoS==null){
            userInfoS=new ArrayList<>();
            mUserInfo.setUserInfoS(userInfoS);
        }
        // Drop earlier entries of the same user before adding the new one
        if (!TextUtils.isEmpty(extraId)){
            // Entries match on extraId when it is set and on userId otherwise. Example: list
            // [A(x), B(y)] with extraId x becomes [B, new]. The i-- keeps the index right after
            // each removal.
            for (int i=0;i<userInfoS.size();i++){
                UserInfo userInfoTemp=userInfoS.get(i);
                if (extraId.equals(userInfoTemp.getExtraId())){
                    userInfoS.remove(i);
                    i--;
                }
            }
        }else {
            for (int i=0;i<userInfoS.size();i++){
                if (userId.equals(userInfoS.get(i).getUserId())){
                    userInfoS.remove(i);
                    i--;
                }
            }
        }

        userInfoS.add(userInfo);

        synTokenToEquipment(userInfo);
        saveUserInfo(mUserInfo);
    }

    /**
     * Rejects the call with 10000 unless state is 2. After the server deletes the token, it drops
     * the current user from the list, clears extraId, and stores the response as activation state
     * 1. The listener gets 3.
     */
    @Override
    public void logout(final ILoginListener listener) {
        LogUtil.i(TAG,"logout");
        if (mUserInfo.getUserState() != 2) {
            if (listener!=null){
                listener.notifyError(10000, "用户未登录");
            }
            return;
        }
        ApiFactory.getInstance().getServiceApi().deleteToken().enqueue(new ResponseCallBack() {
            @Override
            public void onNext(@NonNull ResponseBean headerData, String strData) {
                UserInfo userInfo = mUserInfo.getCurrentUserInfo();
                if (userInfo != null&&!TextUtils.isEmpty(userInfo.getUserId())) {
                    List<UserInfo> userInfoS =  mUserInfo.getUserInfoS();
                    if (userInfoS != null) {
                        // Removes only the first entry whose userId matches the current user. The
                        // current-user field itself is left set.
                        for (int i = 0; i < userInfoS.size(); i++) {
                            UserInfo userInfoTemp =  userInfoS.get(i);
                            if (userInfo.getUserId().equals(userInfoTemp.getUserId())) {
                                userInfoS.remove(i);
                                break;
                            }
                        }
                    }

                }
                // Cleared so that the next guest login does not ask for the logged-out user.
                extraId="";
                 updateUserInfo(headerData,1);
                if (listener!=null){
                    listener.notify(3);
                }

            }

            @Override
            public void onError(@NonNull ApiException e) {
                if (listener!=null){
                    listener.notifyError(e.getCode(), e.getMsg());
                }

            }
        });

    }

    /**
     * Only in state 2: asks the server for new tokens using the stored refresh token in "tokenType
     * refreshToken" form. The result goes through addUserInfo, which keeps the current user's id
     * and phone number.
     */
    @Override
    public void refreshToken() {
        LogUtil.i(TAG,"refreshToken");
        if (this.mUserInfo.getUserState() != 2) {
            return;
        }
        ApiFactory.getInstance().getServiceApi().createToken(this.mUserInfo.getTokenType() + " " + this.mUserInfo.getRefreshToken())
                .enqueue(new ResponseCallBack() {
                    @Override
                    public void onNext(@NonNull ResponseBean headerData,String strData) {
                        LogUtil.i(TAG,"header:"+headerData.toString()+"   data:"+strData);
                        // Reads the current user at response time, so a switch made while the
                        // request was pending decides which entry is updated.
                        addUserInfo(headerData,mUserInfo.getCurrentUserInfo().getUserId(),mUserInfo.getCurrentUserInfo().getPhoneNumber());
                    }

                    @Override
                    public void onError(@NonNull ApiException e) {
                        LogUtil.i(TAG, "onError:" + e.getMsg() + "     msg:" + e.getMsg());
                        // Unlike refreshThirdPartyToken there is no counter here, so every failure
                        // schedules another attempt 30 seconds later.
                        Global.getBackgroundHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshToken();
                            }
                        }, 30000L);
                    }
                });
    }

    /**
     * Registers the device for a guest token using build, IMEI, Android id and identifier strings.
     * The Android id fills two parameters. The listener gets 1 on success, -30 on a network
     * failure, and -40 otherwise.
     */
    @Override
    public void activate(final ILoginListener listener) {
        LogUtil.i(TAG,"activate");
        if (TextUtils.isEmpty(mAndroidInfo)) {
            mAndroidInfo = DeviceInfo.getBuildInfo();
        }
        if (TextUtils.isEmpty(mImei)) {
            mImei = DeviceInfo.getImei();
        }
        if (TextUtils.isEmpty(mAndroidId)) {
            mAndroidId = DeviceInfo.getAndroidId();
        }
        if (TextUtils.isEmpty(mMac)) {
            mMac = DeviceInfo.getDeviceIdentifiers();
        }

        ApiFactory.getInstance().getServiceApi().createGuestToken(
                mAndroidInfo,
                mImei,
                mAndroidId,
                mMac,
                mAndroidId,
                DeviceInfo.getAppVersionName()).enqueue(new Callback<ResponseBean>() {

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                LogUtil.i("wuqu_sdk_tag", "activateApp fail " + t.getMessage());
                if (listener != null) {
                    listener.notifyError(-30, "网络出错 ");
                }

            }

            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                String message = "";
                ResponseBean body = response.body();
                // A null body, or any retcode other than 0, leads to -40 below. The server message
                // is added only when the body exists.
                if (body != null) {
                    int errno = body.getRetcode();
                    if (errno == 0) {
                        LogUtil.i("wuqu_sdk_tag", "activateApp succeed");
                        // Activation keeps the response's access token as the activation token and
                        // sets state 1. User tokens are left as they were.
                        updateUserInfo(body,1);
                        refreshThirdPartyToken();
                        if (listener != null) {
                            listener.notify(1);
                        }
                        return;
                    } else {
                        message = body.getMessage();
                    }
                }
                LogUtil.i("wuqu_sdk_tag", "activateApp fail " + message);
                if (listener != null) {
                    listener.notifyError(-40, "设备激活失败 " + message);
                }
            }
        });
    }

    /**
     * State 1 stores the response's access token as the activation token. State 2 stores it as the
     * access token, along with the refresh token. Every state records the token type, sets the
     * state, makes sure a uid exists, and saves.
     */
    private void updateUserInfo(ResponseBean body,int userState) {
        if (userState==1){
            mUserInfo.setActivateToken(body.getAccessToken());
        }else if (userState==2){
            mUserInfo.setActivateToken(mUserInfo.getActivateToken());
            mUserInfo.setAccessToken(body.getAccessToken());
            mUserInfo.setRefreshToken(body.getRefreshToken());
        }
        mUserInfo.setTokenType(body.getTokenType());

        mUserInfo.setUserState(userState);

        if (TextUtils.isEmpty(mUserInfo.getUid())) {
            mUserInfo.setUid(createUid());
        }else {
            mUserInfo.setUid(mUserInfo.getUid());
        }
        saveUserInfo(mUserInfo);
    }

    /**
     * Swaps in the given record at once, so getters see it right away, and serializes it to JSON
     * on the calling thread. Only the file write runs later on the background looper.
     */
    @Override
    public void saveUserInfo(EquipmentInfo userInfo) {
        this.mUserInfo = userInfo;
        final byte[] json = GsonUtil.toJson(userInfo).getBytes();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(userPath, fileName);
                    File dir = file.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Encoded twice with Base64 to match the double decode in loadUserInfo.
                    // Changing one side alone makes the stored file unreadable on the next start.
                    byte[] en = json;
                    en = android.util.Base64.encode(en, android.util.Base64.DEFAULT);
                    en = android.util.Base64.encode(en, android.util.Base64.DEFAULT);
                    FileUtil.writeFile(userPath + fileName, en);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets state 0 and saves. Tokens and users stay stored, but logout and refreshToken will
     * decline until state 2 is set again.
     */
    @Override
    public void clearActivate(){
        LogUtil.i(TAG,"clearActivate");
        mUserInfo.setUserState(0);
        saveUserInfo(mUserInfo);
    }

    @Override
    @NonNull
    public EquipmentInfo getEquipmentInfo() {
        return mUserInfo;
    }
}
