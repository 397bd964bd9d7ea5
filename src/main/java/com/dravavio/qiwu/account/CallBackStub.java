/*
 * Abstract base for ICallBack binder stubs; subclasses implement onSucceed and onError.
 */
package com.dravavio.qiwu.account;

public abstract class CallBackStub extends ICallBack.Stub {

}
