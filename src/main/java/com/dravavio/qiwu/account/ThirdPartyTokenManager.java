/*
 * Process-wide singleton that schedules binding of a third-party account token on Global's heavily
 * handler. bindThirdPartyToken2 stores the account in memory and in a JSON file, then posts a
 * LoginCheckTask after a delay that grows with retryCount. That task logs in if needed and calls
 * postBind, which waits another 3 seconds before calling the account API and reporting to the
 * callback. refreshThirdPartyToken reuses the in-memory account or reloads it from the file. Each
 * scheduling step cancels its own pending task, so only the latest request of each kind runs.
 */
package com.dravavio.qiwu.account;

import android.os.RemoteException;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.dravavio.qiwu.bean.AccountEntity;
import com.dravavio.qiwu.binder.AccountManagerStub;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.dravavio.qiwu.request.JsonFileStore;

import java.io.File;

public class ThirdPartyTokenManager extends AccountManagerStub {
    public static final String TAG = ThirdPartyTokenManager.class.getSimpleName();

    /**
     * Counts bind requests since the last success; only postBind's success path resets it.
     */
    private int retryCount;

    private String cacheDir;
    private String tokenFileName;
    private AccountEntity account;
    private Runnable retryTask;
    private Runnable bindTask;

    private ThirdPartyTokenManager() {
        tokenFileName = "thirdInfo.dat";
        // refreshThirdPartyToken reads the file from this same path.
        cacheDir = Global.getContext().getFilesDir() + "/qiwu/";
    }

    public static ThirdPartyTokenManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialisation makes that thread-safe.
     */
    private static class InstanceHolder {
        private static ThirdPartyTokenManager instance = new ThirdPartyTokenManager();
    }

    final void postBind(final AccountEntity account, final CallBackStub callBack) {
        // Cancels a bind still waiting, so repeated calls within 3 seconds produce a single API
        // call.
        if (bindTask != null)
            Global.getHeavilyHandler().removeCallbacks(bindTask);
        bindTask = new Runnable() {
            @Override
            public void run() {
                QWSkillAPIManager.getInstance().getAccountApi().bindThirdPartyToken(account, new APICallback<String>() {
                    @Override
                    public void onSucceed(String s) {
                        LogUtil.i(TAG, "bindThirdPartyToken:TT: " + "成功了呀");
                        // After a success, the next request waits 3000 ms again.
                        retryCount = 0;
                        try {
                            if (callBack != null)
                                callBack.onSucceed();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        LogUtil.i(TAG, "bindThirdPartyToken:TT: " + code + "==" + errorMsg);
                        try {
                            if (callBack != null)
                                callBack.onError(code, errorMsg);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        Global.getHeavilyHandler().postDelayed(bindTask, 3000);
    }

    @Override
    public void bindThirdPartyToken2(AccountEntity account, CallBackStub callBack) {
        LogUtil.i(TAG, "bindThirdPartyToken");
        // Delay grows with the number of attempts, capped at one minute
        int time;
        retryCount++;
        // Example: calls 1 to 9 wait 3000 ms; on call 10 the product is 11*10*1000 = 110000, which
        // is capped to 60000, and every later call waits 60000.
        if (retryCount < 10) {
            time = 3000;
        } else if (retryCount < 18) {
            time = Math.min((retryCount + 1) * retryCount * 1000, 60000);
        } else {
            // Clamped so the counter stops growing after many failed requests.
            retryCount = 18;
            time = 60000;
        }

        // Kept so that refreshThirdPartyToken can rebind without reading the file.
        this.account = account;

        // Written on every call, asynchronously, so the account can be reloaded after a restart.
        JsonFileStore.writeJsonFileAsync(account, cacheDir + tokenFileName);

        // Replaces any pending check task, so the latest account and callback win.
        if (retryTask != null)
            Global.getHeavilyHandler().removeCallbacks(retryTask);
        retryTask = new LoginCheckTask(this, account, callBack);
        Global.getHeavilyHandler().postDelayed(retryTask, time);
    }


    public void refreshThirdPartyToken(CallBackStub callBack) {
        LogUtil.i(TAG, "refreshThirdPartyToken");
        // The file is read only when nothing is in memory; any read error leaves account null.
        if (account == null) {
            File file = new File(cacheDir + tokenFileName);
            try {
                if (file.exists())
                    account = JsonFileStore.readJsonFile(cacheDir + tokenFileName, AccountEntity.class);
            } catch (Exception ignored) {
            }
        }
        // With no stored account the callback is never called.
        if (account != null)
            bindThirdPartyToken2(account, callBack);
    }

}
