/*
 * Android IInterface contract with one call taking an account and a callback.
 */
package com.dravavio.qiwu.account;

import android.os.IInterface;

import com.dravavio.qiwu.bean.AccountEntity;

public interface ThirdPartyTokenApi extends IInterface {
    void bindThirdPartyToken2(AccountEntity account, CallBackStub callBack);
}
