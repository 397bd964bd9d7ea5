/*
 * Adapts APICallback so each subclass must handle errors in onResponseError. Success is ignored
 * unless onSucceed is overridden.
 */
package com.renberia.life.bean;

import com.dravavio.qiwu.api.APICallback;

/**
 * @ClassName: Response
 */

public abstract class Response<T> implements APICallback<T> {

    abstract public void onResponseError(int errno, String message);

    @Override
    public void onSucceed(T result) {
    }

    @Override
    public void onError(int errno, String message) {
        onResponseError(errno, message);
    }
}
