package com.renberia.life.guide;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Base64;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.http.ApiException;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.http.response.ResponseCallBack;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api.ChatContactApi;
import com.renberia.life.api.CtripAccountLoader;
import com.renberia.life.bean.Login12306ResponseBean;
import com.renberia.life.bean.UserInfoBean;
import com.renberia.life.bean.VerificationPassengerBean;
import com.renberia.life.entity.TravelerEntity;
import com.renberia.life.ui.activity.login.Verification12306Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PassengerManager {

    public static String TAG = "j";

    private String cacheDir = Global.getExternalDataDir() + "/qiwu/";
    private String accountFileName = "user12306.dat";

    private List<UserInfoBean> accountList;
    private PassengerVerificationListener verificationListener;
    private PassengerLoginListener loginListener;
    private SessionListener sessionListener;
    private String verifyAccount;
    private int retryCount;
    private Call<ResponseBean> pendingCall;
    private TravelerListListener loginManager;
    //乘机人
    private List<TravelerEntity.DataBean> travelers;

    //请求到12306乘机人信息定时器
    private Runnable passengerPollTask = new Runnable() {
        @Override
        public void run() {
            api.loadPassengerList(new APICallback<String>() {
                @Override
                public void onSucceed(String response) {
                    LogUtil.i(TAG, "queryPassengerInfoTask_onSucceed:" + response);
                    List<VerificationPassengerBean> passengers = GsonUtil.fromJson(response, new TypeToken<List<VerificationPassengerBean>>() {
                    }.getType());
                    if (verificationListener != null) {
                        verificationListener.onVerificationPassengerInfo(passengers);
                    }
                    int delay = 1000 * (++retryCount + 1) * retryCount;
                    //大于60000则不再期望请求间隔
                    if (delay > 60000) {
                        delay = 60000;
                        retryCount = 8;
                    }
                    handler.postDelayed(passengerPollTask, delay);
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.i(TAG, "queryPassengerInfoTask_onError:" + code + "   " + msg);
                    if (verificationListener != null) {
                        verificationListener.onFail(code, msg);
                    }
                }
            });
        }
    };

    //请求结果定时器
    private Runnable loginPollTask = new Runnable() {
        @Override
        public void run() {
            api.loadLoginStatus(new APICallback<String>() {
                @Override
                public void onSucceed(String response) {
                    LogUtil.i(TAG, "requestLogin12306ResultTask_onSucceed:" + response);
                    Login12306ResponseBean state = GsonUtil.fromJson(response, Login12306ResponseBean.class);
                    if (state.getState() == 0) {
                        scheduleLoginPoll();
                    } else {
                        UserInfoBean currentUser = accountList.get(0);
                        currentUser.setLogin(true);
                        saveAccount(currentUser);

                        if (state.getState() == 2) {
                            Intent intent = new Intent(Global.getContext(), Verification12306Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Global.getContext().startActivity(intent);
                        }
                        if (loginListener != null) {
                            loginListener.onLoginSucceeded();
                        }
                        if (sessionListener != null) {
                            sessionListener.onSessionReady();
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.i(TAG, "requestLogin12306ResultTask_onError:" + code + "   " + msg);
                    if (loginListener != null) {
                        loginListener.onLogin12306Fail(code, msg);
                    }
                    if (sessionListener != null) {
                        sessionListener.onSessionError(-1, "请求超时!");
                    }
                }
            });
        }
    };

    private Runnable verifyPollTask = new Runnable() {
        @Override
        public void run() {
            api.loadSmsVerifyAccount(verifyAccount, new APICallback<String>() {
                @Override
                public void onSucceed(String response) {
                    LogUtil.i(TAG, "requestVerificationTaskask_onSucceed:" + response);
                    Login12306ResponseBean state = GsonUtil.fromJson(response, Login12306ResponseBean.class);
                    if (state.getState() == 0) {
                        scheduleVerifyPoll();
                    } else if (verificationListener != null) {
                        verificationListener.onVerificationSucceed();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.i(TAG, "requestVerificationTask_onError:" + code + "   " + msg);
                    if (verificationListener != null) {
                        verificationListener.onFail(code, msg);
                    }
                }
            });
        }
    };

    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper());
    private final CtripAccountLoader api = new CtripAccountLoader();

    private int nextRetryDelay() {
        int delay = 1000 * (++retryCount + 1) * retryCount;
        if (delay > 60000) {
            delay = 60000;
            retryCount = 8;
        }
        return delay;
    }

    private void scheduleLoginPoll() {
        handler.postDelayed(loginPollTask, nextRetryDelay());
    }

    private void scheduleVerifyPoll() {
        handler.postDelayed(verifyPollTask, nextRetryDelay());
    }


    private static class PassengerManagerHolder {
        private static PassengerManager sInstance = new PassengerManager();
    }

    public static PassengerManager getInstance() {
        return PassengerManagerHolder.sInstance;
    }

    private PassengerManager() {
    }

    private void saveAccountList(UserInfoBean bean) {
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getAccount().equals(bean.getAccount())) {
                accountList.remove(i);
                accountList.add(bean);
                break;
            }
        }
        accountList.remove(bean);
        accountList.add(bean);
        File cacheDir = new File(this.cacheDir, accountFileName).getParentFile();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        LogUtil.i(TAG, "save12306Account mUserInfo12306Bean:" + accountList);
        byte[] data = GsonUtil.toJson(accountList).getBytes();
        data = Base64.encode(data, Base64.DEFAULT);
        data = Base64.encode(data, Base64.DEFAULT);
        FileUtil.writeFile(this.cacheDir + accountFileName, data);
    }

    public void saveAccount(UserInfoBean accountInfo) {
        LogUtil.i(TAG, "save12306Account:" + accountInfo.getAccount());
        handler.post(() -> saveAccountList(accountInfo));
    }

    public void setLoginManager(TravelerListListener loginManager) {
        this.loginManager = loginManager;
    }

    public void setVerificationListener(PassengerVerificationListener listener) {
        verificationListener = listener;
    }

    public interface SessionListener {
        void onSessionError(int code, String msg);

        void onSessionReady();
    }

    public interface PassengerLoginListener {
        void onLogin12306Fail(int code, String msg);

        void onLoginSucceeded();
    }

    public interface PassengerVerificationListener {
        void onFail(int code, String msg);

        void onVerificationSucceed();

        void onVerificationPassengerInfo(List<VerificationPassengerBean> beans);
    }

    public interface TravelerListListener {
        void onTravelerList(List<TravelerEntity.DataBean> beans);
    }

    public void startPassengerPolling() {
        stopPassengerPolling();
        retryCount = 0;
        handler.post(passengerPollTask);
    }

    public void stopPassengerPolling() {
        handler.removeCallbacks(passengerPollTask);
    }

    public List<TravelerEntity.DataBean> getTravelerList(String contactNo, String mobile) {
        Call<ResponseBean> call = ApiFactory.getInstance().getApi(ChatContactApi.class)
                .getContactList(contactNo, mobile);
        pendingCall = call;
        call.enqueue(new ResponseCallBack() {
            private void retryTravelerList(String contactNo, String mobile) {
                getTravelerList(contactNo, mobile);
            }

            @Override
            public void onError(@NonNull ApiException error) {
                LogUtil.i(TAG, "getTravelerList_onError:" + error.getMsg());
                handler.postDelayed(() -> retryTravelerList(contactNo, mobile), nextRetryDelay());
            }

            @Override
            public void onNext(@NonNull ResponseBean responseBean, String json) {
                LogUtil.i(TAG, "getTravelerList_onNext:" + json);
                travelers = GsonUtil.fromJson(json, new TypeToken<List<TravelerEntity.DataBean>>() {
                }.getType());
                if (loginManager != null) {
                    loginManager.onTravelerList(travelers);
                }
            }
        });
        return travelers;
    }

    public void clearLoginListener() {
        loginListener = null;
    }

    public void clearSessionListener() {
        sessionListener = null;
    }


}
