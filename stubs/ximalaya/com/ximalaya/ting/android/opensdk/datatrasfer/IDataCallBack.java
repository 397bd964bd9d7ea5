// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack): the answer of an open-platform request.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public interface IDataCallBack<T> {

    void onSuccess(T object);

    void onError(int code, String message);
}
