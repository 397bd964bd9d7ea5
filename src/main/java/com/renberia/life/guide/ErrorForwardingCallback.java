package com.renberia.life.guide;

import com.dravavio.qiwu.api.APICallback;

public abstract class ErrorForwardingCallback<T> implements APICallback<T> {

    @Override
    public void onError(int code, String message) {
        handleError(code, message);
    }

    public abstract void handleError(int code, String message);

    @Override
    public void onSucceed(T response) {
        // default no-op
    }
}
