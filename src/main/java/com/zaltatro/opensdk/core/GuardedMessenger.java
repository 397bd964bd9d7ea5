package com.zaltatro.opensdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zaltatro.opensdk.SdkConstants;
import com.zaltatro.opensdk.callback.StatusListener;
import com.zaltatro.opensdk.net.ApiClient;
import com.zaltatro.opensdk.proxy.SdkOrders;

import e.f.a.a.b_2;
import e.f.a.a.c_2;

import java.util.List;

/**
 * Wraps another SdkOrders, forwards every call to it, and tracks enabled and released state.
 */
public class GuardedMessenger implements SdkOrders {

    SdkOrders receiver;
    private boolean enabled;
    private boolean released;

    public GuardedMessenger(final SdkOrders receiver) {
        // Fails at construction instead of on the first forwarded call.
        if (receiver == null) throw new AssertionError("必须配置指令接收方");

        this.receiver = receiver;
        // checkSupported returns false here, so enabled starts true unless a subclass overrides
        // it. An override runs before the subclass's own fields are initialised.
        enabled = !checkSupported();
    }

    @Override
    public Bundle executeComm(String api, Bundle t, boolean async, b_2 callbackListener) {
        return receiver.executeComm(api, t, async, callbackListener);
    }

    @Override
    public void notifyListener(Object firCb) {
        receiver.notifyListener(firCb);
    }

    @Override
    public void init(Application application) {
        // Credentials must be set before the receiver initialises. Missing preferences arrive as
        // empty strings, not null.
        ApiClient.setCredentials(
                OpenPrefs.getInstance(application).getOpenAppId(),
                OpenPrefs.getInstance(application).getOpenId(),
                OpenPrefs.getInstance(application).getSecretKey());
        ApiClient.setSslEnabled(SdkConstants.TRUE_VALUE);
        receiver.init(application);
    }

    boolean checkSupported() {
        return false;
    }

    @Override
    public void askAuthority(Context context, StatusListener status) {
        receiver.askAuthority(context, status);
    }

    @Override
    public Bundle subscribeEvents(List<String> eventsKeys, c_2 listener) {
        return receiver.subscribeEvents(eventsKeys, listener);
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void release() {
        // The flag is set first, so isReleased reports true even if the receiver's release throws.
        released = true;
        receiver.release();
    }

    @Override
    public void test() {
        receiver.test();
    }
}
