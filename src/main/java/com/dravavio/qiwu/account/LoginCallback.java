/*
 * Continues a LoginCheckTask after a login attempt. On success it asks the task's manager to
 * schedule the token bind with the task's account and callback. On failure it forwards the error
 * to the callback.
 */
package com.dravavio.qiwu.account;

import android.os.RemoteException;

import com.dravavio.qiwu.api.APICallback;

class LoginCallback implements APICallback<String> {
    final LoginCheckTask loginCheckTask;

    LoginCallback(LoginCheckTask loginCheckTask) {
        this.loginCheckTask = loginCheckTask;
    }

    @Override
    public void onSucceed(String s) {
        // The callback's onSucceed comes later, from postBind, once the bind itself succeeds.
        loginCheckTask.manager.postBind(loginCheckTask.account, loginCheckTask.callBack);
    }

    @Override
    public void onError(int code, String errorMsg) {
        try {
            if (loginCheckTask.callBack != null)
                loginCheckTask.callBack.onError(code, errorMsg);
        } catch (RemoteException e) {
            // A failed remote delivery is only printed and is not retried.
            e.printStackTrace();
        }
    }
}
