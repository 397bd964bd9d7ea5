package com.renberia.life.guide;

import android.os.Handler;
import android.util.Base64;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.FileUtil;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.api.Account12306;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.request.RequestQueryItemBean;
import com.dravavio.qiwu.bean.response.Passenger12306VerifyCode;
import com.renberia.life.bean.Login12306ResponseBean;
import com.renberia.life.bean.Passenger12306Bean;
import com.renberia.life.bean.User12306InfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 登录12306管理类
 */
public class Login12306Manager {

    public static String TAG = "h";

    private String cacheDir = Global.getContext().getFilesDir() + "/qiwu/";
    private String accountFileName = "user12306.dat";
    private String currentUserFileName = "currentUser12306.dat";

    private List<User12306InfoBean> accountList;
    private User12306InfoBean currentUser;
    List<Passenger12306Bean> passengers;
    private Login12306Listener loginListener;
    private VerificationListener verificationListener;
    private AccountListener accountListener;
    private String verifyAccount;
    private int retryCount;
    private Call<ResponseBean> pendingCall;
    private Runnable accountTimeoutTask;

    //请求结果定时器
    private Runnable loginPollTask = new Runnable() {
        @Override
        public void run() {
            api.getLogin12306Sate(new APICallback<String>() {
                @Override
                public void onSucceed(String response) {
                    LogUtil.i(TAG, "requestLogin12306ResultTask_onSucceed:" + response);
                    Login12306ResponseBean loginSate = GsonUtil.fromJson(response, Login12306ResponseBean.class);
                    if (loginSate.getState() == 0) {
                        scheduleLoginPoll();
                    } else {
                        User12306InfoBean user = getCurrentUser();
                        if (user != null) {
                            user.setLogin(true);
                        }
                        handler.removeCallbacks(loginTimeoutTask);
                        handler.removeCallbacks(accountTimeoutTask);
                        if (loginSate.getState() == 2) {
                            if (user != null) {
                                saveAccount(user);
                            }
                            if (loginListener != null) {
                                loginListener.onStartVerification12306(loginSate);
                            }
                            return;
                        }
                        if (user != null) {
                            user.setVerificationSucceed(true);
                            saveAccount(user);
                        }
                        if (loginListener != null) {
                            loginListener.onLogin12306Succeed(loginSate);
                        }
                        if (accountListener != null) {
                            accountListener.onLoginSucceeded();
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.i(TAG, "requestLogin12306ResultTask_onError:" + code + "   " + msg);
                    handler.removeCallbacks(loginTimeoutTask);
                    if (loginListener != null) {
                        loginListener.onLogin12306Fail(code, msg);
                    }
                    if (accountListener != null) {
                        accountListener.onAccountError(-1, "请求超时!");
                    }
                }
            });
        }
    };
    private Runnable loginTimeoutTask = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(loginPollTask);
            if (loginListener != null) {
                loginListener.onLogin12306Fail(-1, "请求超时!");
            }
        }
    };
    private Runnable verifyPollTask = new Runnable() {
        @Override
        public void run() {
            api.getVerifyAccountState(verifyAccount, new APICallback<String>() {
                @Override
                public void onSucceed(String response) {
                    LogUtil.i(TAG, "requestVerificationTaskask_onSucceed:" + response);
                    Login12306ResponseBean state = GsonUtil.fromJson(response, Login12306ResponseBean.class);
                    if (state.getState() == 0) {
                        scheduleVerifyPoll();
                    } else {
                        handler.removeCallbacksAndMessages(null);
                        markVerificationSucceeded();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogUtil.i(TAG, "requestVerificationTask_onError:" + code + "   " + msg);
                    if (verificationListener != null) {
                        verificationListener.onVerificationFail(code, msg);
                    }
                }
            });
        }
    };
    private final Handler handler = new Handler(Global.getBackgroundHandler().getLooper());
    final Account12306 api = new Account12306();

    private void scheduleLoginPoll() {
        int delay = 1000 * (++retryCount + 1) * retryCount;
        if (delay > 4000) {
            delay = 4000;
            retryCount = 3;
        }
        handler.postDelayed(loginPollTask, delay);
    }

    private void scheduleVerifyPoll() {
        int delay = 1000 * (++retryCount + 1) * retryCount;
        if (delay > 60000) {
            delay = 60000;
            retryCount = 8;
        }
        handler.postDelayed(verifyPollTask, delay);
    }

    private void writeEncodedFile(byte[] data, String filePath) {
        File cacheDir = new File(filePath).getParentFile();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        data = Base64.encode(data, Base64.DEFAULT);
        data = Base64.encode(data, Base64.DEFAULT);
        FileUtil.writeFile(filePath, data);
    }

    private void markVerificationSucceeded() {
        User12306InfoBean user = getCurrentUser();
        if (user != null) {
            user.setVerificationSucceed(true);
            saveAccount(user);
        }
        VerificationListener listener = verificationListener;
        if (listener != null) {
            listener.onVerificationSucceed();
        }
    }

    private static class Login12306ManagerHolder {
        private static Login12306Manager sInstance = new Login12306Manager();
    }

    public static Login12306Manager getInstance() {
        return Login12306ManagerHolder.sInstance;
    }

    private Login12306Manager() {
    }

    private void saveCurrentUser(User12306InfoBean bean) {
        currentUser = bean;
        byte[] data = GsonUtil.toJson(bean).getBytes();
        writeEncodedFile(data, cacheDir + currentUserFileName);
    }

    private void saveAccountList(User12306InfoBean bean) {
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

    public void login(String account, String psw) {
        User12306InfoBean account12306 = new User12306InfoBean(account, psw);
        saveAccount(account12306);
        api.login(account, psw, new ErrorForwardingCallback<String>() {
            @Override
            public void handleError(int code, String message) {
                if (loginListener != null) {
                    loginListener.onLogin12306Fail(code, message);
                }
            }

            @Override
            public void onSucceed(String response) {
                super.onSucceed(response);
                retryCount = 0;
                handler.removeCallbacks(loginPollTask);
                handler.removeCallbacks(loginTimeoutTask);
                handler.post(loginPollTask);
                handler.postDelayed(loginTimeoutTask, 12000);
            }
        });
    }

    public void logout() {
        api.logout(new APICallback<String>() {
            @Override
            public void onSucceed(String response) {
                if (accountList != null && !accountList.isEmpty()) {
                    User12306InfoBean accountInfo = accountList.get(accountList.size() - 1);
                    accountInfo.setLogin(false);
                    saveAccount(accountInfo);
                }
                if (accountListener != null) {
                    accountListener.onLogoutSucceeded();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (accountListener != null) {
                    accountListener.onLogoutError(code, msg);
                }
            }
        });
    }

    public void getLoginHistory() {
        api.getLogin12306History(new APICallback<String>() {
            @Override
            public void onSucceed(String response) {
                if (accountListener != null) {
                    accountListener.onLoginHistory(response);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (accountListener != null) {
                    accountListener.onHistoryError(code, msg);
                }
            }
        });
    }

    public void queryPassengers(PassengerListListener listener) {
        handler.post(new PassengerQueryTask(this, listener));
    }

    public interface AccountListener {
        void onAccountError(int code, String msg);

        void onLoginSucceeded();

        void onLoginHistory(String response);

        void onLogoutError(int code, String msg);

        void onHistoryError(int code, String msg);

        void onLogoutSucceeded();
    }

    public interface Login12306Listener {
        void onLogin12306Fail(int code, String msg);

        void onLogin12306Succeed(Login12306ResponseBean state);

        void onStartVerification12306(Login12306ResponseBean state);
    }

    public interface VerificationListener {
        void onVerificationFail(int code, String msg);

        void onVerificationSucceed();
    }

    public interface PassengerListListener {
        void onPassengersLoaded(List<Passenger12306Bean> beans);

        void onFail(int code, String msg);
    }

    public void clearAccountListener() {
        accountListener = null;
    }

    public void clearLoginListener() {
        loginListener = null;
    }

    public void saveAccount(User12306InfoBean accountInfo) {
        LogUtil.i(TAG, "save12306Account:" + accountInfo.getAccount());
        handler.post(() -> saveCurrentUser(accountInfo));
        handler.post(() -> saveAccountList(accountInfo));
    }

    public void setAccountListener(AccountListener listener) {
        accountListener = listener;
    }

    public void setLoginListener(Login12306Listener listener) {
        loginListener = listener;
    }

    public void setVerificationListener(VerificationListener listener) {
        verificationListener = listener;
    }

    public void verify(String code, String account) {
        verifyAccount = account;
        api.verification(code, account, new APICallback<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG, "verification12306_onSucceed:" + response);
                retryCount = 0;
                handler.removeCallbacks(verifyPollTask);
                handler.post(verifyPollTask);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.removeCallbacks(verifyPollTask);
                        if (verificationListener != null) {
                            verificationListener.onVerificationFail(-1, "请求超时!");
                        }
                    }
                }, 12000);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.i(TAG, "verification12306_Override code:" + code + "   msg:" + msg);
                if (code == 40606) {
                    markVerificationSucceeded();
                } else if (verificationListener != null) {
                    verificationListener.onVerificationFail(code, msg);
                }
            }
        });
    }

    public void cancelPendingRequests() {
        handler.removeCallbacksAndMessages(null);
        api.cancel();
        Call<ResponseBean> call = pendingCall;
        if (call != null) {
            call.cancel();
            pendingCall = null;
        }
    }

    public void changeAccount(String newAccount) {
        api.changeAccount(newAccount, new APICallback<String>() {
            private void handleTimeout() {
                if (accountListener != null) {
                    accountListener.onAccountError(-1, "请求超时!");
                }
                handler.removeCallbacks(loginPollTask);
            }

            @Override
            public void onSucceed(String response) {
                retryCount = 0;
                handler.removeCallbacks(loginPollTask);
                handler.post(loginPollTask);
                handler.removeCallbacks(accountTimeoutTask);
                accountTimeoutTask = () -> handleTimeout();
                handler.postDelayed(accountTimeoutTask, 12000);
            }

            @Override
            public void onError(int code, String msg) {
                if (accountListener != null) {
                    accountListener.onAccountError(code, msg);
                }
            }
        });
    }

    public User12306InfoBean getCurrentUser() {
        return currentUser;
    }

    public Account12306 getApi() {
        return api;
    }

    public void getPassengerVerifyCode(final String passengerVerifyId, final Passenger12306Bean passenger12306Bean,
                                       ErrorForwardingCallback<List<Passenger12306VerifyCode>> callback) {
        RequestQueryItemBean bean = new RequestQueryItemBean();
        if (passenger12306Bean != null) {
            bean.setMobileNo(passenger12306Bean.getContactMobile());
            bean.setId(passenger12306Bean.getId());
        }
        api.getPassengerVerifyCode(passengerVerifyId, bean, true, callback);
    }
}
