/*
 * Reports an asynchronous outcome: a value of type T on success, or an integer error code.
 */
package com.zaltatro.opensdk.callback;

public interface ResultCallback<T> {
    void onSuccess(T playerStatus);

    void onFailure(int errorCode);
}
