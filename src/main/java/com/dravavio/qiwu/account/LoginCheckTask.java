/*
 * Runnable that the manager schedules to make sure the device is logged in before the token is
 * bound. When the user state is 2 and a current user exists, it calls postBind directly. Otherwise
 * it starts a login, and LoginCallback either goes on to postBind or reports the error.
 */
package com.dravavio.qiwu.account;

import com.dravavio.qiwu.bean.AccountEntity;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.business.bean.EquipmentInfo;

class LoginCheckTask implements Runnable {
    final ThirdPartyTokenManager manager;
    final AccountEntity account;
    final CallBackStub callBack;

    LoginCheckTask(ThirdPartyTokenManager manager, AccountEntity account, CallBackStub callBack) {
        this.manager = manager;
        this.account = account;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        // Read when the delayed task fires, so the decision uses the login state at that moment
        // rather than when the task was posted.
        EquipmentInfo equipmentInfo = LoginManager.getInstance().getEquipmentInfo();
        // Log in first unless the device is already logged in with a current user
        if (equipmentInfo.getUserState() != 2 || equipmentInfo.getCurrentUserInfo() == null) {
            LoginManager.getInstance().login(new LoginCallback(this));
        } else
            manager.postBind(account, callBack);
    }

}
